/*
 * Empty defaults for both tree veto callbacks; since neither throws ExpandVetoException, expansion
 * and collapse go ahead unless an implementer overrides one.
 */
package component;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

public interface DefaultTreeWillExpandListener extends TreeWillExpandListener
{
	@Override
	default void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {}

	@Override
	default void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {}
}
