/*
 * Adapter interface with empty defaults for all seven WindowListener callbacks, so an implementer
 * overrides only the window events it handles, such as closing or activation.
 */
package component;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public interface DefaultWindowListener extends WindowListener
{
	@Override
	default void windowOpened(WindowEvent event) {}

	@Override
	default void windowClosing(WindowEvent event) {}

	@Override
	default void windowClosed(WindowEvent event) {}

	@Override
	default void windowIconified(WindowEvent event) {}

	@Override
	default void windowDeiconified(WindowEvent event) {}

	@Override
	default void windowActivated(WindowEvent event) {}

	@Override
	default void windowDeactivated(WindowEvent event) {}
}
