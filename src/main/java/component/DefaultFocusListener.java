/*
 * Empty defaults for both focus callbacks, so an implementer can override just focusGained or
 * focusLost.
 */
package component;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public interface DefaultFocusListener extends FocusListener
{
	@Override
	default void focusGained(FocusEvent event) {}

	@Override
	default void focusLost(FocusEvent event) {}
}
