package element.misc;

import element.IFocusableComponent;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * A basic <code>MyTable</code>.
 *
 */
public class MyTable extends JTable implements IFocusableComponent, Keys {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = 1875854862142901851L;

	// endregion

	// region constructor
	// =================================================================================================================

	public MyTable() {
		super();

		// With this client property false, typing on a cell does not start editing it.
		putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
	}

	public MyTable(TableModel dm) {
		super(dm);

		putClientProperty("JTable.autoStartsEdit", Boolean.FALSE);
	}

	// endregion

	// region inherited methods
	// =================================================================================================================
	@Override
	public void setupMaps(JComponent component, InputMap inputMapParent, ActionMap actionMapParent) {
		IFocusableComponent.super.setupMaps(component, inputMapParent, actionMapParent);

		addDefaultActions();
	}

	protected void addDefaultActions() {
		// up and down
		addAction(this, NONE_UP_STROKE, "up", new ActionUp());
		// SHIFT and CTRL share one action, so both extend the selection and never toggle it.
		ActionModifierUp modifierUp = new ActionModifierUp();
		addAction(this, SHIFT_UP_STROKE, "shift_up", modifierUp);
		addAction(this, CTRL_UP_STROKE, "shift_up", modifierUp);
		addAction(this, NONE_DOWN_STROKE, "down", new ActionDown());
		ActionModifierDown modiferDown = new ActionModifierDown();
		addAction(this, SHIFT_DOWN_STROKE, "shift_down", modiferDown);
		addAction(this, CTRL_DOWN_STROKE, "ctrl_down", modiferDown);
		// left and right
		addAction(this, NONE_LEFT_STROKE, "left", new ActionLeft());
		ActionModifierLeft modiferLeft = new ActionModifierLeft();
		addAction(this, SHIFT_LEFT_STROKE, "shift_left", modiferLeft);
		addAction(this, CTRL_LEFT_STROKE, "ctrl_left", modiferLeft);
		addAction(this, NONE_RIGHT_STROKE, "right", new ActionRight());
		ActionModifierRight modiferRight = new ActionModifierRight();
		addAction(this, SHIFT_RIGHT_STROKE, "shift_right", modiferRight);
		addAction(this, CTRL_RIGHT_STROKE, "ctrl_right", modiferRight);
	}

	/**
	 * Action that happens when the arrow key <strong>UP</strong> is pressed.
	 */
	protected class ActionUp extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			if (getRowCount() == 0) {
				// table has no rows
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// The lead is the row last moved to, and -1 means nothing is selected.
			int index = selectionModel.getLeadSelectionIndex();
			// With no selection, UP selects and shows the first cell instead of moving.
			if (index == -1) {
				// no selection, select first cell
				if (getCellSelectionEnabled())
					changeSelection(0, 0, false, false);
				else {
					setRowSelectionInterval(0, 0);
					setColumnSelectionInterval(0, 0);
				}
				scrollOriginToVisible(MyTable.this, getCellRect(0, 0, true), null, true);
				return;
			}

			// No wrap-around: at the top row it beeps.
			if (index == 0) {
				// table has rows and is on index 0
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// table has rows and ok to select index above
			setRowSelectionInterval(index - 1, index - 1);
			// Scrolls to the new row in the first selected column, or at the left edge when no
			// column is selected.
			scrollOriginToVisible(MyTable.this, getCellRect(index - 1, getSelectedColumn(), true), null, true);
		}
	}

	/**
	 * Action that happens when the arrow key <strong>UP</strong> is pressed with a modifier (SHIFT, CTRL).
	 */
	protected class ActionModifierUp extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			// In single-selection mode there is nothing to extend, so it beeps.
			if (getRowCount() == 0 || selectionModel.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
				// table has no rows or allows only a single selection
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// Extending moves the lead and keeps the anchor. Example: from row 5, two presses
			// select rows 3 to 5, and a later DOWN from the lead shrinks the range again.
			int index = selectionModel.getLeadSelectionIndex();
			if (index == -1) {
				// no selection, select first cell
				if (getCellSelectionEnabled())
					changeSelection(0, 0, false, false);
				else {
					setRowSelectionInterval(0, 0);
					setColumnSelectionInterval(0, 0);
				}
				scrollOriginToVisible(MyTable.this, getCellRect(0, 0, true), null, true);
				return;
			}

			if (index == 0) {
				// table has rows and is on index 0
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// table has rows and ok to extend the selection upwards
			changeSelection(index - 1, columnModel.getSelectionModel().getMaxSelectionIndex(), false, true);
		}
	}

	/**
	 * Action that happens when the arrow key <strong>DOWN</strong> is pressed.
	 */
	protected class ActionDown extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			final int rows = getRowCount();

			if (rows == 0) {
				// table has no rows
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			int index = selectionModel.getLeadSelectionIndex();

			// With no selection, DOWN selects the last row, not the first.
			if (index == -1) {
				// no selection, select last row
				if (getCellSelectionEnabled())
					changeSelection(rows - 1, 0, false, false);
				else {
					setRowSelectionInterval(rows - 1, rows - 1);
					setColumnSelectionInterval(0, 0);
				}
				scrollOriginToVisible(MyTable.this, getCellRect(rows - 1, 0, true), null, true);
				return;
			}
			// No wrap-around: at the last row it beeps.
			if (index == rows - 1) {
				// table has rows and is on max index
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// table has rows and ok to select index below
			if (getCellSelectionEnabled())
				changeSelection(index + 1, getSelectedColumn(), false, false);
			else
				setRowSelectionInterval(index + 1, index + 1);
			// Scrolls to column 0 of the new row, whatever column is selected.
			scrollOriginToVisible(MyTable.this, getCellRect(index + 1, 0, true), null, true);
		}
	}

	/**
	 * Action that happens when the arrow key <strong>DOWN</strong> is pressed with a modifier (SHIFT, CTRL).
	 */
	protected class ActionModifierDown extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			final int rows = getRowCount();

			if (rows == 0 || selectionModel.getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
				// table has no rows or allows only a single selection
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			int index = selectionModel.getLeadSelectionIndex();
			if (index == -1) {
				// no selection, select last row

				if (getCellSelectionEnabled())
					changeSelection(rows - 1, 0, false, false);
				else {
					setRowSelectionInterval(rows - 1, rows - 1);
					setColumnSelectionInterval(0, 0);
				}
				scrollOriginToVisible(MyTable.this, getCellRect(rows - 1, 0, true), null, true);
				return;
			}
			if (index == rows - 1) {
				// table has rows and is on max index
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// table has rows and ok to extend the selection downwards
			changeSelection(index + 1, columnModel.getSelectionModel().getMaxSelectionIndex(), false, true);
		}
	}

	/**
	 * Action that happens when the arrow key <strong>LEFT</strong> is pressed.
	 */
	protected class ActionLeft extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			final int rows = getRowCount();

			// Left/right navigation needs cell or column selection; tables that select only rows
			// just beep.
			if (rows == 0 || !(getCellSelectionEnabled() || getColumnSelectionAllowed())) {
				// table has no rows or is not allowed to select
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// This is the lowest selected column, not the lead; the modifier actions move from the
			// lead column instead.
			final int cIndex = getSelectedColumn();

			if (cIndex == -1) {
				// no selection, select first cell

				if (getCellSelectionEnabled())
					changeSelection(0, 0, false, false);
				else {
					setColumnSelectionInterval(0, 0);
					setRowSelectionInterval(0, 0);
				}
				scrollOriginToVisible(MyTable.this, getCellRect(0, 0, true), null, true);
				return;
			}

			if (cIndex == 0) {
				// table has rows and is on column 0
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// table has rows and ok to select column to the left
			if (getCellSelectionEnabled())
				changeSelection(selectionModel.getLeadSelectionIndex(), cIndex - 1, false, false);
			else
				setColumnSelectionInterval(cIndex - 1, cIndex - 1);
			// The row is the current lead row.
			scrollOriginToVisible(MyTable.this, getCellRect(selectionModel.getLeadSelectionIndex(), cIndex - 1, true), null, true);
		}
	}

	/**
	 * Action that happens when the arrow key <strong>LEFT</strong> is pressed with a modifier (SHIFT, CTRL).
	 */
	protected class ActionModifierLeft extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			final int rows = getRowCount();

			if (rows == 0 || !(getCellSelectionEnabled() || getColumnSelectionAllowed())) {
				// table has no rows or is not allowed to select
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// Lead column of the column selection model; extending moves it one column left and
			// keeps the anchor.
			int index = columnModel.getSelectionModel().getLeadSelectionIndex();
			if (index == -1) {
				// no selection, select first cell

				if (getCellSelectionEnabled())
					changeSelection(0, 0, false, false);
				else {
					setColumnSelectionInterval(0, 0);
					setRowSelectionInterval(0, 0);
				}
				scrollOriginToVisible(MyTable.this, getCellRect(0, 0, true), null, true);
				return;
			}

			if (index == 0) {
				// table has rows and is on column 0
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// table has rows and ok to extend the selection to the left
			changeSelection(selectionModel.getLeadSelectionIndex(), index - 1, false, true);
		}
	}

	/**
	 * Action that happens when the arrow key <strong>RIGHT</strong> is pressed.
	 */
	protected class ActionRight extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			final int rows = getRowCount();

			if (rows == 0 || !(getColumnSelectionAllowed() || getCellSelectionEnabled())) {
				// table has no rows or is not allowed to select
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			final int cIndex = getSelectedColumn();
			final int cCount = getColumnCount();

			// With no column selected, RIGHT selects the last column in row 0.
			if (cIndex == -1) {
				// no selection, select last column

				if (getCellSelectionEnabled())
					changeSelection(0, cCount - 1, false, false);
				else {
					setColumnSelectionInterval(cCount - 1, cCount - 1);
					setRowSelectionInterval(0, 0);
				}
				scrollOriginToVisible(MyTable.this, getCellRect(0, cCount - 1, true), null, true);
				return;
			}

			// No wrap-around: at the last column it beeps.
			if (cIndex == cCount - 1) {
				// table has rows and is on the last column
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// table has rows and ok to select column to the right
			if (getCellSelectionEnabled())
				changeSelection(selectionModel.getLeadSelectionIndex(), cIndex + 1, false, false);
			else
				setColumnSelectionInterval(cIndex + 1, cIndex + 1);
			scrollOriginToVisible(MyTable.this, getCellRect(selectionModel.getLeadSelectionIndex(), cIndex + 1, true), null, true);
		}
	}

	/**
	 * Action that happens when the arrow key <strong>RIGHT</strong> is pressed with a modifier (SHIFT, CTRL).
	 */
	protected class ActionModifierRight extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			final int rows = getRowCount();

			if (rows == 0 || !(getCellSelectionEnabled() || getColumnSelectionAllowed())) {
				// table has no rows or is not allowed to select
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// Lead column; extending moves it one column right and keeps the anchor.
			final int cIndex = columnModel.getSelectionModel().getLeadSelectionIndex();
			final int cCount = getColumnCount();

			if (cIndex == -1) {
				// no selection, select last column

				if (getCellSelectionEnabled())
					changeSelection(0, cCount - 1, false, false);
				else {
					setColumnSelectionInterval(cCount - 1, cCount - 1);
					setRowSelectionInterval(0, 0);
				}
				scrollOriginToVisible(MyTable.this, getCellRect(0, cCount - 1, true), null, true);
				return;
			}

			if (cIndex == cCount - 1) {
				// table has rows and is on the last column
				Toolkit.getDefaultToolkit().beep();
				return;
			}
			// table has rows and ok to extend the selection to the right
			changeSelection(selectionModel.getLeadSelectionIndex(), cIndex + 1, false, true);
		}
	}

	// endregion

}
