package optimizer.dialog.gearChooser;

import element.container.MyPanel;
import element.container.MyScrollPane;
import element.window.MyDialog;

import manager.MyCardLayout;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import property.Borders;

import shared.interfaces.GearType;

/** Dialog that lets the user select a gear piece from a gallery of gear pieces.<br>
 * There is one gallery per gear type; only the gallery of the requested type is shown. */
public final class GearChooserDialog extends MyDialog implements Borders, GearType {
	
	MyCardLayout layout = new MyCardLayout();
	MyPanel mainPanel = new MyPanel(layout);
	MyScrollPane mainScroll;
	
	/**
	 * Index i holds the gallery for gear type i + 1, so types run from 1 to 5.
	 */
	GalleryPanel[] galleries = new GalleryPanel[5];
	
	GearPiece selected;
	
	private GearChooserDialog() {
		createComponents();
		createGUI();
		setupThis();
	}
	
	private final void createComponents() {
		/* panel */
		mainScroll = new MyScrollPane(mainPanel, 30, 30);
		mainScroll.setBorder(B_EMPTY);
		/* galleries */
		for (int i = 0; i < 5; i++) {
			galleries[i] = new GalleryPanel(i + 1);
		}
	}
	
	private final void createGUI() {
		for (int i = 0; i < 5; i++) {
			// Card names come from GEAR_TYPE_NAMES, so open() must be passed one of those names.
			mainPanel.add(galleries[i], GEAR_TYPE_NAMES[i]);
		}
		add(mainScroll);
	}
	
	private final void setupThis() {
		setDominant(true);
		setSize(1000, 800);
	}
	
	/** Shows the gallery of the specified gear type and lets the user pick a gear piece.
	 * @param gearType - Name of the gallery to show, one of {@link GearType#GEAR_TYPE_NAMES}
	 * @return The selected gear piece, or null if no piece was selected. */
	public static final GearPiece open(String gearType) {
		// Cleared first, so closing without a pick returns null instead of the previous selection.
		instance.selected = null;
		instance.layout.show(instance.mainPanel, gearType);
		instance.setLocationRelativeTo(Data.mainframe);
		instance.setVisible(true);
		// Only sees the user's pick if setVisible blocks until the dialog closes.
		return instance.selected;
	}
	
	public static final void create() {
		instance = new GearChooserDialog();
	}
	
	/**
	 * Null until create() runs.
	 */
	private static GearChooserDialog instance;
	
}
