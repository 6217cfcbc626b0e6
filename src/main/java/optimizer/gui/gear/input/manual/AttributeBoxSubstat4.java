/*
 * Adds nothing to AttributeBox; a distinct final type for the fourth substat.
 */
package optimizer.gui.gear.input.manual;

public final class AttributeBoxSubstat4 extends AttributeBox {
}
