/*
 * Base for the gear edit dialog's buttons, giving each the D_120_25 size, the dialog's shared key
 * maps, and itself as click listener.
 */
package optimizer.dialog.gearChange;

import element.button.MyButton;

import java.awt.event.ActionListener;

import property.Dimensions;

abstract class ButtonAbstract extends MyButton implements ActionListener, Dimensions {

	ButtonAbstract(String text) {
		super(text);
		setPreferredSize(D_120_25);
		setupMaps(this, GearChangeDialog.input, GearChangeDialog.action);
		addActionListener(this);
	}
}
