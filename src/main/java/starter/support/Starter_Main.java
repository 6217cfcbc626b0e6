package starter.support;

import javax.swing.SwingUtilities;

/**
 * This is the main class of the starter module. It also does a version check and update of the module.
 */
public final class Starter_Main {

	/**
	 * This is the main method of the module.
	 * 
	 * @param args is the current argument for the module.
	 */
	public static final void main(final String[] args) {
		// Running the module main method.
		SwingUtilities.invokeLater(new Starter());
	}

}
