/*
 * Base Swing document filter that validates each insert, replace and remove before applying it.
 * Each override asks the matching abstract check method, passes the edit to the FilterBypass only
 * when it returns true, and then tells every listener whether the edit was allowed or blocked. The
 * numeric subclasses shown build the would-be text with getCurrentText and a prepare method, then
 * judge that text. One FilterEvent is reused for every notification, so a listener must read its
 * message during the callback, before the next edit overwrites it.
 */
package filter;

import array.ArrayAppend;
import array.ArrayDelete;

import event.FilterEvent;
import event.FilterListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public abstract class AbstractFilter extends DocumentFilter {

	/** In vielen Implementierungen sind Konstanten-Nachrichten an einen Listener zu feuern. Um nicht unnötig
	  * Ressourcen zu nutzen, werden die Nachrichten daher zuvor in diese Instanz geschrieben, um dann gefeuert
	  * zu werden. */
	protected FilterEvent event = new FilterEvent(this);

	/**
	 * Starts empty, so the fire loops do nothing until a listener is added.
	 */
	protected FilterListener[] listeners = new FilterListener[0];

	/**
	 * If reading the document fails, the empty string is returned, so checks judge the edit as if
	 * the document were empty.
	 */
	protected String getCurrentText(FilterBypass fb) {
		try {
			var doc = fb.getDocument();

			return doc.getText(0, doc.getLength());
		} catch (BadLocationException exception) {
			return "";
		}
	}

	/**
	 * Builds the text as it would read after the insert, for example "12" with "5" at offset 1
	 * gives "152"; the capacity equals the result length.
	 */
	protected String prepareInsert(String currentText, int offset, String string) {
		return new StringBuilder(currentText.length() + string.length()) //
				.append(currentText) //
				.insert(offset, string) //
				.toString();
	}

	/**
	 * For example "1234" with offset 1, length 2 and "9" gives "194", and the capacity is 4 - 2 +
	 * 1 = 3.
	 */
	protected String prepareReplace(String currentText, int offset, int length, String string) {
		return new StringBuilder(currentText.length() - length + string.length()) //
				.append(currentText) //
				.replace(offset, offset + length, string) //
				.toString();
	}

	/**
	 * For example "1234" with offset 1 and length 2 gives "14".
	 */
	protected String prepareRemove(String currentText, int offset, int length) {
		return new StringBuilder(currentText.length() - length) //
				.append(currentText) //
				.delete(offset, offset + length) //
				.toString();
	}

	protected abstract boolean checkInsert(FilterBypass fb, int offset, String string)
			throws BadLocationException;

	protected abstract boolean checkReplace(FilterBypass fb, int offset, int length, String string)
			throws BadLocationException;

	protected abstract boolean checkRemove(FilterBypass fb, int offset, int length)
			throws BadLocationException;

	@Override
	public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
		// The check sees the document before the change, and a refused edit is never passed on, so
		// the document stays as it was.
		if (checkRemove(fb, offset, length)) {
			fb.remove(offset, length);
			fireInputAllowed();

		} else {
			fireInputBlocked();

		}
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
			throws BadLocationException {

		if (checkInsert(fb, offset, string)) {
			fb.insertString(offset, string, attr);
			fireInputAllowed();

		} else {
			fireInputBlocked();

		}
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String string, AttributeSet attr)
			throws BadLocationException {

		if (checkReplace(fb, offset, length, string)) {
			fb.replace(offset, length, string, attr);
			fireInputAllowed();

		} else {
			fireInputBlocked();

		}
	}

	/** Setzt {@code event.message} auf {@code null}, bevor die Listener benachrichtigt werden. */
	protected void fireInputAllowed() {
		event.message = null;

		for (int i = 0; i < listeners.length; i++) {
			listeners[i].inputAllowed(event);
		}
	}

	/**
	 * Leaves event.message untouched, so a message set by the failing check reaches the listeners.
	 */
	protected void fireInputBlocked() {
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].inputBlocked(event);
		}
	}

	public void addFilterListener(FilterListener listener) {
		listeners = ArrayAppend.append(listeners, listener);
	}

	public void removeFilterListener(FilterListener listener) {
		listeners = ArrayDelete.delete(listeners, listener);
	}
}
