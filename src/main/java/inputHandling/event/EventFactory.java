/*
 * Builds synthetic mouse and action events stamped with the current time, so code can fire input
 * without a real user action.
 */
package inputHandling.event;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

public final class EventFactory
{

	public static final MouseEvent createMousePressedEvent(Component source, int x, int y)
	{
		// The arguments after the coordinates set click count 0, screen position 0,0 and no popup
		// trigger. Pressed and dragged events report BUTTON1, and the others report NOBUTTON.
		return new MouseEvent(source, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, x, y, 0, 0, 0, false,
				MouseEvent.BUTTON1);
	}

	public static final MouseEvent createMouseEnteredEvent(Component source, int x, int y)
	{
		return new MouseEvent(source, MouseEvent.MOUSE_ENTERED, System.currentTimeMillis(), 0, x, y, 0, 0, 0, false,
				MouseEvent.NOBUTTON);
	}

	public static final MouseEvent createMouseExitedEvent(Component source)
	{
		// Exited events carry position 0,0 because the caller supplies none.
		return new MouseEvent(source, MouseEvent.MOUSE_EXITED, System.currentTimeMillis(), 0, 0, 0, 0, 0, 0, false,
				MouseEvent.NOBUTTON);
	}

	public static final MouseEvent createMouseDraggedEvent(Component source, int modifiers, int x, int y)
	{
		return new MouseEvent(source, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), modifiers, x, y, 0, 0, 0, false,
				MouseEvent.BUTTON1);
	}

	public static final MouseEvent createMouseMovedEvent(Component source, int modifiers, int x, int y)
	{
		return new MouseEvent(source, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), modifiers, x, y, 0, 0, 0, false,
				MouseEvent.NOBUTTON);
	}

	public static final ActionEvent createActionEvent(Object source, int modifiers)
	{
		// The action command is null, so listeners that read getActionCommand get null. The
		// modifiers pass through unchanged for checks such as Modifiers.isCtrlOrMouse.
		return new ActionEvent(source, ActionEvent.ACTION_PERFORMED, null, System.currentTimeMillis(), modifiers);
	}

}
