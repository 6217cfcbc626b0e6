/*
 * A single shared dialog for editing one gear piece: create() builds it once, then open() stores
 * the piece, loads it into the manual input panel, and sizes and shows the dialog. ButtonSave
 * reads pieceToChange and inputPanel to replace the stored piece, while Cancel, Escape and the
 * close button only hide the dialog. The buttons find the dialog by climbing their parent chain,
 * and they register on the static input and action maps.
 */
package optimizer.dialog.gearChange;

import element.container.MyPanel;
import element.container.MyScrollPane;
import element.window.MyDialog;

import inputHandling.action.DefaultAction;
import inputHandling.action.MainActionMap;
import inputHandling.action.MainInputMap;
import inputHandling.event.Keys;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import optimizer.data.Data;
import optimizer.data.IconConstants;
import optimizer.data.Icons;
import optimizer.data.ingame.GearPiece;
import optimizer.gui.gear.input.manual.GearPieceUpdateListener;
import optimizer.gui.gear.input.manual.ManualInputPanel;

import property.Borders;
import property.Spaces;

import utility.GBHelper;

/** Dialog that allows the user to edit a gear piece. */
public final class GearChangeDialog extends MyDialog implements Borders, IconConstants, Keys, Spaces {
	
/**
 * Static so they already exist when ButtonAbstract wires the button fields below during instance
 * construction.
 */
final static MainInputMap input = new MainInputMap();
final static MainActionMap action = new MainActionMap();
	
	MyPanel mainPanel = new MyPanel();
	MyScrollPane mainScroll;
	
	/**
	 * Updates are ignored; ButtonSave takes the edited piece from the panel with getGearPiece
	 * instead.
	 */
	ManualInputPanel inputPanel = new ManualInputPanel(new GearPieceUpdateListener() {
		@Override public void pieceUpdated(GearPiece c) {}
	});
	
	ButtonCancel cancelButton = new ButtonCancel();
	ButtonSave saveButton = new ButtonSave();
	
	/**
	 * Set by open() and read by ButtonSave to find the piece being replaced.
	 */
	GearPiece pieceToChange;
	
	private GearChangeDialog() {
		Keys.addAction(input, action, NONE_ESCAPE_STROKE, "esc", new ActionClose());
		// Also bound in the root pane, so Escape closes the dialog wherever the focus is in it.
		Keys.addAction(getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), getRootPane().getActionMap(), NONE_ESCAPE_STROKE, "esc", new ActionClose());
		createComponents();
		createGUI();
		setupThis();
	}
	
	private final void createComponents() {
		/* panel */
		mainScroll = new MyScrollPane(mainPanel);
		mainScroll.setBorder(B_EMPTY);
	}
	
	private final void createGUI() {
		GBHelper pos = new GBHelper(mainPanel);
		pos.GBBoth(inputPanel, 0, 0, GridBagConstraints.CENTER, 1, 0, 2, 1, S_0_0_0_0);
		pos.GBNone(cancelButton, 0, 1, GridBagConstraints.EAST, 1, 1, 1, 1, S_5_5_5_2);
		pos.GBNone(saveButton, 1, 1, GridBagConstraints.EAST, 0, 1, 1, 1, S_5_2_5_5);
		add(mainScroll);
	}
	
	private final void setupThis() {
		setTitle("WOR - Edit Gear Piece");
		setIconImage(Icons.iconProgram[ICON_PROGRAM_OPTIMIZER].getImage());
		setDominant(true);
		setDefaultCloseOperation(HIDE_ON_CLOSE);
	}
	
	/**
	 * Requires create() first, since instance is otherwise null; pack() on every open resizes the
	 * dialog for the loaded piece.
	 */
	public final static void open(GearPiece piece) {
		instance.pieceToChange = piece;
		instance.inputPanel.setGearPiece(piece);
		instance.pack();
		instance.setLocationRelativeTo(Data.mainframe);
		instance.setVisible(true);
	}
	
	private final class ActionClose extends DefaultAction {
		@Override public final void actionPerformed(ActionEvent e) {
			GearChangeDialog.this.setVisible(false);
		}
	}
	
	/**
	 * Each call builds a fresh dialog and replaces the shared instance.
	 */
	public final static void create() {
		instance = new GearChangeDialog();
	}
	
	private static GearChangeDialog instance;
}
