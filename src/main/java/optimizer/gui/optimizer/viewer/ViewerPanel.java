/*
 * Displays the selected build as five gear piece panels, eight attribute rows and lock and unlock
 * buttons. setBuild stores the build as currentBuild and fills every row and piece; compare then
 * diffs another build against currentBuild row by row, and lockBuild and unlockBuild act on the
 * shown pieces. clearBuild, which resetDisplay also calls, sets currentBuild to null, and that
 * turns compare, lockBuild and unlockBuild into no-ops until the next setBuild.
 */
package optimizer.gui.optimizer.viewer;

import element.container.MyPanel;
import element.misc.MySeparator;

import java.awt.GridBagConstraints;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import javax.swing.SwingConstants;

import optimizer.data.ingame.Build;
import optimizer.gui.gear.viewer.GearPiecePanel;
import optimizer.gui.optimizer.AbstractOptimizerContent;

import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.interfaces.Attribute;

import utility.GBHelper;

public final class ViewerPanel extends AbstractOptimizerContent implements Attribute, Colors, Dimensions, Fonts, Spaces {

	/**Serial version id*/
	private static final long serialVersionUID = -7071877844762592109L;
	
	MyPanel gearPanel;
	/**
	 * One panel per gear slot, in the order weapon, breast, bangle, amulet, ring, as setBuild
	 * fills them.
	 */
	GearPiecePanel[] pieces = new GearPiecePanel[5];
	MySeparator separator1 = new MySeparator(SwingConstants.HORIZONTAL);
	MyPanel statPanel = new MyPanel();
	/**
	 * Row i shows attribute index i, so Build.attributes must have at least eight entries.
	 */
	BuildViewerLabel[] statLabels = new BuildViewerLabel[8];
	MySeparator separator2 = new MySeparator(SwingConstants.HORIZONTAL);
	MyPanel utilityPanel = new MyPanel();
	LockButton lockButton = new LockButton();
	UnlockButton unlockButton = new UnlockButton();
	Build currentBuild;
	
	public ViewerPanel() {
		super("Selected Build");
		
		//component creation
		createComponents();
		//gui creation
		createGUI();
	}

	private final void createComponents() {
		gearPanel = new MyPanel();
			gearPanel.setPreferredSize(D_262_470);
		for (int i = 0; i < 5; i ++) {
			pieces[i] = new GearPiecePanel();
			// Pieces stay hidden until setBuild gives them gear.
			pieces[i].setVisible(false);
		}
		for (int i = 0; i < 8; i ++) {
			statLabels[i] = new BuildViewerLabel(i);
		}
	}
	
	private final void createGUI() {
		GBHelper helper = new GBHelper(contentPanel);
		
		helper.GBBoth(gearPanel, 0, 0, GridBagConstraints.NORTH, 1., 0., 1, 1, S_5_5_5_5);
		helper.GBHor(separator1, 0, 1, GridBagConstraints.NORTH, 1., 0., 1, 1, S_5_5_5_5);
		helper.GBBoth(statPanel, 0, 2, GridBagConstraints.NORTH, 1., 0., 1, 1, S_5_5_5_5);
		helper.GBHor(separator2, 0, 3, GridBagConstraints.NORTH, 1., 0., 1, 1, S_5_5_5_5);
		// Only this row has vertical weight 1, so spare height goes to the button area and the
		// sections above keep their preferred height.
		helper.GBBoth(utilityPanel, 0, 4, GridBagConstraints.NORTH, 1., 1., 1, 1, S_0_5_5_5);
		
		helper.setNewContainer(gearPanel);
		helper.GBHor(pieces[0], 0, 0, GridBagConstraints.NORTH, 1., 1., 1, 1, S_0_0_5_0);
		helper.GBHor(pieces[1], 0, 1, GridBagConstraints.NORTH, 1., 1., 1, 1, S_5_0_5_0);
		helper.GBHor(pieces[2], 0, 2, GridBagConstraints.NORTH, 1., 1., 1, 1, S_5_0_5_0);
		helper.GBHor(pieces[3], 0, 3, GridBagConstraints.NORTH, 1., 1., 1, 1, S_5_0_5_0);
		helper.GBHor(pieces[4], 0, 4, GridBagConstraints.NORTH, 1., 1., 1, 1, S_5_0_0_0);
		
		helper.setNewContainer(statPanel);
		// The first and last rows drop their outer inset, so rows sit 4 pixels apart with no extra
		// padding at the panel edges.
		helper.GBHor(statLabels[0], 0, 0, GridBagConstraints.WEST, 1., 1., 1, 1, S_0_0_2_0);
		for (int i = 1; i < 7; i ++) {
			helper.GBHor(statLabels[i], 0, i, GridBagConstraints.WEST, 1., 1., 1, 1, S_2_0_2_0);
		}
		helper.GBHor(statLabels[7], 0, 7, GridBagConstraints.WEST, 1., 1., 1, 1, S_2_0_0_0);
		
		helper.setNewContainer(utilityPanel);
		helper.GBHor(lockButton, 0, 0, GridBagConstraints.NORTH, 1., 1., 1, 1, S_0_0_0_2);
		helper.GBHor(unlockButton, 1, 0, GridBagConstraints.NORTH, 1., 1., 1, 1, S_0_2_0_0);
	}

	public final void setBuild(Build build) {
		currentBuild = build;

		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		// A fixed '.' separator makes the output independent of the default locale; '#.#' keeps at
		// most one decimal, so 3.14 shows as 3.1 and 5.0 as 5.
		symbols.setDecimalSeparator('.');
		DecimalFormat format = new DecimalFormat("#.#", symbols);
		
		for (int i = 0; i < 8; i ++) {
			statLabels[i].setValue(build.attributes[i], i, format);
			// Any old comparison was measured against the previous build, so it is cleared.
			statLabels[i].clearComparison();
		}
		
		pieces[0].setGearPiece(build.weapon);
		pieces[1].setGearPiece(build.breast);
		pieces[2].setGearPiece(build.bangle);
		pieces[3].setGearPiece(build.amulet);
		pieces[4].setGearPiece(build.ring);
		for (int i = 0; i < 5; i ++) {
			pieces[i].setVisible(true);
		}
	}
	
	public final void clearBuild() {
		currentBuild = null;
		for (int i = 0; i < 8; i ++) {
			statLabels[i].clear();
		}
		
		for (int i = 0; i < 5; i ++) {
			pieces[i].clearGearPiece();
			pieces[i].setVisible(false);
		}
	}
	
	public final void compare(Build build) {
		if (currentBuild == null) {
			return;
		}
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setDecimalSeparator('.');
		DecimalFormat format = new DecimalFormat("#.#", symbols);
		
		for (int i = 0; i < 8; i ++) {
			// The argument supplies the compared value and currentBuild the base, so an up arrow
			// means the argument's value is higher.
			statLabels[i].compare(build.attributes[i], currentBuild.attributes[i], i, format);
		}
	}
	
	public final void clearComparison() {
		for (int i = 0; i < 8; i ++) {
			statLabels[i].clearComparison();
		}
	}
	
	final void lockBuild() {
		// A non-null currentBuild means setBuild has filled the pieces, which getGearPiece below
		// relies on.
		if (currentBuild == null) {
			return;
		}
		for (int i = 0; i < 5; i ++) {
			pieces[i].getGearPiece().lock();
			// Repaint so each panel redraws with its new lock state.
			pieces[i].repaint();
		}
	}
	
	final void unlockBuild() {
		if (currentBuild == null) {
			return;
		}
		for (int i = 0; i < 5; i ++) {
			pieces[i].getGearPiece().unlock();
			pieces[i].repaint();
		}
	}

	@Override
	public final void resetDisplay() {
		clearBuild();
	}
}
