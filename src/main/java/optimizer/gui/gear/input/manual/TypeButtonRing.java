/*
 * Right-side type toggle for rings, labelled GEAR_TYPE_NAMES[GEAR_TYPE_RING].
 */
package optimizer.gui.gear.input.manual;

import shared.interfaces.GearType;

final class TypeButtonRing extends TypeButton implements GearType
{
	TypeButtonRing()
	{
		super(GEAR_TYPE_RING);
	}
}
