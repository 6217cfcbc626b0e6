package starter.data;

import starter.application.Mainframe;

/**
 * Data model specific for the {@link Starter} module.
 */
public final class Data {

	/* ========================================= Elements ========================================= */

	/**
	 * The main window.
	 */
	public static Mainframe mainframe;

}
