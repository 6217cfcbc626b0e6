package optimizer.dialog.heroChooser;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import optimizer.data.ingame.Hero;
import optimizer.gui.hero.viewer.HeroDisplay;
import optimizer.gui.hero.viewer.HeroViewer;

import property.Dimensions;
import property.Spaces;

/** The button that appears in the hero chooser dialog to represent a hero. */
final class HeroButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, HeroDisplay, Spaces {

	private static final long serialVersionUID = 8856785462086977914L;
	
	/**
	 * Initialised before the constructor body runs, so setHero in the constructor already has a
	 * viewer.
	 */
	Viewer viewer = new Viewer();
	
	/** Creates a button that displays the given hero. */
	HeroButton(Hero hero) {
		viewer.setHero(hero);
		setPreferredSize(D_90_133);
		setMargin(S_0_0_0_0);
		// Only the viewer is painted, without the button's background.
		setContentAreaFilled(false);
		setFocusable(false);
		setLayout(new BorderLayout());
		add(viewer, BorderLayout.CENTER);
		addActionListener(this);
	}
	
	/** Calls {@link HeroChooserDialog#setHeroAndClose(Hero)} with the hero of the clicked button. */
	@Override public final void actionPerformed(ActionEvent a) {
		// Events that fail Modifiers.isAltOrMouse are ignored.
		if (!Modifiers.isAltOrMouse(a)) return;
		getHeroChooserDialog(this).setHeroAndClose(getHero());
	}

	@Override
	public final void setHero(Hero hero) {
		viewer.setHero(hero);
	}

	@Override
	public final Hero getHero() {
		return viewer.getHero();
	}

	@Override
	public final void clearHero() {
		viewer.clearHero();
	}
	
	/** Hero viewer that forwards its mouse events to the enclosing button, so clicks on the viewer press the button. */
	private final class Viewer extends HeroViewer {
		private static final long serialVersionUID = 4646335859790492109L;
		
		@Override
		public final void processMouseEvent(MouseEvent e) {
			super.processMouseEvent(e);
			// The viewer handles the event first. Then its coordinates are converted into button
			// space, so presses on the viewer fire the button's action.
			HeroButton.this.processMouseEvent(SwingUtilities.convertMouseEvent(this, e, HeroButton.this));
		}
	}
}
