/*
 * Combo box with two entries, Laufwerke and Desktop, whose row count of 2 shows both at once. It
 * is last in the FileUnit tab chain. Forward tabbing leaves the unit through
 * getFirstFocusableComponentAfter, and backward tabbing returns to the click count spinner.
 */
package gui.fileChooser;

import element.IFocusableComponent;
import element.comboBox.MyLabelBox;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class StartRootsBox extends MyLabelBox implements ComponentSearch, Dimensions, TabHandler {

	private static final long serialVersionUID = -8418466889343385707L;

	StartRootsBox() {
		super("Laufwerke", "Desktop");
		setMaximumRowCount(2);
		setPreferredSize(D_150_25);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getFileUnit(this).getFirstFocusableComponentAfter();
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getFileUnit(this).clickCountSpinner;
	}
}
