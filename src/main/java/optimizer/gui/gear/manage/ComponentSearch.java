package optimizer.gui.gear.manage;

import java.awt.Component;

public interface ComponentSearch {
	
	//Method(s)
	
	//Returns the GUI Panel for managing the complete gear pool in the tab panel.
	default ManagePanel getManagePanel(Component c) {
		// Precondition: c must be inside a ManagePanel; otherwise the loop reaches a null parent
		// and throws.
		while(!(c instanceof ManagePanel))
			c = c.getParent();
		return (ManagePanel)c;
	}
	
}
