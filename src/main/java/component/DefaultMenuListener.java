/*
 * Empty defaults for the three menu callbacks, so an implementer reacts only to selection,
 * deselection or cancel as needed.
 */
package component;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public interface DefaultMenuListener extends MenuListener
{
	@Override
	default void menuSelected(MenuEvent event) {}

	@Override
	default void menuDeselected(MenuEvent event) {}

	@Override
	default void menuCanceled(MenuEvent event) {}
}
