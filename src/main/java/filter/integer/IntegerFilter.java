/*
 * Checks edits to a document so that the text stays a decimal int between min and max, with both
 * bounds included. Each check hook builds a candidate text from the current document text and the
 * edit, using the inherited prepare helpers. It then passes that text to checkNumber. A rejected
 * edit sets the shared event message first. The no-argument constructor allows the whole int
 * range.
 */
package filter.integer;

import filter.AbstractFilter;

import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class IntegerFilter extends AbstractFilter {
	
	private final int min;
	private final int max;

	public IntegerFilter() {
		this(Integer.MIN_VALUE, Integer.MAX_VALUE);
	}

	public IntegerFilter(int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	protected boolean checkInsert(DocumentFilter.FilterBypass fb, int offset, String string) throws BadLocationException {
		return checkNumber(prepareInsert(getCurrentText(fb), offset, string));
	}

	@Override
	protected boolean checkReplace(DocumentFilter.FilterBypass fb, int offset, int length, String string) throws BadLocationException {
		return checkNumber(prepareReplace(getCurrentText(fb), offset, length, string));
	}

	@Override
	protected boolean checkRemove(DocumentFilter.FilterBypass fb, int offset, int length) throws BadLocationException {
		return checkNumber(prepareRemove(getCurrentText(fb), offset, length));
	}
	
	/**
	 * Integer.parseInt throws for non-digits and for values outside the int range, and both cases
	 * reach the catch. With min 0 and max 100, "abc" and "101" are rejected, while "" is accepted.
	 */
	private final boolean checkNumber(String text) {
		// an empty text or a lone minus sign (when negatives are allowed) is an unfinished input
		if (text.isEmpty() || "-".equals(text) && min < 0)
			return true;
		
		try {
			final int number = Integer.parseInt(text);
			if (number >= min && number <= max) return true;
		} catch (Exception e) {}
		
		setEventMessage();
		return false;
	}
	
	private final void setEventMessage() {
		event.message = "Ganze Zaheln zwischen enschließlich '" + min + "' und '" + max + "'.";
	}
}
