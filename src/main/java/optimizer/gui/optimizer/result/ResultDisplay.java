/*
 * Shows up to OptimizerData.resultAmount result builds as a vertical stack inside a scroll pane.
 * The inner panel holds a "no builds" message followed by one ResultLine per result slot, all
 * created once in the constructor. setBuilds only swaps builds into those existing lines and
 * toggles their visibility. The private layout then places whichever children are visible, one row
 * each.
 */
package optimizer.gui.optimizer.result;

import element.container.MyPanel;
import element.container.MyScrollPane;
import element.container.MyTabbedPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JComponent;

import optimizer.data.ingame.Build;
import optimizer.gui.optimizer.logic.OptimizerConstants;
import optimizer.gui.optimizer.logic.OptimizerData;

import property.Borders;
import property.Colors;
import property.Dimensions;

import utility.DefaultLayoutManager;

/**
 * 
 * A {@link MyScrollPane} showing all optimized gear set results.
 *
 */
final class ResultDisplay extends MyScrollPane implements Borders, Colors, Dimensions, MyTabbedPane.FocusableTabContent, OptimizerConstants {
	private static final long serialVersionUID = 8270652479913243623L;

	MyPanel mainPanel;
	
	ResultLineEmpty empty = new ResultLineEmpty();
	/**
	 * The number of slots is read from resultAmount when the display is built and stays fixed for
	 * this display's lifetime.
	 */
	ResultLine[] displays = new ResultLine[OptimizerData.resultAmount];
	
	ResultDisplay() {
		createComponents();
		createGUI();
		setupThis();
	}

	private final void createComponents() {
		mainPanel = new MyPanel(new Layout());
		mainPanel.setBackground(C_UI_BACKGROUND_DARKER);
		
		for (int i = 0; i < OptimizerData.resultAmount; ++i) {
			displays[i] = new ResultLine();
		}
	}

	private final void createGUI() {
		// The empty label must be the first child, because the layout takes c[1], the first
		// ResultLine, as the row height for every child.
		mainPanel.add(empty);
		
		for (int i = 0; i < OptimizerData.resultAmount; ++i) {
			mainPanel.add(displays[i]);
		}
		
		setViewportView(mainPanel);
	}
	
	private final void setupThis() {
		setBorder(B_EMPTY);
		setPreferredSize(D_0_0);
	}
	
	/**
	 * 
	 * @param list	the result builds to display
	 */
	public final void setBuilds(ArrayList<Build> list) {
		// The message shows only for an empty list, so it never appears next to real results.
		empty.setVisible(list.isEmpty());
		
		int index = 0;
		for (int i = 0, size = list.size(); i < size; ++i, ++index) {
			displays[i].setBuild(list.get(i));
			displays[i].setVisible(true);
		}
		
		// Every slot is filled, so there are no leftover lines to hide.
		if (index == OptimizerData.resultAmount) {
			return;
		}
		
		// Slots past the list size are hidden so builds from an earlier run disappear and the
		// layout skips their rows.
		for (int i = index; i < OptimizerData.resultAmount; ++i) {
			displays[i].setVisible(false);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public final JComponent getDefaultFocusableComponent() {
		return displays[0].selectButton;
	}

	private final class Layout implements DefaultLayoutManager {

		@Override
		public final void layoutContainer(Container parent) {
			final Component[] c = parent.getComponents();
			// Rows leave a 5-pixel margin on each side and a 4-pixel gap between them.
			final int width = parent.getWidth() - 10;
			final int height = c[1].getPreferredSize().height;
			int y = 5;
			
			for (int i = 0; i < c.length; ++i) {
				if (c[i].isVisible()) {
					c[i].setBounds(5, y, width, height);
					y += height + 4;
				}
			}
		}

		@Override
		public final Dimension preferredLayoutSize(Container parent) {
			final Component[] c = parent.getComponents();
			final Dimension prefSize = c[1].getPreferredSize();
			int height = 10;
			
			for (int i = 0; i < c.length; ++i) {
				if (c[i].isVisible()) {
					height += prefSize.height + 4;
				}
			}
			
			// The final gap is subtracted because it follows the last row. For example, three
			// visible rows of height 80 give 10 + 3 * 84 - 4 = 258.
			return new Dimension(prefSize.width + 10, height - 4);
		}
	}
}
