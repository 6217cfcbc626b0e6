/*
 * Funnels insert, remove and attribute-change document events into one abstract textChanged hook,
 * run later on the event dispatch thread.
 */
package input;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class TextListener implements DocumentListener {
	
	private boolean eventFired;

	@Override
	public void insertUpdate(final DocumentEvent e) {
		eventFired = true;
		event(e);
	}

	@Override
	public void removeUpdate(final DocumentEvent e) {
		eventFired = true;
		event(e);
	}

	@Override
	public void changedUpdate(final DocumentEvent e) {
		eventFired = true;
		event(e);
	}
	
	// Several document events queued before the EDT runs result in a single textChanged call
	private final void event(final DocumentEvent e) {
		SwingUtilities.invokeLater(() -> {
			if (eventFired) {
				textChanged(e);
				// Clearing the flag after the call makes later queued runs skip until a new event
				// sets it again.
				eventFired = false;
			}	
		});
	}
	
	protected abstract void textChanged(DocumentEvent e);

}
