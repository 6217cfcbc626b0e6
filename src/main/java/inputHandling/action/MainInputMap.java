/*
 * Maps plain Tab and Shift+Tab to the string keys that MainActionMap binds to its focus-moving
 * actions.
 */
package inputHandling.action;

import inputHandling.event.Keys;

import javax.swing.InputMap;
import javax.swing.KeyStroke;

public class MainInputMap extends InputMap implements Keys
{
	private static final long serialVersionUID = 8956796156033174285L;

	public MainInputMap()
	{
		put(NONE_TAB_STROKE, NONE_TAB_STRING);
		put(SHIFT_TAB_STROKE, SHIFT_TAB_STRING);
	}

}
