package optimizer.gui.gear.input.manual;

import array.ArrayMatch;

import element.button.toggle.MyToggleButton;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;
import property.Spaces;

import shared.interfaces.Attribute;
import shared.interfaces.GearSet;
import shared.interfaces.GearType;

abstract class TypeButton extends MyToggleButton implements ActionListener, Attribute, ComponentSearch, Dimensions, GearSet, GearType, Spaces
{
	TypeButton(int type)
	{
		setMargin(S_0_0_0_0);

		setPreferredSize(D_70_50);

		setText(GEAR_TYPE_NAMES[type]);

		addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent event)
	{
		if (!Modifiers.isAltOrMouse(event))
			return;

		ManualInputPanel panel = getManualPanel(this);

		// deselect button
		// The panel's last button makes its type buttons one group whose selection can be cleared.
		if (panel.lastButton == this && !isSelected())
		{
			panel.setList.setGearSide(GEAR_SET_SIDE_UNKNOWN);
			panel.firePieceUpdated();
			return;
		}

		// clear last button, if any
		if (panel.lastButton != null && panel.lastButton != this)
			panel.lastButton.setSelected(false);
		// update last button
		panel.lastButton = this;

		// changes set list content according to gear side
		int index = ArrayMatch.match(panel.typeButtons, this);
		// Indexes 0 and 1 (weapon, breast) are the left side. getGearPiece uses the same split.
		if (index==0 || index==1)
			panel.setList.setGearSide(GEAR_SET_SIDE_LEFT);
		else
			panel.setList.setGearSide(GEAR_SET_SIDE_RIGHT);

		panel.firePieceUpdated();
	}

}
