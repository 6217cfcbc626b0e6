/*
 * Spinner for the image cache size and the last focus stop of ImageUnit. Backward tab returns to
 * the background button.
 */
package gui.imageEdit;

import element.IFocusableComponent;
import element.spinner.PositiveIntegerSpinner;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class CacheSizeSpinner extends PositiveIntegerSpinner implements ComponentSearch, Dimensions, TabHandler {

  private static final long serialVersionUID = -8436119515769482401L;

  CacheSizeSpinner() {
    super(0, 50, 0);
    setPreferredSize(D_SPINNER_2_DIGITS);
  }

  /**
   * As the unit's last control, forward tab leaves for whatever the unit reports as the component
   * after it.
   */
  @Override
  public final IFocusableComponent tabForward() {
    return getImageUnit(this).getFirstFocusableComponentAfter();
  }

  @Override
  public final IFocusableComponent tabPrevious() {
    return getImageUnit(this).backgroundButton;
  }
}
