/*
 * Tracks one selected button in lastButton and deselects the previous one when another takes its
 * place. The group listens to each added button's actions, while select and setDefaultButton
 * change the selection directly. Every event source must implement IToggleButton, or the cast in
 * actionPerformed fails.
 */
package inputHandling.gui;

import element.button.toggle.IToggleButton;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

public final class ButtonGroup implements ActionListener {

	private AbstractButton lastButton;

	public ButtonGroup() {}

	public ButtonGroup(final AbstractButton... buttons)
	{
		for(int i = buttons.length - 1; i >= 0; i--)
		{
			AbstractButton button = buttons[i];
			button.addActionListener(this);
		}
	}

	public void setDefaultButton(AbstractButton b)
	{
		if(lastButton != null)
			lastButton.setSelected(false);
		lastButton = b;
		lastButton.setSelected(true);
	}

	public void clearLastButton()
	{
		lastButton = null;
	}

	public AbstractButton getSelectedButton()
	{
		return lastButton;
	}

	public void select(final AbstractButton button)
	{
		if(lastButton == button)
			return;
		if(lastButton != null)
			lastButton.setSelected(false);
		button.setSelected(true);
		lastButton = button;
	}

	public void addButton(AbstractButton b)
	{
		b.addActionListener(this);
	}

	public void removeButton(AbstractButton b)
	{
		b.removeActionListener(this);
	}

	public final void actionPerformed(ActionEvent e)
	{
		AbstractButton source = (AbstractButton) e.getSource();
		// With other modifiers, which have already beeped, a newly selected button that is not
		// lastButton is turned back off. This leaves the recorded selection unchanged.
		if(!Modifiers.isAltOrMouse(e))
		{
			if(source.isSelected() && source != lastButton)
				source.setSelected(false);
			else
				((IToggleButton) source).invertSelection(source);
		} else
		{
			// Activating the recorded button again calls invertSelection. Otherwise the old button
			// is deselected and the source is recorded.
			if(lastButton == source)
				((IToggleButton) source).invertSelection(source);
			else
			{
				if(lastButton != null)
					lastButton.setSelected(false);
				lastButton = source;
			}
		}
	}

}
