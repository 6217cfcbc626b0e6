/*
 * Adds nothing to AttributeBox; a distinct final type for the third substat.
 */
package optimizer.gui.gear.input.manual;

public final class AttributeBoxSubstat3 extends AttributeBox {
}
