/*
 * Adapter interface over TableColumnModelListener: all five callbacks default to doing nothing, so
 * a class can implement it and override only the column events it cares about, such as margin or
 * selection changes, without writing empty methods.
 */
package component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

public interface DefaultTableColumnModelListener extends TableColumnModelListener
{
	/**
	 * Nothing happens.
	 */
	@Override
	default void columnAdded(TableColumnModelEvent event) {}

	/**
	 * Nothing happens.
	 */
	@Override
	default void columnRemoved(TableColumnModelEvent event) {}

	/**
	 * Nothing happens.
	 */
	@Override
	default void columnMoved(TableColumnModelEvent event) {}

	/**
	 * Nothing happens.
	 */
	@Override
	default void columnMarginChanged(ChangeEvent event) {}

	/**
	 * Nothing happens.
	 */
	@Override
	default void columnSelectionChanged(ListSelectionEvent event) {}
}
