/*
 * Left-side type toggle for breast pieces, labelled GEAR_TYPE_NAMES[GEAR_TYPE_BREAST].
 */
package optimizer.gui.gear.input.manual;

import shared.interfaces.GearType;

final class TypeButtonBreast extends TypeButton implements GearType
{
	TypeButtonBreast()
	{
		super(GEAR_TYPE_BREAST);
	}
}
