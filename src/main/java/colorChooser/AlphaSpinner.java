/*
 * Spinner for the chooser's opacity and the counterpart of AlphaSlider. A change mirrors the value
 * into the slider, repaints the preview and notifies the chooser's listeners. Backward traversal
 * goes to the last history button.
 */
package colorChooser;

import element.IFocusableComponent;
import element.spinner.PositiveIntegerSpinner;

import inputHandling.event.Keys;
import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import property.Dimensions;

final class AlphaSpinner extends PositiveIntegerSpinner implements ChangeListener, ComponentSearch, Dimensions, Keys, TabHandler {
	private static final long serialVersionUID = 7362644146819362548L;

	AlphaSpinner() {
		super(0, 255, 255);

		setPreferredSize(D_SPINNER_3_DIGITS);

		addChangeListener(this);
	}

	// Dynamic Traversal [[[
	@Override
	public final IFocusableComponent tabForward() {
		return getChooser(this).alphaSlider;
	}
	@Override
	public final IFocusableComponent tabPrevious() {
		// Index 19 is the last of the twenty history buttons.
		return getChooser(this).colorHistory[19];
	}
	// ]]]

	// ChangeListener [[[
	@Override
	public final void stateChanged(final ChangeEvent e) {
		final int alpha = getValue().intValue();

		// The preview reads its alpha from this spinner, so updating the preview below already
		// uses the new value. The slider is set without its listener so the two do not loop.
		final ColorChooser chooser = getChooser(this);

		// Keep all elements in sync
		chooser.alphaSlider.setValueWithoutListener(alpha);

		// Update preview color
		chooser.preview.setBackground(chooser.tab.getColor());

		// Call listeners
		chooser.fireColorChanged();
	}
	// ]]]
}
