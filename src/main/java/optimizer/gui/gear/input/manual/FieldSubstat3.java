/*
 * Third substat value field; in the tab cycle it sits between substat2Field before it and
 * substat4Field after it.
 */
package optimizer.gui.gear.input.manual;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

final class FieldSubstat3 extends FieldAbstract implements ComponentSearch, TabHandler {
	FieldSubstat3() {
		super("Substat3");
	}

	@Override
	public final IFocusableComponent tabForward() {
		return getManualPanel(this).substat4Field;
	}

	@Override
	public final IFocusableComponent tabPrevious() {
		return getManualPanel(this).substat2Field;
	}
}
