/*
 * Colour swatch button in ImageUnit that shows the editing background colour. Activating it asks
 * the enclosing unit to open a colour chooser. The chooser reports back through colorChanged,
 * which recolours the button. Because ImageUnit.fillValues reads this button's background, the
 * colour shown here is the colour that gets saved.
 */
package gui.imageEdit;

import color.ColorMisc;

import colorChooser.ColorChooserListener;

import element.IFocusableComponent;
import element.button.MyButton;

import inputHandling.event.Modifiers;
import inputHandling.event.TabHandler;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Colors;
import property.Dimensions;

final class BackgroundButton extends MyButton implements ActionListener, ColorChooserListener, Colors, ComponentSearch,
        Dimensions, TabHandler {

  private static final long serialVersionUID = 6807551365553460081L;

  BackgroundButton() {
    setPreferredSize(D_25_25);
    addActionListener(this);
  }

  @Override
  public final IFocusableComponent tabForward() {
    return getImageUnit(this).cacheSizeSpinner;
  }

  @Override
  public final IFocusableComponent tabPrevious() {
    return getImageUnit(this).getLastFocusableComponentBefore();
  }

  @Override
  public final void actionPerformed(ActionEvent event) {

    // Action events for which Modifiers.isAltOrMouse returns false are ignored, so those do not
    // open the chooser.
    if (!Modifiers.isAltOrMouse(event)) {
      return;
    }

    // How the chooser opens is left to the concrete ImageUnit subclass through its abstract
    // onColorChooserOpen.
    getImageUnit(this).onColorChooserOpen();
  }

  /**
   * Shows the chosen color, with a readable foreground.
   * @param color color.
   */
  @Override
  public final void colorChanged(Color color) {
    setBackground(color);
    // The text colour flips to white on dark backgrounds and black otherwise, so the button stays
    // readable whatever colour is picked.
    setForeground(ColorMisc.isDark(color) ? C_WHITE_255_255_255 : C_BLACK_0_0_0);
  }
}
