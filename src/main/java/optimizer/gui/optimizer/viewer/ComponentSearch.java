/*
 * Walks up the Swing parent chain to the enclosing ViewerPanel; a component outside any
 * ViewerPanel reaches a null parent and throws NullPointerException.
 */
package optimizer.gui.optimizer.viewer;

import java.awt.Component;

public interface ComponentSearch{

	public default ViewerPanel getViewerPanel(Component thisComponent) {
		Component current = thisComponent;
		while (!(current instanceof ViewerPanel)) {
			current = current.getParent();
		}
		return (ViewerPanel)current;
	}
}
