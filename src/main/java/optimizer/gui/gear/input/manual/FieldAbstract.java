/*
 * Base text field for one numeric stat value. A document filter combines LimitFilter(4) with
 * PositiveFloatFilter and beeps on blocked input. Focus selects all text, and every text change
 * asks the enclosing ManualInputPanel to fire a piece update. getValue and setValue convert
 * between the text and a float, with NaN standing for empty text.
 */
package optimizer.gui.gear.input.manual;

import component.DefaultFocusListener;

import element.text.MyTextField;

import event.FilterEvent;
import event.FilterListener;

import filter.CompositeFilter;
import filter.decimalFloat.PositiveFloatFilter;
import filter.misc.LimitFilter;

import input.TextListener;

import inputHandling.event.Keys;

import java.awt.Toolkit;
import java.awt.event.FocusEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;

import property.Dimensions;

abstract class FieldAbstract extends MyTextField implements ComponentSearch, DefaultFocusListener, Dimensions, FilterListener, Keys {
	FieldAbstract(String defaultText) {
		setDefaultText(defaultText);
		setPreferredSize(D_120_25);

		// Any edit this composite filter blocks calls inputBlocked on this field, which beeps.
		CompositeFilter filter1 = new CompositeFilter(new LimitFilter(4), new PositiveFloatFilter());
		filter1.addFilterListener(this);
		((AbstractDocument) getDocument()).setDocumentFilter(filter1);

		// The listener is added after setDefaultText, so setting the default text does not trigger
		// a piece update.
		getDocument().addDocumentListener(new Listener());
		addFocusListener(this);
	}

	@Override
	public final void inputBlocked(FilterEvent event) {
		Toolkit.getDefaultToolkit().beep();
	}

	@Override
	public final void focusGained(FocusEvent event) {
		// Selecting everything on focus lets typing replace the old value instead of appending to
		// it.
		selectAll();
	}

	final float getValue() {
		String text = getText();
		// Empty text gives NaN; Float.parseFloat throws NumberFormatException for any other text
		// it cannot parse.
		return text.isEmpty() ? Float.NaN : Float.parseFloat(text);
	}

	final void setValue(float value) {
		// NaN becomes empty text, matching getValue's reading of empty text as NaN.
		if (Float.isNaN(value)) {
			setText("");
		} else {
			// drop a trailing ".0" so whole numbers show without decimals
			String text = String.valueOf(value);
			// For example, 12.0f gives "12.0" and is shown as "12", while 7.5f stays "7.5".
			setText(text.endsWith(".0") ? text.substring(0, text.length() - 2) : text);
		}
	}

	private final class Listener extends TextListener implements ComponentSearch {
		@Override
		protected final void textChanged(DocumentEvent event) {
			// There is no null check, so the field must be inside a ManualInputPanel when its text
			// changes.
			getManualPanel(FieldAbstract.this).firePieceUpdated();
		}
	}

}
