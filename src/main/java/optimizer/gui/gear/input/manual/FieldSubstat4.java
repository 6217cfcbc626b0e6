/*
 * Fourth substat value field; Tab wraps back to mainstatField, and Shift-Tab moves to
 * substat3Field.
 */
package optimizer.gui.gear.input.manual;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class FieldSubstat4 extends FieldAbstract implements ComponentSearch, TabHandler {
	FieldSubstat4() {
		super("Substat4");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).mainstatField;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat3Field;
	}
}
