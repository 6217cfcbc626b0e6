package optimizer.gui.optimizer.input.tab.attributes;

import element.text.MyTextField;

import event.FilterEvent;
import event.FilterListener;

import filter.AbstractFilter;
import filter.CompositeFilter;
import filter.misc.LimitFilter;

import java.awt.Toolkit;

import javax.swing.text.AbstractDocument;

import property.Borders;
import property.Dimensions;

/**
 * Represents an editable text field in the optimizer, which contains a number (restriction or importance).
 * <p>
 * Restrictions have a 6 character limit and importance attributes a 3 character limit.
 * The limit and numeric filter are combined in a {@link CompositeFilter}.
 */
final class AttributeField extends MyTextField implements Borders, ComponentSearch, Dimensions, FilterListener{

	private static final long serialVersionUID = 1202515792251039158L;

	AttributeField(String defaultText, AbstractFilter numberFilter) {
		// Restriction fields use a 6 character limit.
		this(defaultText, 6, numberFilter);
	}

	AttributeField(String defaultText, int limit, AbstractFilter numberFilter) {
		super();
		setBorder(B_BOTTOM_LAYOUT_1);
		setDefaultText(defaultText);
		setOpaque(false);
		setPreferredSize(D_90_20);

		CompositeFilter filter1 = new CompositeFilter(new LimitFilter(limit), numberFilter);
		// Rejected input triggers inputBlocked, which beeps.
		filter1.addFilterListener(this);
		((AbstractDocument)getDocument()).setDocumentFilter(filter1);
	}

	@Override
	public final void inputBlocked(FilterEvent event) {
		Toolkit.getDefaultToolkit().beep();
	}

	final float getValue() {
		String text = getText();
		// An empty field yields NaN, which callers treat as a value that was not set.
		return text.isEmpty() ? Float.NaN : Float.parseFloat(text);
	}

}
