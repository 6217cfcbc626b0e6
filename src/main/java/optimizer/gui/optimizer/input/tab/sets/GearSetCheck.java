/*
 * A row pairing a checkbox with an icon label that names one gear set on one side. The label hands
 * its mouse events to the checkbox and toggles it on a primary-button press, so clicking the name
 * acts like clicking the box. GearSetPanel and the select and unselect buttons read and set the
 * selection through the box field.
 */
package optimizer.gui.optimizer.input.tab.sets;

import element.button.toggle.MyCheckBox;
import element.container.MyPanel;
import element.misc.MyLabel;

import input.DefaultMouseListener;

import inputHandling.event.Modifiers;

import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import optimizer.data.Icons;

import property.Dimensions;
import property.Spaces;

import shared.interfaces.GearSet;

import utility.GBHelper;

final class GearSetCheck extends MyPanel implements Dimensions, Spaces {

	private static final long serialVersionUID = 3891194139481409099L;
	
	/**
	 * Accessed directly from GearSetPanel, SelectAllToggle and UnselectAllToggle.
	 */
	Box box;
	Label label;
	
	//constructor
	GearSetCheck(int set, int side) {
		super();
		createComponents(set, side);
		createGUI();
		setupThis();
	}
	//init
	private final void createComponents(int set, int side) {
		box = new Box();
		label = new Label(set, side);
	}
	//init
	private final void createGUI() {
		GBHelper l = new GBHelper(this);
		l.GBVer(box, 0, 0, GridBagConstraints.WEST, 0, 1, 1, 1, S_0_0_0_0);
		l.GBBoth(label, 1, 0, GridBagConstraints.WEST, 1, 1, 1, 1, S_0_0_0_0);
	}
	//init
	private final void setupThis() {
		this.setOpaque(false);
		this.setPreferredSize(D_200_30);
	}
	
	final class Box extends MyCheckBox implements Dimensions {

		private static final long serialVersionUID = 5312208021740829839L;
		
		//constructor
		private Box() {
			super();
			this.setPreferredSize(D_CHECK_BOX_EMPTY);
			// Each set starts selected, so every set is included until the user unchecks it.
			setSelected(true);
		}
		
		/**
		 * Passes straight through. Declaring it in this package makes the protected method
		 * callable from the sibling Label.
		 */
		@Override
		protected final void processMouseEvent(MouseEvent event) {
			super.processMouseEvent(event);
			
		}
	}
	
	private final class Label extends MyLabel implements DefaultMouseListener, GearSet {

		private static final long serialVersionUID = -6408926143331109441L;
		
		//constructor
		private Label(int set, int side) {
			// side picks the name table and set indexes into it; GearSetPanel passes i+1, so set
			// numbers start at 1.
			super((side == GEAR_SET_SIDE_LEFT) ? GEAR_SET_LEFT_NAMES[set] : GEAR_SET_RIGHT_NAMES[set]);
			setIcon(Icons.iconGearSet[side][set]);
			setIconTextGap(0);
			addMouseListener(this);
		}
		
		@Override
		protected final void processMouseEvent(MouseEvent event) {
			// The event is translated into the box's coordinates before the box handles it, and
			// then the label processes the original.
			box.processMouseEvent(SwingUtilities.convertMouseEvent(this, event, box));
			super.processMouseEvent(event);
		}
		
		@Override
		public final void mousePressed(MouseEvent event) {
			if(!Modifiers.isButton1Press(event)) return;
			// doClick toggles the box and fires its action listeners as a real click would.
			box.doClick();
		}
	}
}
