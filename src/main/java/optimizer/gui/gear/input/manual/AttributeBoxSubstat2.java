/*
 * Adds nothing to AttributeBox; a distinct final type for the second substat.
 */
package optimizer.gui.gear.input.manual;

public final class AttributeBoxSubstat2 extends AttributeBox {
}
