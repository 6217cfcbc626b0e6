/*
 * Builds a settings panel for scroll step sizes and tooltip delays, and moves those values between
 * its controls and a ValueMap. The constructor lays the controls out with GBHelper, setTo loads
 * stored values into them, and fillValues writes them back under the same keys. The tooltip show
 * delay is stored as -1 while its check box is off. The package's control classes find this unit
 * through ComponentSearch and read its package-private fields to chain tab focus from the vertical
 * scroll spinner through to the dismiss spinner.
 */
package gui.general;

import constant.GeneralSettings;

import element.IFocusableComponent;
import element.container.MyPanel;
import element.misc.MyLabel;

import gui.AbstractUnit;

import java.awt.GridBagConstraints;

import javax.swing.ActionMap;
import javax.swing.InputMap;

import map.ValueMap;

import property.Dimensions;
import property.Spaces;

import setting.SettingInt;

import utility.GBHelper;

public abstract class GeneralUnit extends AbstractUnit implements Dimensions, GeneralSettings, Spaces {

  private static final long serialVersionUID = -2009390801541660904L;

  MyLabel scrollVerticalLabel = createLabel("Vertikale Schrittweite beim Scrollen", D_207_25);
  ScrollVerticalSpinner scrollVerticalSpinner = new ScrollVerticalSpinner();
  MyLabel scrollHorizontalLabel = createLabel("Horizontale Schrittweite beim Scrollen", D_207_25);
  ScrollHorizontalSpinner scrollHorizontalSpinner = new ScrollHorizontalSpinner();
  // ------------------------------------------------------- tooltip stuff --------------------
  MyPanel tooltipPanel = new MyPanel();
  TooltipShowCheck tooltipShowCheck = new TooltipShowCheck();
  TooltipShowSpinner tooltipShowSpinner  = new TooltipShowSpinner();
  MyLabel tooltipShowLabel = createLabel("ms", D_18_25);
  MyLabel tooltipDismissLabel1 = createLabel("Tooltips ausblenden nach", D_143_25);
  TooltipDismissSpinner tooltipDismissSpinner = new TooltipDismissSpinner();
  MyLabel tooltipDismissLabel2 =  createLabel("ms", D_18_25);

  /**
   * Field initializers have already run when this body executes, so every control exists by the
   * time createGUI places it.
   */
  public GeneralUnit() {
    createGUI();
  }

  protected void createGUI() {

    final GBHelper helper = new GBHelper(this);

    // Rows 0 and 1 pair a label with its spinner. Only the spinner column is given weight 1.0, so
    // spare width goes to the spinners rather than to the labels.
    helper.GBNone(scrollVerticalLabel, 0 , 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_0_0_2_2);
    helper.GBNone(scrollVerticalSpinner, 1 , 0, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_0_2_2_0);
    helper.GBNone(scrollHorizontalLabel, 0, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_0_0_2_2);
    helper.GBNone(scrollHorizontalSpinner, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_0_2_2_0);
    // The tooltip panel must be added to the unit before the helper switches to it. Otherwise it
    // would hold the tooltip controls without being shown itself.
    helper.GBHor(tooltipPanel, 0, 2, GridBagConstraints.NORTH, 1.0, 0.0, 2, 1, S_2_0_0_0);
    // From here on the helper places components inside tooltipPanel, so the grid coordinates that
    // follow restart at 0 within that panel.
    helper.setNewContainer(tooltipPanel);
    helper.GBNone(tooltipShowCheck, 0, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_0_0_2_2);
    helper.GBNone(tooltipShowSpinner, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_0_2_2_2);
    helper.GBNone(tooltipShowLabel, 2, 0, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_0_2_2_0);
    helper.GBNone(tooltipDismissLabel1, 0, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_2_21_0_2);
    helper.GBNone(tooltipDismissSpinner, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_2_2_0_2);
    helper.GBNone(tooltipDismissLabel2, 2, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_2_2_0_0);
  }

  /**
   * Each control receives itself plus the shared maps. A new focusable control needs a call here
   * as well as a place in the tab chain.
   */
  public void setupMaps(InputMap input, ActionMap action) {

    scrollVerticalSpinner.setupMaps(scrollVerticalSpinner, input, action);
    scrollHorizontalSpinner.setupMaps(scrollHorizontalSpinner, input, action);

    tooltipShowCheck.setupMaps(tooltipShowCheck, input, action);
    tooltipShowSpinner.setupMaps(tooltipShowSpinner, input, action);
    tooltipDismissSpinner.setupMaps(tooltipDismissSpinner, input, action);
  }

  /**
   * ScrollVerticalSpinner and TooltipDismissSpinner are the two ends of the tab chain. Their
   * handlers leave the unit through getLastFocusableComponentBefore and
   * getFirstFocusableComponentAfter.
   */
  @Override
  public final IFocusableComponent getFirstFocusableComponent() {
    return scrollVerticalSpinner;
  }

  @Override
  public final IFocusableComponent getLastFocusableComponent() {
    return tooltipDismissSpinner;
  }
  
  @Override
  public void setTo(ValueMap map) {
    
    scrollVerticalSpinner.setValue(map.getIntValue(ID_GENERAL_SCROLL_AMOUNT_VERTICAL));
    scrollHorizontalSpinner.setValue(map.getIntValue(ID_GENERAL_SCROLL_AMOUNT_HORIZONTAL));
    
    // A stored delay of -1 means tooltips are off. For example, -1 clears the box and the spinner
    // shows VALUE_GENERAL_TOOL_TIP_SHOW_DELAY, while 750 ticks the box and the spinner shows 750.
    tooltipShowCheck.setSelected((map.getIntValue(ID_GENERAL_TOOL_TIP_SHOW_DELAY) != -1));
    // The box is set first. If this call fired the spinner's change listener,
    // TooltipShowSpinner.stateChanged would tick the box again and undo the -1 case.
    tooltipShowSpinner.setValueWithoutListener(
            map.getIntValue(ID_GENERAL_TOOL_TIP_SHOW_DELAY) != -1
            ? map.getIntValue(ID_GENERAL_TOOL_TIP_SHOW_DELAY)
            : VALUE_GENERAL_TOOL_TIP_SHOW_DELAY
    );
    tooltipDismissSpinner.setValue(map.getIntValue(ID_GENERAL_TOOL_TIP_DISMISS_DELAY));
  }
  
  @Override
  public void fillValues(ValueMap map) {
    
    map.put(ID_GENERAL_SCROLL_AMOUNT_VERTICAL, new SettingInt(scrollVerticalSpinner.getValue()));
    map.put(ID_GENERAL_SCROLL_AMOUNT_HORIZONTAL, new SettingInt(scrollHorizontalSpinner.getValue()));
    // An unticked box writes -1 whatever the spinner shows. For example, a spinner at 750 with the
    // box off stores -1, and setTo then restores the default delay.
    map.put(ID_GENERAL_TOOL_TIP_SHOW_DELAY,
            new SettingInt(
                    tooltipShowCheck.isSelected()
                    ? tooltipShowSpinner.getValue()
                    : -1
            )
    );
    map.put(ID_GENERAL_TOOL_TIP_DISMISS_DELAY, new SettingInt(tooltipDismissSpinner.getValue()));
  }
}
