/*
 * Accepts an edit only when StringCheck.isHex approves the candidate text, which the inherited
 * prepare helpers build from the current document text and the edit. Insert, replace and remove
 * all follow this pattern, so a deletion that leaves an unaccepted text is refused too. Every
 * rejection sets the shared event message before returning false. The check methods are final, so
 * subclasses cannot loosen them.
 */
package filter.misc;

import filter.AbstractFilter;

import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import text.StringCheck;

/**
 * A {@code DocumentFilter} which allows to enter a valid hexadecimal number.
 */
public class HexadecimalFilter extends AbstractFilter {

	@Override
	protected final boolean checkInsert(DocumentFilter.FilterBypass fb, int offset, String string) throws BadLocationException {
		if (StringCheck.isHex(prepareInsert(getCurrentText(fb), offset, string)))
			return true;
		
		setEventMessage();
		return false;
	}

	@Override
	protected final boolean checkReplace(DocumentFilter.FilterBypass fb, int offset, int length, String string)
			throws BadLocationException {
		if (StringCheck.isHex(prepareReplace(getCurrentText(fb), offset, length, string)))
			return true;
	
		setEventMessage();
		return false;
	}

	@Override
	protected final boolean checkRemove(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException {
		if (StringCheck.isHex(prepareRemove(getCurrentText(fb), offset, length)))
			return true;
	
		setEventMessage();
		return false;
	}
	
	private final void setEventMessage() {
		event.message = "Nur Hexadezimale Zahlen erlaubt.";
	}
}
