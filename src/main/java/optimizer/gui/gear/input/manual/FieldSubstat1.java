/*
 * First substat value field; in the tab cycle it sits between mainstatField before it and
 * substat2Field after it.
 */
package optimizer.gui.gear.input.manual;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class FieldSubstat1 extends FieldAbstract implements ComponentSearch, TabHandler {
	FieldSubstat1() {
		super("Substat1");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).substat2Field;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).mainstatField;
	}
}
