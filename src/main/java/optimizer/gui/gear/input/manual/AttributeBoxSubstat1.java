/*
 * Adds nothing to AttributeBox; a distinct final type for the first substat.
 */
package optimizer.gui.gear.input.manual;

public final class AttributeBoxSubstat1 extends AttributeBox {
}
