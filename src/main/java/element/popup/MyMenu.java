package element.popup;

import element.IComponent;

import javax.swing.JMenu;

/**
 * A {@link JMenu} that implements
 * {@link IComponent}
 */
public class MyMenu extends JMenu implements IComponent {
	private static final long serialVersionUID = 3847757442439445463L;

	/**
	 * Constructor inherited from {@code JMenu}
	 * 
	 * @param text - String of the displayed menu
	 */
	public MyMenu(String text) {
		// Only adds the IComponent interface; the menu behaves as a plain JMenu.
		super(text);
	}

}
