/*
 * Two-entry, single-selection list of gear visual names for the OCR panel. Choosing an entry makes
 * the enclosing OCRInputPanel take a new screenshot from its screenshot button and show it. An
 * inner model serves the names from ScreenshotButton.GEAR_VISUAL_NAMES, and an inner renderer
 * paints each entry in the look and feel's list colors.
 */
package optimizer.gui.gear.input.ocr;

import element.misc.MyLabel;
import element.misc.MyList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import property.Dimensions;

import shared.interfaces.GearSet;
import shared.interfaces.GearType;

@SuppressWarnings("serial")
final class VisualList extends MyList<String> implements ComponentSearch, Dimensions, GearSet, GearType, ListSelectionListener {
	
	/**
	 * Shared model instance; fireContentChanged signals through it so the list redraws its names.
	 */
	Model model = new Model();
	
	VisualList() {
		//Initialization
		this.setModel(model);
		this.setCellRenderer(new Renderer());
		this.setPreferredSize(D_150_0);
		//Setup
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Starts with the first entry selected; the listener is added only after this, so the
		// initial selection does not trigger a screenshot.
		setSelectedIndex(0);
		//Add listener.
		this.addListSelectionListener(this);
	}

	//Display the screenshot associated with the selected gear visual.
	@Override
	public final void valueChanged(ListSelectionEvent e) {
		// Skips events while the selection is still changing, so one screenshot is taken per
		// finished selection.
		if (e.getValueIsAdjusting())
			return;
		
		OCRInputPanel ocr = this.getOCRPanel(this);
		// The selected index is not passed on; the selection change only triggers a new capture.
		BufferedImage screenshot = ocr.screenshotButton.createWORScreenshot();
		ocr.setScreenshot(screenshot);
	}
	
	final void fireContentChanged() {
		// Reports the whole range from 0 up to the size as changed; the null source is replaced
		// inside Model.
		model.fireContentsChanged(null, 0, model.getSize());
	}
	
	private final class Model extends AbstractListModel<String> implements GearSet {
		
		//Constructor(s)
		
		private Model() {
			
		}
		
		//Methods
		
		@Override
		public final int getSize() {
			// Fixed at two entries, so getElementAt reads only indices 0 and 1 of
			// GEAR_VISUAL_NAMES.
			return 2;
		}

		@Override
		public String getElementAt(int index) {
			return ScreenshotButton.GEAR_VISUAL_NAMES[index];
		}
		
		@Override
		protected void fireContentsChanged(Object source, int index0, int index1) {
			// Substitutes the model itself as the event source, since callers such as
			// fireContentChanged pass null.
			super.fireContentsChanged(this, index0, index1);
		}
		
	}
	
	/**
	 * One label reused as a stamp for every cell: each call resets its text and colors and returns
	 * the same instance.
	 */
	private final class Renderer extends MyLabel implements Dimensions, ListCellRenderer<String> {
		
		private final static Color
		FOREGOUND = UIManager.getColor("List.foreground"),
		BACKGROUND = UIManager.getColor("List.background"),
		SELCTION_FOREGROUND = UIManager.getColor("List.selectionForeground"),
		SELECTION_BACKGROUND = UIManager.getColor("List.selectionBackground");
		
		private Renderer() {
			// Opaque so the background color chosen for each cell is actually painted.
			setOpaque(true);
			setPreferredSize(D_0_25);
		}
		
		@Override
		public final Component getListCellRendererComponent(JList<? extends String> list, String value, int index, boolean isSelected, boolean cellHasFocus) {
			//Labels background and text color depend on whether it is selected or not.
			this.setText(value);
			if (!isSelected) {
				setForegroundConditional(this, FOREGOUND);
				setBackgroundConditional(this, BACKGROUND);
			} else {
				setForegroundConditional(this, SELCTION_FOREGROUND);
				setBackgroundConditional(this, SELECTION_BACKGROUND);
			}
			return this;
		}
		
		/**
		 * Layout and repaint requests are dropped because the label is only used by the list to
		 * paint cells.
		 */
		@Override
		public final void validate() {}
		
		@Override
		public void invalidate() {}
		
		@Override
		public void repaint() {}
		
		@Override
		public void revalidate() {}
		
		@Override
		public void repaint(long tm, int x, int y, int width, int height) {}
		
		@Override
		public void repaint(Rectangle r) {}
		
	}
	
}
