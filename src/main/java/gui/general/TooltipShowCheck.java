/*
 * Check box that decides whether the tooltip show delay is saved as the spinner value or as -1. It
 * sits between the horizontal scroll spinner and the show-delay spinner in the tab chain.
 */
package gui.general;

import element.IFocusableComponent;
import element.button.toggle.MyCheckBox;

import inputHandling.event.TabHandler;

import property.Dimensions;

final class TooltipShowCheck extends MyCheckBox implements ComponentSearch, Dimensions, TabHandler {

  private static final long serialVersionUID = 5199170931097682380L;

  TooltipShowCheck() {
    super("Tooltips anzeigen nach");
    setPreferredSize(D_150_25);
  }

  @Override
  public final IFocusableComponent tabForward() {
    return getGeneralUnit(this).tooltipShowSpinner;
  }

  @Override
  public final IFocusableComponent tabPrevious() {
    return getGeneralUnit(this).scrollHorizontalSpinner;
  }
}
