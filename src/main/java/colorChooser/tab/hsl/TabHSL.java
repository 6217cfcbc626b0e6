/*
 * Assembles the HSL page of the color chooser: a saturation/lightness viewer, plus a label,
 * viewer, spinner and slider for each of hue, saturation and brightness, all placed on the tab's
 * content panel. The ten non-label components are kept in adjusters, and adjustColorTo is the hub
 * for every change. It accepts RGB values when no source is given and HSL values otherwise,
 * derives the other form, pushes the HSL triple to each adjuster except the source, and can pass
 * the RGB color on to the chooser's tab. getColor rebuilds the current color from the three
 * spinners.
 */
package colorChooser.tab.hsl;

import color.ColorConvert;

import colorChooser.ColorAdjuster;
import colorChooser.ColorChooser;
import colorChooser.ColorConstants;
import colorChooser.tab.AbstractTab;

import element.IFocusableComponent;
import element.misc.MyLabel;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JComponent;

import property.Dimensions;
import property.Spaces;

import utility.GBHelper;

/**
 * HSL Farbauswahl
 *
 */
public final class TabHSL extends AbstractTab implements ColorConstants, ComponentSearch, Dimensions, Spaces {

    private static final long serialVersionUID = 9096400327092766562L;

    /**
     * Viewer
     */
    SLViewer slViewer = new SLViewer();

    /**
     * Label
     */
    MyLabel hueLabel = this.createLabel("Farbton");
    MyLabel satLabel = this.createLabel("Sättigung");
    MyLabel briLabel = this.createLabel("Helligkeit");

    /**
     * Viewer
     */
    ColorViewer hueViewer = new ColorViewer(0);
    ColorViewer satViewer = new ColorViewer(1);
    ColorViewer briViewer = new ColorViewer(2);

    /**
     * Spinner
     */
    SpinnerHue hueSpinner = new SpinnerHue();
    SpinnerSat satSpinner = new SpinnerSat();
    SpinnerBri briSpinner = new SpinnerBri();

    /**
     * Slider
     */
    SliderHue hueSlider = new SliderHue();
    SliderSat satSlider = new SliderSat();
    SliderBri briSlider = new SliderBri();

    /**
     * Size 10 matches the ten assignments in createComponents; a slot left null would throw in
     * adjustColorTo whenever a source is given. The order of assignment there is also the order in
     * which adjustColorTo updates the components.
     */
    ColorAdjuster[] adjusters = new ColorAdjuster[10];

    /**
     * Konstruktor
     */
    public TabHSL() {

        this.createComponents();
        this.createGUI();
    }

    /**
     * Komponenten erzeugen
     */
    private final void createComponents() {

        adjusters[0] = slViewer;
        adjusters[1] = hueSpinner;
        adjusters[2] = hueViewer;
        adjusters[3] = hueSlider;
        adjusters[4] = satSpinner;
        adjusters[5] = satViewer;
        adjusters[6] = satSlider;
        adjusters[7] = briSpinner;
        adjusters[8] = briViewer;
        adjusters[9] = briSlider;
    }

    /**
     * Label erzeugen
     */
    private final MyLabel createLabel(String text) {

        final MyLabel label = new MyLabel(text);
        label.setPreferredSize(D_52_25);
        return label;
    }

    /**
     * GUI erzeugen
     */
    private final void createGUI() {

        // Hue fills rows 0 to 2 across all three columns; below it, slViewer takes column 0 for
        // six rows while saturation (rows 3 to 5) and brightness (rows 6 to 8) use columns 1 and
        // 2, with label and spinner sharing a row above their viewer and slider.
        GBHelper helper = new GBHelper(contentPanel);

        helper.GBHor(hueLabel, 0, 0, GridBagConstraints.NORTHWEST, 1.0, 0.0, 2, 1, S_5_5_2_5);
        helper.GBNone(hueSpinner, 2, 0, GridBagConstraints.NORTHEAST, 0.0, 0.0, 1, 1, S_5_5_2_5);
        helper.GBHor(hueViewer, 0, 1, GridBagConstraints.NORTHEAST, 1.0, 0.0, 3, 1, S_2_5_2_5);
        helper.GBHor(hueSlider, 0, 2, GridBagConstraints.NORTHEAST, 1.0, 0.0, 3, 1, S_2_5_4_5);
        helper.GBNone(slViewer, 0, 3, GridBagConstraints.WEST, 0.0, 0.0, 1, 6, S_2_5_0_5);
        helper.GBHor(satLabel, 1, 3, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_2_5_2_5);
        helper.GBNone(satSpinner, 2, 3, GridBagConstraints.NORTHEAST, 0.0, 0.0, 1, 1, S_2_5_2_5);
        helper.GBHor(satViewer, 1, 4, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_2_5);
        helper.GBHor(satSlider, 1, 5, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_12_5);
        helper.GBHor(briLabel, 1, 6, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_12_5_2_5);
        helper.GBNone(briSpinner, 2, 6, GridBagConstraints.NORTHEAST, 0.0, 0.0, 1, 1, S_12_5_2_5);
        helper.GBHor(briViewer, 1, 7, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_2_5);
        helper.GBHor(briSlider, 1, 8, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_0_5);
    }

    /**
     * Maps einrichten
     */
    @Override
    public final void setupMaps() {

        // Only the three spinners and three sliders get the tab's input and action maps; slViewer
        // and the three viewers get none.
        hueSpinner.setupMaps(hueSpinner, input, action);
        satSpinner.setupMaps(satSpinner, input, action);
        briSpinner.setupMaps(briSpinner, input, action);
        hueSlider.setupMaps(hueSlider, input, action);
        satSlider.setupMaps(satSlider, input, action);
        briSlider.setupMaps(briSlider, input, action);
    }

    /**
     * Standard Komponente
     */
    @Override
    public final JComponent getDefaultFocusableComponent() {
        return hueSpinner;
    }

    /**
     * Erste Komponente
     */
    @Override
    public final IFocusableComponent getFirstFocusableComponent() {
        return hueSpinner;
    }

    /**
     * Letzte Komponente
     */
    @Override
    public final IFocusableComponent getLastFocusableComponent() {
        return briSlider;
    }

    /**
     * Farbe anpassen
     */
    @Override
    public final void adjustColorTo(int val1, int val2, int val3, ColorAdjuster adjuster, boolean setToOtherTabs) {

        int hue;
        int sat;
        int bri;
        int red;
        int green;
        int blue;

        // A null adjuster means val1 to val3 are red, green and blue; otherwise they are hue in
        // degrees and saturation and brightness in percent.
        if (adjuster == null) {

            final float[] hsl = ColorConvert.RGBtoHSL(val1, val2, val3);

            // Scaled and truncated, not rounded: a hue fraction of 0.5 gives 180, and a saturation
            // of 0.999 gives 99.
            hue = (int) (hsl[0] * 360);
            sat = (int) (hsl[1] * 100);
            bri = (int) (hsl[2] * 100);

            red = val1;
            green = val2;
            blue = val3;

        } else {

            hue = val1;
            sat = val2;
            bri = val3;

            // Hue 180, saturation 50 and brightness 25 go to the converter as 0.5, 0.5 and 0.25;
            // Color reads its int result as packed RGB.
            final Color rgb = new Color(ColorConvert.HSLtoRGB(val1 / 360f, val2 / 100f, val3 / 100f));

            red = rgb.getRed();
            green = rgb.getGreen();
            blue = rgb.getBlue();
        }

        for (int i = 0; i < adjusters.length; i++) {

            final ColorAdjuster currentAdjuster = adjusters[i];

            // The reporting component is skipped so it is not handed its own values back; with a
            // null adjuster, all ten are updated.
            if (adjuster != currentAdjuster) {

                adjusters[i].adjustColorTo(hue, sat, bri);
            }
        }

        final ColorChooser chooser = getChooser(this);

        if (setToOtherTabs) {

            chooser.getTab().setColor(new Color(red, green, blue), this);
        }
    }

    /**
     * Farbe ermitteln
     */
    @Override
    public final Color getColor() {

        // The spinners act as the stored HSL state, converted back to fractions exactly as in
        // adjustColorTo.
        return new Color(ColorConvert.HSLtoRGB(hueSpinner.getValue().intValue() / 360f, satSpinner.getValue().intValue() / 100f, briSpinner.getValue().intValue() / 100f));
    }
}
