/*
 * Carries a document filter and an optional message to listener callbacks; filters write the
 * public fields directly before notifying.
 */
package event;

import filter.AbstractFilter;

import javax.swing.text.DocumentFilter;

public class FilterEvent {

	public String message;

	public DocumentFilter filter;

	public FilterEvent(AbstractFilter filter) {
		this.filter = filter;
	}

	public FilterEvent(DocumentFilter filter) {
		this.filter = filter;
	}

	public FilterEvent(DocumentFilter filter, String message) {
		this.filter = filter;
		this.message = message;
	}

}
