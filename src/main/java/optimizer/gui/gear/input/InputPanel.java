/*
 * Builds a scroll pane whose column header is a centred, styled label and whose viewport shows
 * mainPanel. The constructor runs three private steps in order: create the label, place header and
 * panel, then set an empty border on the pane.
 */
package optimizer.gui.gear.input;

import element.container.MyPanel;
import element.container.MyScrollPane;
import element.misc.MyLabel;

import javax.swing.SwingConstants;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;

public abstract class InputPanel extends MyScrollPane implements Borders, Colors, Dimensions, Fonts {
	private static final long serialVersionUID = -3029108156695760806L;

	/**
	 * Assigned in createComponents, so it is non-null from the first step of the constructor
	 * onward.
	 */
	protected MyLabel header;
	/**
	 * Created by the field initializer before the constructor body runs, so createGUI can place it
	 * without creating it.
	 */
	protected MyPanel mainPanel = new MyPanel();

	public InputPanel(String headerText) {
		// createGUI reads header, so createComponents must run first or a null header would be set
		// as the column header.
		createComponents(headerText);
		createGUI();
		setupThis();
	}

	private final void createComponents(String headerText) {
		header = new MyLabel(headerText, SwingConstants.CENTER);
		header.setBackground(C_UI_BACKGROUND_DARKER);
		header.setBorder(B_BOTTOM_LAYOUT_1);
		header.setFont(SS_B_14);
		header.setOpaque(true);
		header.setPreferredSize(D_0_30);
	}

	private final void createGUI() {
		setColumnHeaderView(header);
		setViewportView(mainPanel);
	}

	private final void setupThis() {
		setBorder(B_EMPTY);
	}

}
