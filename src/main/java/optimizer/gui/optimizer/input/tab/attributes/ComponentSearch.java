package optimizer.gui.optimizer.input.tab.attributes;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.optimizer.input.tab.ComponentSearch {
	
	/**
	 * Returns the {@link AttributesPanel} instance this component is added or a part of.
	 * <p>
	 * This is done by iterating through the component hierarchy bottom up until
	 * a component of the class {@link AttributesPanel} is found.
	 * 
	 * @param thisComponent Component still running this method or {@code this}.
	 * @return The first {@link AttributesPanel} in the component hierarchy.
	 */
	default AttributesPanel getTabAttributesPanel(Component thisComponent) {
		// The component must lie inside an AttributesPanel; otherwise the walk reaches a null
		// parent and throws NullPointerException.
		Component parent = thisComponent;
		while (!(parent instanceof AttributesPanel)) {
			parent = parent.getParent();
		}
		return (AttributesPanel) parent;
	}

}
