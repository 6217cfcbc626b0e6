/*
 * Left-side type toggle for weapons, labelled GEAR_TYPE_NAMES[GEAR_TYPE_WEAPON].
 */
package optimizer.gui.gear.input.manual;

import shared.interfaces.GearType;

final class TypeButtonWeapon extends TypeButton implements GearType
{
	TypeButtonWeapon()
	{
		super(GEAR_TYPE_WEAPON);
	}
}
