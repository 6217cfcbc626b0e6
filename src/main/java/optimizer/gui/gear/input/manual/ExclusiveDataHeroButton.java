/*
 * Button that holds one chosen hero, tracked by its fileIndex and shown by name, with "-----"
 * standing for none. Clicking opens HeroChooserDialog. Choosing a hero, clearing it or hiding the
 * button asks the enclosing ManualInputPanel to fire a piece update.
 */
package optimizer.gui.gear.input.manual;

import element.button.MyButton;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.data.Data;
import optimizer.data.ingame.Hero;
import optimizer.dialog.heroChooser.HeroChooserDialog;
import optimizer.gui.hero.viewer.HeroDisplay;

import property.Dimensions;

public class ExclusiveDataHeroButton extends MyButton implements ActionListener, ComponentSearch, Dimensions, HeroDisplay {
	/**
	 * 0 marks no hero; setHero copies the hero's fileIndex here, and getHero looks it up in
	 * Data.indexToHero.
	 */
	private int fileIndex = 0;

	ExclusiveDataHeroButton() {
		super("-----", 2);
		setPreferredSize(D_120_25);
		setVisible(false);
		addActionListener(this);
	}

	@Override
	public final void setVisible(boolean visible) {
		// The constructor calls this before the button has a parent, which is why clearHero
		// tolerates a null panel.
		if (!visible) {
			clearHero();
		}
		super.setVisible(visible);
	}

	@Override
	public final void setHero(Hero hero) {
		fileIndex = hero.fileIndex;
		setText(hero.name);
		// Unlike clearHero, there is no null check here, so the button must already be inside a
		// ManualInputPanel.
		getManualPanel(this).firePieceUpdated();
	}

	@Override
	public final Hero getHero() {
		return Data.indexToHero.get(fileIndex);
	}

	@Override
	public void clearHero() {
		fileIndex = 0;
		setText("-----");
		ManualInputPanel panel = getManualPanel(this);
		if (panel != null) {
			panel.firePieceUpdated();
		}
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Events that Modifiers.isAltOrMouse rejects do nothing.
		if (!Modifiers.isAltOrMouse(event)) {
			return;
		}

		Hero hero = HeroChooserDialog.open(Data.mainframe);
		// A null result keeps the current hero and fires no update.
		if (hero != null) {
			setHero(hero);
		}
	}

}
