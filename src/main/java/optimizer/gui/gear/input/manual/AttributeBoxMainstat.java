/*
 * Adds nothing to AttributeBox; a distinct final type for the mainstat box.
 */
package optimizer.gui.gear.input.manual;

public final class AttributeBoxMainstat extends AttributeBox {

}
