/*
 * Spinner for the number of clicks used to select in FileUnit, sized for two digits. Forward
 * tabbing reaches the start roots box and backward tabbing the cache size spinner, both looked up
 * through the enclosing FileUnit.
 */
package gui.fileChooser;

import element.IFocusableComponent;
import element.spinner.PositiveIntegerSpinner;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class ClickCountSpinner extends PositiveIntegerSpinner implements ComponentSearch, Dimensions, TabHandler {

	private static final long serialVersionUID = 542793710321330864L;

	ClickCountSpinner() {
		super(1, 2, 1);
		setPreferredSize(D_SPINNER_2_DIGITS);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getFileUnit(this).startRootsBox;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getFileUnit(this).cacheSizeSpinner;
	}
}
