/*
 * Spinner for the tooltip dismiss delay and the last focus stop of GeneralUnit. Backward tab
 * returns to the tooltip show spinner.
 */
package gui.general;

import element.IFocusableComponent;
import element.spinner.PositiveIntegerSpinner;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class TooltipDismissSpinner extends PositiveIntegerSpinner implements ComponentSearch, Dimensions, TabHandler {

  private static final long serialVersionUID = -2414424130554725651L;

  TooltipDismissSpinner() {
    super(500, 300000, 500);
    setPreferredSize(D_SPINNER_6_DIGITS);
  }

  /**
   * Being last in the unit, forward tab hands focus to whatever the unit reports as the component
   * after it.
   */
  @Override
  public final IFocusableComponent tabForward() {
    return getGeneralUnit(this).getFirstFocusableComponentAfter();
  }

  @Override
  public final IFocusableComponent tabPrevious() {
    return getGeneralUnit(this).tooltipShowSpinner;
  }
}
