/*
 * Mainstat value field; Tab moves to substat1Field and Shift-Tab to substat4Field, closing the
 * cycle through the four substat fields.
 */
package optimizer.gui.gear.input.manual;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class FieldMainstat extends FieldAbstract implements ComponentSearch, TabHandler {
	FieldMainstat() {
		super("Mainstat");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).substat1Field;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat4Field;
	}
}
