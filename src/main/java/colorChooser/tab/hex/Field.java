/*
 * Edits a colour as a six-digit hexadecimal code. The document filter limits the text to six
 * characters and to hex digits, and beeps on any rejected input. Once the text reaches six
 * characters, the document listener converts it to RGB and hands it to the tab from getTab, asking
 * it to update the other tabs. Colours arriving through adjustColorTo mute the next listener
 * callback, so they do not travel back to the tab. lastValidInput keeps the last complete code, so
 * getColorString has an answer while the user is mid-edit.
 */
package colorChooser.tab.hex;

import color.ColorConvert;

import colorChooser.ColorAdjuster;

import component.DefaultFocusListener;

import element.IFocusableComponent;
import element.misc.MyLabel;
import element.text.MyTextField;

import event.FilterEvent;
import event.FilterListener;

import filter.CompositeFilter;
import filter.misc.HexadecimalFilter;
import filter.misc.LimitFilter;

import input.TextListener;

import inputHandling.event.TabHandler;

import java.awt.Toolkit;
import java.awt.event.FocusEvent;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;

import property.Dimensions;

final class Field
		extends
			MyTextField
		implements
			ColorAdjuster,
			ComponentSearch,
			Dimensions,
			FilterListener,
			DefaultFocusListener,
			TabHandler {
	private static final long serialVersionUID = 4895233863573142293L;

	// CHILDREN [1]
	private MyLabel hashtag;

	// PROPERTIES [1]
	private boolean listenerActive = true;
	/**
	 * Holds the last code taken as complete: any text passed to setText, or six typed digits. It
	 * stays null until one of these happens.
	 */
	private String lastValidInput;

	// CONSTRUCTORS [1]
	Field() {
		hashtag = new MyLabel(" #");
		hashtag.setPreferredSize(D_10_25);
		AbstractDocument doc = (AbstractDocument) getDocument();
		// Input must pass both a six-character cap and a hex-digit check; a rejection reaches
		// inputBlocked through the listener registered on the next line.
		CompositeFilter filter = new CompositeFilter(new LimitFilter(6), new HexadecimalFilter());
		filter.addFilterListener(this);
		doc.setDocumentFilter(filter);
		doc.addDocumentListener(new Listener());
		// The '#' label is attached under the leading-component client property instead of being
		// laid out beside the field.
		putClientProperty("JTextField.leadingComponent", hashtag);
		addFocusListener(this);
	}

	// OVERRIDES [3]
	@Override
	public final void setText(String text) {
		// Programmatic text counts as valid whatever its length, so getColorString returns it
		// until six new digits are typed.
		lastValidInput = text;
		super.setText(text);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getChooser(this).getFirstFocusableComponentAfterTab();
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getChooser(this).getTab();
	}

	// IMPLEMENTATIONS [3]
	// >COLOR ADJUSTER [1]
	@Override
	public final void adjustColorTo(int red, int green, int blue) {
		// Clearing the flag makes Listener ignore the text change caused by this setText, so a
		// colour that came from the tab is not sent back to it. Listener sets the flag again on
		// that skipped call.
		listenerActive = false;
		setText(ColorConvert.RGBtoHEX(red, green, blue));
	}

	// >FILTERLISTENER [1]
	@Override
	public final void inputBlocked(FilterEvent event) {
		Toolkit.getDefaultToolkit().beep();
	}

	// >DEFAULTFOCUSLISTENER [1]
	@Override
	public final void focusGained(FocusEvent event) {
		// The whole code is selected on focus, so typing replaces it rather than running into the
		// six-character limit.
		selectAll();
	}

	// NON-INHERITED METHODS [1]
	final String getColorString() {
		String text = getText();
		// With fewer than six digits typed, the last complete code, typed or set through setText, is
		// returned instead.
		return text.length() == 6 ? text : lastValidInput;
	}

	// INNER CLASSES [1]
	private final class Listener extends TextListener implements ComponentSearch {
		@Override
		protected final void textChanged(DocumentEvent event) {
			// This is the callback muted by adjustColorTo. It is swallowed once, and normal
			// handling resumes with the next edit.
			if (!Field.this.listenerActive) {
				Field.this.listenerActive = true;
				return;
			}
			String text = Field.this.getText();
			// Partial codes such as "1a2" are not forwarded. The colour only changes once all six
			// digits are present.
			if (text.length() < 6) {
				return;
			}
			Field.this.lastValidInput = text;
			int[] rgb = ColorConvert.HEXtoRGBInt(text);
			// The field passes itself as the source, so TabHEX.adjustColorTo leaves the field's
			// text alone and only propagates the colour.
			getTab(Field.this).adjustColorTo(rgb[0], rgb[1], rgb[2], Field.this, true);
		}
	}
}
