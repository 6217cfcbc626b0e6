/*
 * Spinner for the horizontal scroll step, saved by GeneralUnit under
 * ID_GENERAL_SCROLL_AMOUNT_HORIZONTAL. Tab moves focus forward to the tooltip check box and back
 * to the vertical scroll spinner.
 */
package gui.general;

import constant.GeneralSettings;

import element.IFocusableComponent;
import element.spinner.PositiveIntegerSpinner;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class ScrollHorizontalSpinner extends PositiveIntegerSpinner implements ComponentSearch,
        Dimensions, GeneralSettings, TabHandler {

  private static final long serialVersionUID = 3569466380490872511L;

  ScrollHorizontalSpinner() {
    super(1, 100, 1);
    setPreferredSize(D_SPINNER_3_DIGITS);
  }

  @Override
  public final IFocusableComponent tabForward() {
    return getGeneralUnit(this).tooltipShowCheck;
  }

  @Override
  public final IFocusableComponent tabPrevious() {
    return getGeneralUnit(this).scrollVerticalSpinner;
  }
}
