/*
 * Adapter interface with empty defaults for all four ComponentListener callbacks, so an
 * implementer overrides only the events it needs, such as resizing.
 */
package component;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public interface DefaultComponentListener extends ComponentListener
{
	@Override
	default void componentResized(ComponentEvent event) {}

	@Override
	default void componentMoved(ComponentEvent event) {}

	@Override
	default void componentShown(ComponentEvent event) {}

	@Override
	default void componentHidden(ComponentEvent event) {}
}
