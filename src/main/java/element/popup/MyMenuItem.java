package element.popup;

import element.IComponent;

import javax.swing.JMenuItem;

/**
 * A {@link JMenuItem} that implements
 * {@link IComponent}
 */
public class MyMenuItem extends JMenuItem implements IComponent {
	private static final long serialVersionUID = -5205914758840736378L;

	/**
	 * Constructor inherited from {@code JMenuItem}
	 * 
	 * @param text - String of the displayed menuItem
	 */
	public MyMenuItem(String text) {
		// Only adds the IComponent interface; the item behaves as a plain JMenuItem.
		super(text);
	}

}
