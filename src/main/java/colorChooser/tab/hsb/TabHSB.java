/*
 * Builds the hue, saturation and brightness tab and keeps its ten registered controls in step. The
 * constructor fills the adjusters array, then lays the controls out in contentPanel. adjustColorTo
 * is the hub: it turns the incoming triple into both HSB and RGB, pushes HSB to every registered
 * control except the caller passed as source, and may hand the RGB colour on to the chooser.
 * getColor rebuilds the colour from the spinners alone.
 */
package colorChooser.tab.hsb;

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

public final class TabHSB extends AbstractTab implements ColorConstants, ComponentSearch, Dimensions, Spaces {





	private static final long serialVersionUID = 5235938660802778051L;
	
	



	// Instanzmember
	
	SBViewer		sbViewer = new SBViewer();

	MyLabel hueLabel = createLabel("Farbton") , satLabel = createLabel("Sättigung") , briLabel = createLabel("Helligkeit");

	ColorViewer		hueViewer = new ColorViewer(0) , satViewer = new ColorViewer(1) , briViewer = new ColorViewer(2);

	SpinnerHue		hueSpinner	= new SpinnerHue();
	SpinnerSat		satSpinner	= new SpinnerSat();
	SpinnerBri		briSpinner	= new SpinnerBri();

	SliderHue		hueSlider	= new SliderHue();
	SliderSat		satSlider	= new SliderSat();
	SliderBri		briSlider	= new SliderBri();

	/**
	 * There are exactly ten slots, one per assignment in createComponents. adjustColorTo calls
	 * every entry except the source, so each slot must be filled, and a new control needs both a
	 * larger array and an assignment.
	 */
	ColorAdjuster[] adjusters = new ColorAdjuster[10];




	// Konstruktor

	public TabHSB() {

		 createComponents();
		 createGUI();
	}






	// private Methoden

	/**

	 * Erzeugt die Komponenten dieser Klasse.
	
	 */

	private final void createComponents() {

		// Slot order is the order in which adjustColorTo updates the controls: sbViewer first,
		// then the hue, saturation and brightness groups.
		adjusters[0] = sbViewer;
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
	 * Erstellt ein Label.
	 
	 * @param		text	Der Text des Labels
	
	 * @return			Das Label
	 
	 */
	
	private final MyLabel createLabel(String text) {
		
		MyLabel res = new MyLabel(text);
		res.setPreferredSize(D_52_25);
		
		return res;
	}
	
	/**
	 
	 * Ordnet die Komponenten im Inhaltsbereich an.
	
	 */

	private final void createGUI() {

		GBHelper gbHelper = new GBHelper(contentPanel);

		// Farbton
		
		gbHelper.GBHor(hueLabel,		0, 0, GridBagConstraints.NORTHWEST, 1.0d, 0.0d, 2, 1, S_5_5_2_5);
		// The hue group spans all three columns in rows 0 to 2. sbViewer then fills column 0 for
		// rows 3 to 8, so the saturation and brightness groups sit beside it in columns 1 and 2.
		gbHelper.GBNone(hueSpinner,		2, 0, GridBagConstraints.NORTHEAST, 0.0d, 0.0d, 1, 1, S_5_5_2_5);
		gbHelper.GBHor(hueViewer,		0, 1, GridBagConstraints.NORTHEAST, 1.0d, 0.0d, 3, 1, S_2_5_2_5);
		gbHelper.GBHor(hueSlider,		0, 2, GridBagConstraints.NORTHEAST, 1.0d, 0.0d, 3, 1, S_2_5_4_5);

		// Sättigung/Helligkeit

		gbHelper.GBNone(sbViewer,		0, 3, GridBagConstraints.WEST, 0.0d, 0.0d, 1, 6, S_2_5_0_5);

		gbHelper.GBHor(satLabel,		1, 3, GridBagConstraints.NORTHWEST, 1.0d, 0.0d, 1, 1, S_2_5_2_5);
		gbHelper.GBNone(satSpinner,		2, 3, GridBagConstraints.NORTHEAST, 0.0d, 0.0d, 1, 1, S_2_5_2_5);
		gbHelper.GBHor(satViewer,		1, 4, GridBagConstraints.NORTHEAST, 1.0d, 0.0d, 2, 1, S_2_5_2_5);
		gbHelper.GBHor(satSlider,		1, 5, GridBagConstraints.NORTHEAST, 1.0d, 0.0d, 2, 1, S_2_5_12_5);

		gbHelper.GBHor(briLabel,		1, 6, GridBagConstraints.NORTHWEST, 1.0d, 0.0d, 1, 1, S_12_5_2_5);
		gbHelper.GBNone(briSpinner,		2, 6, GridBagConstraints.NORTHEAST, 0.0d, 0.0d, 1, 1, S_12_5_2_5);
		gbHelper.GBHor(briViewer,		1, 7, GridBagConstraints.NORTHEAST, 1.0d, 0.0d, 2, 1, S_2_5_2_5);
		gbHelper.GBHor(briSlider,		1, 8, GridBagConstraints.NORTHEAST, 1.0d, 0.0d, 2, 1, S_2_5_0_5);
	}






	// Überschriebene Methoden

	@Override
	public final void setupMaps() {

		// Only the six spinners and sliders receive the tab's input and action maps; labels and
		// viewers get none here.
		hueSpinner	.setupMaps(hueSpinner,	input, action);
		satSpinner	.setupMaps(satSpinner,	input, action);
		briSpinner	.setupMaps(briSpinner,	input, action);

		hueSlider	.setupMaps(hueSlider,	input, action);
		satSlider	.setupMaps(satSlider,	input, action);
		briSlider	.setupMaps(briSlider,	input, action);
	}

	@Override
	public final JComponent getDefaultFocusableComponent() {

		return hueSpinner;
	}

	@Override
	public final IFocusableComponent getFirstFocusableComponent() {

		return hueSpinner;
	}

	@Override
	public final IFocusableComponent getLastFocusableComponent() {

		return briSlider;
	}

	/**
	
	 * Diese Methode wird von anderen Komponenten benötigt, um wichtige Änderungen an der 
	 * Farbe zu propagieren.
	 
	 * @param		val1				Der erste Wert der Farbe
	 * @param		val2				Der zweite Wert der Farbe
	 * @param		val3				Der dritte Wert der Farbe
	 * @param		adjuster			Der Berichterstatter
	 * @param		setToOtherTabs		Gibt an, ob die Farbe auch an die anderen Tabs weitergegeben werden soll
	
	 */

	@Override
	public final void adjustColorTo(int val1, int val2, int val3, ColorAdjuster adjuster, boolean setToOtherTabs) {
									
		int hue, sat, bri, red, green, blue;
		
		// A null adjuster marks the values as red, green and blue. For example, (255, 0, 0) gives
		// RGBtoHSB (0, 1, 1), so hue is 0, sat 100 and bri 100; the casts truncate rather than
		// round.
		if(adjuster == null) {
			
			float[] vals = Color.RGBtoHSB(val1, val2, val3, null);

			hue = (int) (vals[0] * 360f);
			sat = (int) (vals[1] * 100f);
			bri = (int) (vals[2] * 100f);
			
			red		= val1;
			green	= val2;
			blue	= val3;
		}
		else {
			
			// Otherwise the values are hue from 0 to 360 and saturation and brightness from 0 to
			// 100. For example, (120, 100, 100) becomes RGB (0, 255, 0).
			hue = val1;
			sat = val2;
			bri = val3;
			
			Color conv = new Color(Color.HSBtoRGB(val1 / 360f, val2 / 100f, val3 / 100f));
			
			red		= conv.getRed();
			green	= conv.getGreen();
			blue	= conv.getBlue();
		}
			
		// The source is compared by reference and skipped, so its value stays as entered; a null
		// source updates every control.
		for(int i = 0; i < adjusters.length; i++) {

			ColorAdjuster currentAdjuster = adjusters[i];

			if(adjuster != currentAdjuster)
				adjusters[i].adjustColorTo(hue, sat, bri);
		}
			
		ColorChooser chooser = getChooser(this);

		if(setToOtherTabs) chooser.getTab().setColor(new Color(red, green, blue), this);
	}

	/**
	 
	 * Gibt die Farbe zurück.
	
	 * @return	Die Farbe
	
	 */

	@Override
	public final Color getColor() {

		// The spinners are among the adjusters, so adjustColorTo reaches them on every change not
		// made through them. For example, 0, 100, 50 gives (128, 0, 0).
		return new Color(Color.HSBtoRGB(hueSpinner.getValue() / 360f, satSpinner.getValue() / 100f, briSpinner.getValue() / 100f));
	}
}
