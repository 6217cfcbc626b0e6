/*
 * Button that hides the enclosing gear edit dialog without saving, acting only on events
 * Modifiers.isAltOrMouse accepts.
 */
package optimizer.dialog.gearChange;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;

final class ButtonCancel extends ButtonAbstract implements ComponentSearch {

	ButtonCancel() {
		super("Cancel");
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (!Modifiers.isAltOrMouse(e)) return;
		getGearDialog(this).setVisible(false);
	}
}
