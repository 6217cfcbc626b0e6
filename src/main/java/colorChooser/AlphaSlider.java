/*
 * Slider for the chooser's opacity. On every change it copies its value into the spinner without
 * firing the spinner's listener, repaints the preview and notifies the chooser's listeners.
 * Forward traversal leaves the chooser through its ColorChooserParent.
 */
package colorChooser;

import element.IFocusableComponent;
import element.misc.MySlider;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import property.Dimensions;

final class AlphaSlider extends MySlider implements ChangeListener, ComponentSearch, Dimensions, TabHandler {
	private static final long serialVersionUID = 4198022484628934912L;

	AlphaSlider() {
		super(255, 255);

		setPreferredSize(D_0_25);

		addChangeListener(this);
	}

	// Dynamic traversal [[[
	@Override
	public final IFocusableComponent tabForward() {
		final ColorChooserParent chooserParent = getChooserParent(this);
		// Returns null when there is no parent, which means there is no forward target.
		return chooserParent != null ? chooserParent.tabForward() : null;
	}
	@Override
	public final IFocusableComponent tabPrevious() {
		return getChooser(this).alphaSpinner;
	}
	// ]]]

	// ChangeListener [[[
	@Override
	public final void stateChanged(final ChangeEvent e) {
		final int alpha = getValue();

		// The spinner has to be updated first, because PreviewComponent.setBackground reads its
		// alpha from the spinner. Setting it without a listener also keeps the spinner and slider
		// from calling each other back.
		final ColorChooser chooser = getChooser(this);

		// Keep all elements in sync
		chooser.alphaSpinner.setValueWithoutListener(alpha);

		// Update preview color
		chooser.preview.setBackground(chooser.tab.getColor());

		// Call listeners
		chooser.fireColorChanged();
	}
	// ]]]
}
