/*
 * Document filter that runs the check methods of several AbstractFilters in array order and
 * applies an edit only when every one accepts. The first refusal stops the loop, and the
 * composite's listeners receive the refusing filter's own event, carrying that filter's message.
 * On success the composite's own event is fired with its message cleared. Listeners registered on
 * the member filters are not notified, because only their check methods are called.
 */
package filter;

import array.ArrayAppend;
import array.ArrayDelete;

import event.FilterListener;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class CompositeFilter extends AbstractFilter {

	/**
	 * With no member filters every edit is accepted, since the loops find no refusal.
	 */
	private AbstractFilter[] filters = new AbstractFilter[0];

	public CompositeFilter() {
	}

	/**
	 * Keeps the passed array itself rather than a copy, so later changes to that array change the
	 * checks.
	 */
	public CompositeFilter(AbstractFilter... filters) {
		this.filters = filters;
	}

	/**
	 * Sends the member's event instead of the composite's, so the message from the member's last
	 * check is what listeners see.
	 */
	protected final void fireInputBlocked(AbstractFilter filter) {
		for (int i = 0; i < listeners.length; i++) {
			listeners[i].inputBlocked(filter.event);
		}
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr)
			throws BadLocationException {

		for (int i = 0; i < filters.length; i++) {
			var filter = filters[i];
			if (!filter.checkInsert(fb, offset, string)) {
				fireInputBlocked(filter);
				return;
			}
		}

		fb.insertString(offset, string, attr);
		fireInputAllowed();
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String string, AttributeSet attr)
			throws BadLocationException {

		for (int i = 0; i < filters.length; i++) {
			var filter = filters[i];
			if (!filter.checkReplace(fb, offset, length, string)) {
				fireInputBlocked(filter);
				return;
			}
		}

		fb.replace(offset, length, string, attr);
		fireInputAllowed();
	}

	@Override
	public void remove(FilterBypass fb, int offset, int length) throws BadLocationException {
		for (int i = 0; i < filters.length; i++) {
			var filter = filters[i];
			if (!filter.checkRemove(fb, offset, length)) {
				fireInputBlocked(filter);
				return;
			}
		}

		fb.remove(offset, length);
		fireInputAllowed();
	}

	@Override
	public final void addFilterListener(FilterListener listener) {
		listeners = ArrayAppend.append(listeners, listener);
	}

	@Override
	public final void removeFilterListener(FilterListener listener) {
		listeners = ArrayDelete.delete(listeners, listener);
	}

	/**
	 * These checks on the composite itself return false; its overrides above consult only the
	 * member filters' checks.
	 */
	@Override
	protected boolean checkInsert(FilterBypass fb, int offset, String string)
			throws BadLocationException {
		return false;
	}

	@Override
	protected boolean checkReplace(FilterBypass fb, int offset, int length, String string)
			throws BadLocationException {
		return false;
	}

	@Override
	protected boolean checkRemove(FilterBypass fb, int offset, int length)
			throws BadLocationException {
		return false;
	}
}
