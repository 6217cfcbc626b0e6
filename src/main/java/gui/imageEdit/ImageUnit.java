/*
 * Builds the image-editor settings panel, which holds a background-colour button and a cache-size
 * spinner, and moves their values to and from a ValueMap. The constructor lays the controls out
 * with GBHelper. setTo loads the colour and size, and fillValues stores them back. Both controls
 * reach this unit through ComponentSearch to chain tab focus, and the button triggers the
 * subclass's onColorChooserOpen.
 */
package gui.imageEdit;

import constant.ImageEditorSettings;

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

import setting.SettingColor;
import setting.SettingInt;

import utility.GBHelper;

public abstract class ImageUnit extends AbstractUnit implements Dimensions, ImageEditorSettings, Spaces {

  private static final long serialVersionUID = 8950924440274438401L;

  BackgroundButton backgroundButton = new BackgroundButton();
  MyLabel backgroundLabel = createLabel("Hintergrund der Bearbeitungsf\u00e4lche", D_196_25);
  MyPanel cacheSizePanel = new MyPanel();
  MyLabel cacheSizeLabel = createLabel("Gr\u00f6\u00dfe des Caches", D_105_25);
  CacheSizeSpinner cacheSizeSpinner = new CacheSizeSpinner();

  public ImageUnit() {
    createGUI();
  }

  /**
   * Being private and final, this layout step cannot be replaced by a subclass, even though the
   * constructor calls it.
   */
  private final void createGUI() {

    final GBHelper helper = new GBHelper(this);

    helper.GBNone(backgroundButton, 0, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_0_0_2_2);
    helper.GBNone(backgroundLabel, 1, 0, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_0_2_2_0);
    // This panel spans both columns and is the only component given vertical weight, so it takes
    // the spare height below the colour row.
    helper.GBHor(cacheSizePanel, 0, 1, GridBagConstraints.NORTHWEST, 1.0, 1.0, 2, 1, S_2_0_0_0);
    // Later placements go into cacheSizePanel, so their grid coordinates restart at 0 inside it.
    helper.setNewContainer(cacheSizePanel);
    helper.GBNone(cacheSizeLabel, 0, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 1, 1, S_0_0_0_2);
    helper.GBNone(cacheSizeSpinner, 1, 0, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_0_2_0_0);
  }

  /**
   * Each of the two focusable controls receives itself and the shared input and action maps.
   */
  public void setupMaps(InputMap input, ActionMap action) {

    backgroundButton.setupMaps(backgroundButton, input, action);
    cacheSizeSpinner.setupMaps(cacheSizeSpinner, input, action);
  }

  @Override
  public final IFocusableComponent getFirstFocusableComponent() {
    return backgroundButton;
  }

  @Override
  public final IFocusableComponent getLastFocusableComponent() {
    return cacheSizeSpinner;
  }

  @Override
  public final void setTo(ValueMap map) {
    // Only the button's background is set here. Its foreground keeps whatever it had until
    // colorChanged runs.
    backgroundButton.setBackground(map.getColorValue(ID_IMAGE_BACKGROUND));
    cacheSizeSpinner.setValue(map.getIntValue(ID_IMAGE_CACHE_SIZE));
  }

  /**
   * Nur die Werte die auch in den Settings stehen, also die Color
   * und die Cache Size.
   * @param map map
   */
  @Override
  public final void fillValues(ValueMap map) {
    // The saved colour is the button's current background, so it reflects either the loaded value
    // or the last chooser pick.
    map.put(ID_IMAGE_BACKGROUND, new SettingColor(backgroundButton.getBackground()));
    map.put(ID_IMAGE_CACHE_SIZE, new SettingInt(cacheSizeSpinner.getValue()));
  }

  /**
   * Called by BackgroundButton when an accepted action fires. The subclass decides how the colour
   * chooser is shown.
   */
  protected abstract void onColorChooserOpen();
}
