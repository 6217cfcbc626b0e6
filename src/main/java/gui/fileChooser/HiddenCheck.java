/*
 * Checkbox for showing hidden files, first in the FileUnit tab chain. Forward tabbing goes to the
 * warn-delete checkbox, and backward tabbing leaves the unit through
 * getLastFocusableComponentBefore.
 */
package gui.fileChooser;

import element.IFocusableComponent;
import element.button.toggle.MyCheckBox;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class HiddenCheck extends MyCheckBox implements ComponentSearch, Dimensions, TabHandler {

	private static final long serialVersionUID = -7665772393724903017L;

	HiddenCheck() {
		super("Versteckte Dateien anzeigen");
		setPreferredSize(D_156_25);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getFileUnit(this).warnDeleteCheck;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getFileUnit(this).getLastFocusableComponentBefore();
	}
}
