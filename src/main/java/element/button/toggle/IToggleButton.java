/*
 * Adds toggle behaviour to buttons: firing an action in code flips the selection before the
 * IButton notification runs, so listeners see the new state.
 */
package element.button.toggle;

import element.button.IButton;

import inputHandling.event.EventFactory;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.AbstractButton;

public interface IToggleButton extends IButton {
	default void invertSelection(AbstractButton toggleButton) {
		toggleButton.setSelected(!toggleButton.isSelected());
	}

	@Override
	default void fireAction(AbstractButton actionElement) {
		// The created event carries the left mouse button mask.
		fireAction(actionElement, EventFactory.createActionEvent(actionElement, InputEvent.BUTTON1_MASK));
	}

	@Override
	default void fireAction(AbstractButton actionElement, ActionEvent event) {
		invertSelection(actionElement);
		IButton.super.fireAction(actionElement, event);
	}
}
