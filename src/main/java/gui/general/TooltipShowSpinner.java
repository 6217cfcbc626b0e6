/*
 * Spinner for the tooltip show delay. It listens to its own changes so that choosing a delay also
 * ticks the enabling check box. Tab moves focus forward to the dismiss spinner and back to the
 * check box.
 */
package gui.general;

import element.IFocusableComponent;
import element.spinner.PositiveIntegerSpinner;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import property.Dimensions;

final class TooltipShowSpinner extends PositiveIntegerSpinner implements ChangeListener, ComponentSearch,
        Dimensions, TabHandler {

  private static final long serialVersionUID = -8144223684057163982L;


  TooltipShowSpinner() {
    super(0, 10000, 0);
    setPreferredSize(D_SPINNER_6_DIGITS);
    // Registering itself means every change event on this spinner reaches stateChanged in this
    // same class.
    addChangeListener(this);
  }

  @Override
  public final IFocusableComponent tabForward() {
    return getGeneralUnit(this).tooltipDismissSpinner;
  }

  @Override
  public final IFocusableComponent tabPrevious() {
    return getGeneralUnit(this).tooltipShowCheck;
  }

  /**
   * Changing the delay enables the tooltip check box.
   * @param event .
   */
  @Override
  public final void stateChanged(ChangeEvent event) {
    // Any value change reaches this, whether it comes from the user or from code using a setter
    // that fires listeners. It can only select the box, never clear it.
    getGeneralUnit(this).tooltipShowCheck.setSelected(true);
  }
}
