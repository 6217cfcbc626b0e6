package optimizer.dialog.heroChooser;

import element.container.MyScrollPane;
import element.window.MyDialog;

import inputHandling.action.DefaultAction;
import inputHandling.action.MainActionMap;
import inputHandling.action.MainInputMap;
import inputHandling.event.Keys;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;

import optimizer.data.IconConstants;
import optimizer.data.Icons;
import optimizer.data.ingame.Hero;

import property.Borders;

/** Dialog that lets the user select a hero from the hero gallery. */
public final class HeroChooserDialog extends MyDialog implements Borders, IconConstants, Keys {
	
	private static final long serialVersionUID = -5834540700563845191L;
	
	/**
	 * Static maps, so every instance shares the escape binding added in setupThis.
	 */
	final static MainInputMap input = new MainInputMap();
	final static MainActionMap action = new MainActionMap();
	
	GalleryPanel mainPanel = new GalleryPanel();
	MyScrollPane mainScroll;
	
	Hero currentHero = null;
	
	private HeroChooserDialog() {
		createComponents();
		createGUI();
		setupThis();
	}
	
	private final void createComponents() {
		/* main scroll pane */
		mainScroll = new MyScrollPane(mainPanel);
		mainScroll.setBorder(B_EMPTY);
	}
	
	private final void createGUI() {
		add(mainScroll);
	}
	
	private final void setupThis() {
		setDefaultCloseOperation(HIDE_ON_CLOSE);
		setDominant(true);
		setIconImage(Icons.iconProgram[ICON_PROGRAM_OPTIMIZER].getImage());
		setTitle("WOR - Gear Optimizer | Choose Hero");
		/* setup input */
		Keys.addAction(input, action, NONE_ESCAPE_STROKE, "esc", new ActionClose());
		// Also bound in the root pane, so Escape closes the dialog wherever the focus is in it.
		Keys.addAction(getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), getRootPane().getActionMap(), NONE_ESCAPE_STROKE, "esc", new ActionClose());
	}
	
	final void setHeroAndClose(Hero hero) {
		currentHero = hero;
		// Stored before closing, because open() reads currentHero once the dialog is hidden.
		closeWindow(this);
	}
	
	/** Lets the user choose a hero from the list.
	 * @param relative - Component on the screen on which the hero chooser dialog will be placed.
	 * The location of the center of the chooser dialog will be the center of the given component.
	 * @return The chosen hero or null if no hero was chosen. */
	public final static Hero open(Component relative) {
		// Cleared so that escape or closing the window returns null, not the last choice.
		instance.currentHero = null;
		// Reapplied on every open, so a size the user set does not carry over.
		instance.setSize(900, 700);
		instance.setLocationRelativeTo(relative);
		instance.setVisible(true);
		// Only holds the chosen hero if setVisible blocks until the dialog closes.
		return instance.currentHero;
	}
	
	private final class ActionClose extends DefaultAction {
		@Override public final void actionPerformed(ActionEvent e) {
			// Closes without setting currentHero, so open() returns null.
			HeroChooserDialog.this.closeWindow(HeroChooserDialog.this);
		}
	}

	public final static void create() {
		instance = new HeroChooserDialog();
	}

	/**
	 * Null until create() runs; open() needs it.
	 */
	private static HeroChooserDialog instance;
}
