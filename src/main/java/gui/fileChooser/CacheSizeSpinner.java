/*
 * Spinner for the folder cache size in FileUnit, sized for three digits. Forward tabbing reaches
 * the click count spinner and backward tabbing the warn-delete checkbox, both looked up through
 * the enclosing FileUnit.
 */
package gui.fileChooser;

import element.IFocusableComponent;
import element.spinner.PositiveIntegerSpinner;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class CacheSizeSpinner extends PositiveIntegerSpinner implements ComponentSearch, Dimensions, TabHandler {

	private static final long serialVersionUID = -8600672011917695895L;

	CacheSizeSpinner() {
		super(0, 100, 0);
		setPreferredSize(D_SPINNER_3_DIGITS);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getFileUnit(this).clickCountSpinner;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getFileUnit(this).warnDeleteCheck;
	}
}
