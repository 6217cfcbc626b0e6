/*
 * Spinner for the vertical scroll step and the first focus stop of GeneralUnit. Tab forward goes
 * to the horizontal scroll spinner.
 */
package gui.general;

import element.IFocusableComponent;
import element.spinner.PositiveIntegerSpinner;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class ScrollVerticalSpinner extends PositiveIntegerSpinner implements ComponentSearch, Dimensions, TabHandler {

  private static final long serialVersionUID = 5593932236009227748L;

  ScrollVerticalSpinner() {
    super(1, 100, 1);
    setPreferredSize(D_SPINNER_3_DIGITS);
  }

  @Override
  public final IFocusableComponent tabForward() {
    return getGeneralUnit(this).scrollHorizontalSpinner;
  }

  /**
   * Being first in the unit, backward tab leaves the unit for whatever the unit reports as the
   * component before it.
   */
  @Override
  public final IFocusableComponent tabPrevious() {
    return getGeneralUnit(this).getLastFocusableComponentBefore();
  }
}
