package optimizer.gui.gear.input.ocr;

import element.misc.MyLabel;
import element.text.MyTextArea;

import image.ImageConvert;
import image.ImageManipulate;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import optimizer.gui.gear.input.InputPanel;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import utility.GBHelper;

public final class OCRInputPanel extends InputPanel implements Borders, Colors, Dimensions, Fonts, Spaces {

	MyTextArea explanation = new MyTextArea(); //General explanation
	WindowBox windowBox = new WindowBox(); //User chooses window to capture
	WindowField windowField = new WindowField(); //User can type text for identifying the window
	MyLabel visualHeader = createHeader("Screen type"); //Label "Screen type" (what is on screen: Blessing, Gear, ...)
	VisualList visualList = new VisualList(); //User chooses one of the extractors
	MyLabel exampleHeader = createHeader("Preview for identification"); //Label "Preview for identification"
	ExampleDisplay visualExample = new ExampleDisplay(); //Placeholder for the identification preview
	UpdateButton updateButton = new UpdateButton(); //Button to take a new screenshot in case the current screenshot was tested and unsuccesful
	ScreenshotButton screenshotButton = new ScreenshotButton(); //Button to initiate the nexts steps: Find the window, capture it, identify it and present the result to the user
	ScreenshotDisplay screenshotDisplay = new ScreenshotDisplay(); //Display to check the screenshot after it was taken
	
	OCRListener listener = null; //OCR script; the listener to get results from the OCR

	public OCRInputPanel(OCRListener listener) {
		super("Automated Input (beta)");
		this.listener = listener;
		createComponents();
		createGUI();
	}
	
	private final void createComponents() {
		explanation.setText("1. Select the gear piece you want to identify in the hero gearing screen ingame.\n2. Make the game window as large as possible, preferrably maximized.\n3. Specify the title of the game window (e.g. \"Watcher of Realms\" for the Windows Client).\n4. Select the screen type you want to identify gear from.\n5. Click the \"Identify\" button. The gear piece must not be obscured by other windows.");
	}
	
	private final MyLabel createHeader(String text) {
		MyLabel label = new MyLabel(text, MyLabel.CENTER);
		label.setBackground(C_UI_BACKGROUND_DARKER);
		label.setBorder(B_TOP_BOTTOM_LAYOUT_1);
		label.setFont(SS_B_14);
		label.setOpaque(true);
		label.setPreferredSize(D_0_30);
		return label;
	}
	
	private final void createGUI() {
		GBHelper l = new GBHelper(mainPanel);
		l.GBHor(explanation, 0, 0, GridBagConstraints.CENTER, 1, 0, 2, 1, S_0_0_2_0);
		l.GBHor(windowBox, 0, 1, GridBagConstraints.NORTH, 0, 0, 1, 1, S_2_5_0_2);
		l.GBHor(windowField, 1, 1, GridBagConstraints.NORTH, 1, 0, 1, 1, S_2_0_0_5);
		l.GBHor(visualHeader, 0, 2, GridBagConstraints.NORTH, 0, 0, 1, 1, S_5_0_0_2);
		// The screen type list spans rows 3 and 4, so the update button in column 1, row 4 sits
		// beside its lower part.
		l.GBBoth(visualList, 0, 3, GridBagConstraints.NORTH, 0, 0, 1, 2, S_0_0_5_2);
		l.GBHor(exampleHeader, 1, 2, GridBagConstraints.NORTH, 1, 0, 1, 1, S_5_2_2_0);
		l.GBBoth(screenshotDisplay, 1, 3, GridBagConstraints.NORTH, 1, 0, 1, 1, S_0_2_0_0);
		l.GBHor(updateButton, 1, 4, GridBagConstraints.CENTER, 1, 0, 1, 1, S_0_0_5_0);
		// The identify button spans both columns along the bottom row.
		l.GBHor(screenshotButton, 0, 5, GridBagConstraints.NORTH, 1, 1, 2, 1, S_5_0_0_0);
	}
	
	/***
	 * Display a screenshot in screenshotDisplay
	 * @param screenshot
	 */
	final void setScreenshot(BufferedImage screenshot) {
		// Scaled to the display's size at the time of the call; a later resize does not rescale
		// the stored image.
		screenshotDisplay.screenshot = ImageConvert.imageToBufferedImage(ImageManipulate.
				scaleWithRespectToRatio(screenshot, screenshotDisplay.getWidth(), screenshotDisplay.getHeight()));
		screenshotDisplay.repaint();
	}
	
	
	/***
	 * Empty placeholder component for the identification preview
	 */
	private final class ExampleDisplay extends JComponent implements Dimensions {
		private ExampleDisplay() {
			super.setPreferredSize(D_100_25);
		}
	}
	
	/***
	 * Display screenshot taken
	 */
	private final class ScreenshotDisplay extends MyLabel {
		
		private BufferedImage screenshot = null;
		
		private ScreenshotDisplay() {
			// HTML splits the placeholder text over three centred lines to fit the narrow display.
			super("<html><center>No<br>image<br>available</center></html>", MyLabel.CENTER);
			super.setPreferredSize(D_200_400);
		}
		
		@Override
		protected final void paintComponent(Graphics g) {
			super.paintComponent(g); //Draw background, border and text
			// The field stays null until setScreenshot is first called, so only the placeholder
			// text shows.
			if(screenshot == null) return;
			// Centred horizontally, top-aligned; the text painted by super stays visible wherever
			// the image does not cover it.
			g.drawImage(screenshot, (super.getWidth() - screenshot.getWidth()) / 2, 0, null);
		}
	}
}
