/*
 * Borderless scroll pane base whose viewport shows mainPanel; subclasses put their content into
 * mainPanel rather than into the scroll pane.
 */
package optimizer.gui.gear;

import element.container.MyPanel;
import element.container.MyScrollPane;

import property.Borders;
import property.Dimensions;

public abstract class PanelAbstract extends MyScrollPane implements Borders, Dimensions {

	protected MyPanel mainPanel = new MyPanel();
	
	protected PanelAbstract() {

		setBorder(B_EMPTY);
		setPreferredSize(D_0_0);

		setViewportView(mainPanel);
	}
	
}
