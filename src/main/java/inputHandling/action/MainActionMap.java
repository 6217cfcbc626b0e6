/*
 * Binds the Tab and Shift+Tab action keys from Keys to actions that move focus forward or
 * backward. Swing passes the component that owns the key binding as the event source, so that
 * component must implement TabHandler. If it does not, or if the handler returns no component, the
 * action beeps instead.
 */
package inputHandling.action;

import element.IFocusableComponent;

import inputHandling.event.Keys;
import inputHandling.event.TabHandler;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ActionMap;

public class MainActionMap extends ActionMap implements Keys
{
	private static final long serialVersionUID = 6888134153069083424L;

	public MainActionMap()
	{
		put(NONE_TAB_STRING, new ActionTabNext());
		put(SHIFT_TAB_STRING, new ActionTabPrevious());
	}

	private final class ActionTabNext extends DefaultAction
	{

		public final void actionPerformed(ActionEvent e)
		{
			Object source;
			// Both tab actions have this same shape and differ only in calling tabForward or
			// tabPrevious.
			if((source = e.getSource()) instanceof TabHandler)
			{
				TabHandler th = (TabHandler) source;
				IFocusableComponent comp = th.tabForward();
				if(comp != null)
				{
					comp.focus(comp);
					return;
				}
			}
			Toolkit.getDefaultToolkit().beep();
		}

	}

	private final class ActionTabPrevious extends DefaultAction
	{

		public final void actionPerformed(ActionEvent e)
		{
			Object source;
			if((source = e.getSource()) instanceof TabHandler)
			{
				TabHandler th = (TabHandler) source;
				IFocusableComponent comp = th.tabPrevious();
				if(comp != null)
				{
					comp.focus(comp);
					return;
				}
			}
			Toolkit.getDefaultToolkit().beep();
		}

	}

}
