/*
 * Empty defaults for the three popup menu callbacks, so an implementer can handle, for example,
 * only the popup becoming visible.
 */
package component;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public interface DefaultPopupMenuListener extends PopupMenuListener
{
	@Override
	default void popupMenuWillBecomeVisible(PopupMenuEvent event) {}

	@Override
	default void popupMenuWillBecomeInvisible(PopupMenuEvent event) {}

	@Override
	default void popupMenuCanceled(PopupMenuEvent event) {}
}
