/*
 * Builds the RGB tab: a combined viewer beside three channel blocks, each with a fix button, a
 * spinner, a color viewer and a slider. The tab is the hub for color changes: a control that
 * changes reports to adjustColorTo, which pushes the triple to the other nine adjusters and, when
 * asked, to the chooser's tab so the other tabs follow. The spinners hold the values that count,
 * since getColor reads them. Keyboard setup ties each fix button to its channel's slider and fixes
 * the tab's first and last focus stops.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorAdjuster;
import colorChooser.ColorChooser;
import colorChooser.ColorConstants;
import colorChooser.tab.AbstractTab;

import element.IFocusableComponent;

import inputHandling.event.Keys;
import inputHandling.gui.ButtonGroup;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;

import property.Spaces;

import utility.GBHelper;

public final class TabRGB extends AbstractTab implements ColorConstants, ComponentSearch, Keys, Spaces
{
	private static final long serialVersionUID = 8373855181619891917L;

	RGBViewer rgbViewer = new RGBViewer();

	ButtonGroup fixGroup;
	FixRed redFix = new FixRed();
	FixGreen greenFix = new FixGreen();
	FixBlue blueFix = new FixBlue();

	ColorViewer redViewer = new ColorViewer(0);
	ColorViewer greenViewer = new ColorViewer(1);
	ColorViewer blueViewer = new ColorViewer(2);

	SpinnerRed redSpinner = new SpinnerRed();
	SpinnerGreen greenSpinner = new SpinnerGreen();
	SpinnerBlue  blueSpinner = new SpinnerBlue();

	SliderRed redSlider = new SliderRed();
	SliderGreen greenSlider = new SliderGreen();
	SliderBlue blueSlider = new SliderBlue();

	/**
	 * Holds every control that follows color changes; createComponents fills all ten slots, and a
	 * slot left null would fail in adjustColorTo.
	 */
	ColorAdjuster[] adjusters = new ColorAdjuster[10];

	public TabRGB()
	{
		createComponents();
		createGUI();
	}

	private final void createComponents()
	{
		fixGroup = new ButtonGroup(redFix, greenFix, blueFix);
		fixGroup.setDefaultButton(redFix);

		adjusters[0] = rgbViewer;

		adjusters[1] = redSpinner;
		adjusters[2] = redViewer;
		adjusters[3] = redSlider;

		adjusters[4] = greenSpinner;
		adjusters[5] = greenViewer;
		adjusters[6] = greenSlider;

		adjusters[7] = blueSpinner;
		adjusters[8] = blueViewer;
		adjusters[9] = blueSlider;
	}

	private final void createGUI()
	{
		// Column 0 holds the combined viewer across all nine rows; each channel takes three rows
		// in columns 1 and 2: fix button and spinner side by side, then viewer and slider, each
		// spanning both columns.
		GBHelper helper = new GBHelper(contentPanel);

		helper.GBNone(rgbViewer, 0, 0, GridBagConstraints.WEST, 0.0, 0.0, 1, 9, S_5_5_0_5);

		helper.GBHor(redFix    , 1, 0, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_5_5_2_5);
		helper.GBNone(redSpinner, 2, 0, GridBagConstraints.NORTHEAST, 0.0, 0.0, 1, 1, S_5_5_2_5);
		helper.GBHor(redViewer , 1, 1, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_2_5);
		helper.GBHor(redSlider , 1, 2, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_9_5);

		helper.GBHor(greenFix    , 1, 3, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_9_5_2_5);
		helper.GBNone(greenSpinner, 2, 3, GridBagConstraints.NORTHEAST, 0.0, 0.0, 1, 1, S_9_5_2_5);
		helper.GBHor(greenViewer , 1, 4, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_2_5);
		helper.GBHor(greenSlider , 1, 5, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_5_5);

		helper.GBHor(blueFix    , 1, 6, GridBagConstraints.NORTHWEST, 1.0, 0.0, 1, 1, S_9_5_2_5);
		helper.GBNone(blueSpinner, 2, 6, GridBagConstraints.NORTHEAST, 0.0, 0.0, 1, 1, S_9_5_2_5);
		helper.GBHor(blueViewer , 1, 7, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_2_5);
		helper.GBHor(blueSlider , 1, 8, GridBagConstraints.NORTHEAST, 1.0, 0.0, 2, 1, S_2_5_0_5);
	}

	@Override
	public final void setupMaps()
	{
		redSpinner.setupMaps(redSpinner, input, action);
		greenSpinner.setupMaps(greenSpinner, input, action);
		blueSpinner.setupMaps(blueSpinner, input, action);

		redSlider.setupMaps(redSlider, input, action);
		greenSlider.setupMaps(greenSlider, input, action);
		blueSlider.setupMaps(blueSlider, input, action);

		// Each fix button gets its slider's own "up" action, so pressing up on the button acts as
		// up on that channel's slider.
		redFix.setupMapsAlt(redFix, input, action, KeyEvent.VK_R);
		redFix.addAction(redFix, NONE_UP_STROKE, "up", redSlider.getActionMap().get("up"));

		greenFix.setupMapsAlt(greenFix, input, action, KeyEvent.VK_G);
		greenFix.addAction(greenFix, NONE_UP_STROKE, "up", greenSlider.getActionMap().get("up"));

		blueFix.setupMapsAlt(blueFix, input, action, KeyEvent.VK_B);
		blueFix.addAction(blueFix, NONE_UP_STROKE, "up", blueSlider.getActionMap().get("up"));
	}

	@Override
	public final JComponent getDefaultFocusableComponent()
	{
		return redFix;
	}

	@Override
	public final IFocusableComponent getFirstFocusableComponent()
	{
		return redFix;
	}

	@Override
	public final IFocusableComponent getLastFocusableComponent()
	{
		return blueSlider;
	}

	/**
	 * Every adjuster except the caller is updated, compared by reference; for example, when
	 * redSpinner reports, the other nine get the triple. Passing false keeps the change from going
	 * on to the chooser's tab, and new Color throws IllegalArgumentException for a channel outside
	 * 0 to 255.
	 */
	@Override
	public final void adjustColorTo(int red, int green, int blue, ColorAdjuster adjuster, boolean setToOtherTabs)
	{
		for(int i = 0; i < adjusters.length; i++)
		{
			ColorAdjuster currentAdjuster = adjusters[i];

			if(adjuster != currentAdjuster)
			{
				adjusters[i].adjustColorTo(red, green, blue);
			}
		}

		ColorChooser chooser = getChooser(this);

		if(setToOtherTabs)
		{
			chooser.getTab().setColor(new Color(red, green, blue), this);
		}
	}

	/**
	 * Reads the color from the spinners, not from the sliders or viewers.
	 */
	@Override
	public final Color getColor()
	{
		return new Color(redSpinner.getValue().intValue()
					   , greenSpinner.getValue().intValue()
					   , blueSpinner.getValue().intValue());
	}
}
