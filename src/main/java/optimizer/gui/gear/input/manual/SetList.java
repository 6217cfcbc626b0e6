/*
 * Single-selection list of gear set names with icons whose contents depend on the gear side held
 * in gearSide. The model and the renderer read that field on every call, so setGearSide only has
 * to store it, announce a contents change and clear the selection. Names and icons sit one slot
 * further in their arrays than the list index, so list index j shows entry j+1. Each finished
 * selection change reports the owning ManualInputPanel's piece through firePieceUpdated.
 */
package optimizer.gui.gear.input.manual;

import element.misc.MyLabel;
import element.misc.MyList;

import exception.unchecked.UncheckedException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import optimizer.data.Icons;

import property.Dimensions;

import shared.interfaces.GearSet;
import shared.interfaces.GearType;

final class SetList extends MyList<String> implements ComponentSearch, GearSet, GearType, ListSelectionListener
{

	private final class Renderer extends MyLabel implements Dimensions, ListCellRenderer<String>
	{
		// COLORS
		private static final Color FOREGOUND          = UIManager.getColor("List.foreground");
		private static final Color BACKGROUND         = UIManager.getColor("List.background");
		private static final Color SELCTION_FOREGROUND= UIManager.getColor("List.selectionForeground");
		private static final Color SELECTION_BACKGROUND=UIManager.getColor("List.selectionBackground");

		private Renderer()
		{
			setOpaque(true);
			setPreferredSize(D_0_30);
		}

		/**
		 * As in Swing's DefaultListCellRenderer, the validation and repaint calls do nothing,
		 * because the label is only used to paint cells and is never shown as a component itself.
		 */
		@Override
		public final void validate(){};

		@Override
		public void invalidate(){}

		@Override
		public void repaint(){}

		@Override
		public void revalidate(){}

		@Override
		public void repaint(long tm, int x, int y, int width, int height){}

		@Override
		public void repaint(Rectangle r){}

		@Override
		public final Component getListCellRendererComponent(JList<? extends String> list, String value, int index, boolean isSelected, boolean cellHasFocus)
		{
			// get and set icon & text
			setIcon(Icons.iconGearSet[gearSide][index+1]);
			setText(value);

			// get and set colors
			if (!isSelected)
			{
				setForegroundConditional(this, FOREGOUND);
				setBackgroundConditional(this, BACKGROUND);
			}
			else
			{
				setForegroundConditional(this, SELCTION_FOREGROUND);
				setBackgroundConditional(this, SELECTION_BACKGROUND);
			}

			// done
			return this;
		}
	}

	private final class Model extends AbstractListModel<String> implements GearSet
	{
		@Override
		public final int getSize()
		{
			int size;
			switch (gearSide)
			{
				// An unknown side gives an empty list, and any value other than the three side
				// constants throws UncheckedException.
				case GEAR_SET_SIDE_UNKNOWN : size = 0; break;
				case GEAR_SET_SIDE_LEFT : size = GEAR_SET_LEFT_AMOUNT; break;
				case GEAR_SET_SIDE_RIGHT : size = GEAR_SET_RIGHT_AMOUNT; break;
				default: throw new UncheckedException();
			}
			return size;
		}

		@Override
		public String getElementAt(int index)
		{
			String name;
			switch (gearSide)
			{
				case GEAR_SET_SIDE_UNKNOWN : name = null; break;
				case GEAR_SET_SIDE_LEFT : name = GEAR_SET_LEFT_NAMES[index+1]; break;
				case GEAR_SET_SIDE_RIGHT : name = GEAR_SET_RIGHT_NAMES[index+1]; break;
				default: throw new UncheckedException();
			}
			return name;
		}

		@Override
		protected void fireContentsChanged(Object source, int index0, int index1)
		{
			// The given source is replaced by the model itself, so fireContentChanged can pass
			// null.
			super.fireContentsChanged(this, index0, index1);
		}
	}

	Model model = new Model();
	private int gearSide = 0;

	SetList()
	{
		setModel(model);
		setCellRenderer(new Renderer());
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		addListSelectionListener(this);
	}

	@Override
	public final void valueChanged(ListSelectionEvent event)
	{
		// Adjusting events are skipped so that one selection reports only once.
		if (event.getValueIsAdjusting())
			return;

		getManualPanel(this).firePieceUpdated();
	}

	final void fireContentChanged()
	{
		model.fireContentsChanged(null, 0, model.getSize());
	}

	final void setGearSide(int side)
	{
		// Keeping the same side keeps the selection, so switching from weapon to breast, both on
		// the left side, keeps the chosen set.
		if (side == gearSide)
			return;

		gearSide = side;
		fireContentChanged();
		// The selection is cleared after the change because the old index would name a different
		// set on the new side, and clearing an existing selection also triggers valueChanged.
		clearSelection();
		revalidate();
		repaint();
	}

}
