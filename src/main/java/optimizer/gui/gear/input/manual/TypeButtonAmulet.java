/*
 * Right-side type toggle for amulets, labelled GEAR_TYPE_NAMES[GEAR_TYPE_AMULET].
 */
package optimizer.gui.gear.input.manual;

import shared.interfaces.GearType;

final class TypeButtonAmulet extends TypeButton implements GearType
{
	TypeButtonAmulet()
	{
		super(GEAR_TYPE_AMULET);
	}
}
