/*
 * Right-side type toggle for bangles, labelled GEAR_TYPE_NAMES[GEAR_TYPE_BANGLE].
 */
package optimizer.gui.gear.input.manual;

import shared.interfaces.GearType;

final class TypeButtonBangle extends TypeButton implements GearType
{
	TypeButtonBangle()
	{
		super(GEAR_TYPE_BANGLE);
	}
}
