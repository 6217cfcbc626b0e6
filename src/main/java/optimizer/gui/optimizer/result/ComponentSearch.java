package optimizer.gui.optimizer.result;

import java.awt.Component;

/**
 * 
 * An interface to find the parent instance of the type {@link ResultLine}. 
 *
 */
public interface ComponentSearch {
	
	/**
	 * 
	 * @param thisComponent	the component to start the search from
	 * @return				the first {@link ResultLine} in the parent hierarchy
	 */
	public default ResultLine getResultLine(Component thisComponent) {
		// Must start inside a ResultLine. Otherwise the walk reaches a null parent and throws
		// NullPointerException.
		Component c = thisComponent;
		while (!(c instanceof ResultLine)) {
			c = c.getParent();
		}
		return ((ResultLine) c);
	}
}
