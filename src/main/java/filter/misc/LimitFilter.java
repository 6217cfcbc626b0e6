/*
 * Caps the document length at limit characters by comparing the length after an edit with the
 * limit. Removals are always allowed, and a refused edit sets the shared event message.
 */
package filter.misc;

import filter.AbstractFilter;

import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A {@code DocumentFilter} for limiting the maximum length of the element's {@code Document}.
 */
public class LimitFilter extends AbstractFilter {
	
	private final int limit;
	
	public LimitFilter(int limit) {
		this.limit = limit;
	}
	
	@Override
	protected boolean checkRemove(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException {
		return true;
	}

	@Override
	protected boolean checkInsert(DocumentFilter.FilterBypass fb, int offset, String string) throws BadLocationException {
		final int documentLength = fb.getDocument().getLength();
		final int insertLength = string.length();
		// Uses the current document length, not the candidate text. With limit 5 and length 3,
		// inserting "ab" gives 5 and passes, while "abc" gives 6 and fails.
		if (documentLength + insertLength <= limit) return true;
		
		setEventMessage();
		return false;
	}

	@Override
	protected boolean checkReplace(DocumentFilter.FilterBypass fb, int offset, int length, String string)
			throws BadLocationException {
		final int documentLength = fb.getDocument().getLength();
		// A null replacement counts as zero characters, so the replace acts as a pure deletion of
		// length characters.
		final int insertLength = string != null ? string.length() : 0;
		if (documentLength - length + insertLength <= limit) return true;
		
		setEventMessage();
		return false;
	}
	
	private final void setEventMessage() {
		event.message = "Maximal " + limit + " Zeichen erlaubt.";
	}
}
