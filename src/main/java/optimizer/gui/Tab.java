package optimizer.gui;

import element.container.MyTabbedPane;

/**
 * The tabbed pane of the optimizer's panels: the main window and the gear panels hold one each.
 */
public class Tab extends MyTabbedPane {

	private static final long serialVersionUID = 3382716458096634176L;

	public Tab() {
		super();
	}

}
