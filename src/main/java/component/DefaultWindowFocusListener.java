/*
 * Empty defaults for both window focus callbacks, so an implementer can override only the gain or
 * the loss.
 */
package component;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

public interface DefaultWindowFocusListener extends WindowFocusListener
{
	@Override
	default void windowGainedFocus(WindowEvent event) {}

	@Override
	default void windowLostFocus(WindowEvent event) {}
}
