package optimizer.gui;

/**
 * Starts the event handling of the optimizer before its windows are built.
 */
public final class EventManager {

	/**
	 * The key handling lives in the window-wide maps of Mainframe and the dialogs, which exist
	 * once their classes load, so there is nothing else to start.
	 */
	public static final void initialize() {
	}

}
