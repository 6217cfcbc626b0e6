package inputHandling.action;

import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * A minimal Action: no stored properties, always enabled, and listeners are never notified.
 */
public abstract class DefaultAction implements Action {

	/**
	 * Always null, so Swing finds no name, icon or tooltip on these actions.
	 */
	public final Object getValue(String key)
	{
		return null;
	}
	
	public final boolean isEnabled()
	{
		return true;
	}
	
	public final void putValue(String key, Object value)
	{}
	
	public final void setEnabled(boolean isEnabled)
	{}

	public final void addPropertyChangeListener(PropertyChangeListener listener)
	{}

	public final void removePropertyChangeListener(PropertyChangeListener listener)
	{}

}
