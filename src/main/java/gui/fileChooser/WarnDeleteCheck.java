/*
 * Checkbox for the warning before deleting, second in the FileUnit tab chain. Forward tabbing goes
 * to the cache size spinner and backward tabbing to the hidden-files checkbox, both read from the
 * enclosing FileUnit.
 */
package gui.fileChooser;

import element.IFocusableComponent;
import element.button.toggle.MyCheckBox;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class WarnDeleteCheck extends MyCheckBox implements ComponentSearch, Dimensions, TabHandler {

	private static final long serialVersionUID = 587122905778332868L;

	WarnDeleteCheck() {
		super("Warnung vor dem Löschen anzeigen");
		setPreferredSize(D_201_25);
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getFileUnit(this).cacheSizeSpinner;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getFileUnit(this).hiddenCheck;
	}
}
