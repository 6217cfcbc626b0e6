/*
 * Second substat value field; in the tab cycle it sits between substat1Field before it and
 * substat3Field after it.
 */
package optimizer.gui.gear.input.manual;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class FieldSubstat2 extends FieldAbstract implements ComponentSearch, TabHandler {
	FieldSubstat2() {
		super("Substat2");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).substat3Field;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat1Field;
	}
}
