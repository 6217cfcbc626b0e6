/*
 * Gives Swing buttons, and components that act as buttons, keyboard shortcuts that click them.
 * Each setup variant first runs the plain setupMaps, which keeps the focus setup inherited from
 * IFocusableComponent and binds the plain Enter stroke, then adds its own strokes with the Ctrl,
 * Shift or Alt mask, or with none. All these strokes lead to a ClickAction, which clicks the
 * wrapped component only when it is an AbstractButton. The fireAction helpers notify a button's
 * action listeners directly instead. getEnterAction reads back the action stored in a component's
 * own action map under the component itself.
 */
package element.button;

import element.IFocusableComponent;

import inputHandling.event.EventFactory;
import inputHandling.event.Keys;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public interface IButton extends IFocusableComponent, Keys {

	///###########################################################################################
	///FIELDS
	///###########################################################################################
	///ACTION---------------------------------------------------------------------------------------
	static class ClickAction extends FocusAction {//ACTION für alle Buttons, die shortCut unterstützen (für komponente die nicht buttons sind, aber sich verhalten wie welche, bsp jmeniuitem, erbe einfach eienn Button und übertrage Style)

		///KONSTRUKTOR--------------------------------------------------------------------------------
		public ClickAction(final JComponent component) {

			// Keeps the component in the inherited field that actionPerformed reads; any
			// JComponent is accepted here, and the button check happens only when the action
			// fires.
			super(component);
		}//Constructor


		///LISTENER-------------------------------------------------------------------------------------
		@Override
		public void actionPerformed(final ActionEvent e) {

			// Components that are not AbstractButtons are ignored silently, so binding this action
			// to them makes the stroke do nothing.
			if(super.component instanceof AbstractButton) {//wenn es ein button ist
				final AbstractButton button = (AbstractButton) super.component;
				// doClick presses and releases the button through its model, so the button's
				// action listeners fire as they would for a mouse click.
				button.doClick();
			}
		}//method actionPerformed
	}//CLASS KEYBOARD ACTION


	///###########################################################################################
	///HELPER
	///###########################################################################################

	default void fireAction(final AbstractButton button) {

		// Builds an action event from the button with the left-mouse-button mask and passes it to
		// the overload below, so listeners receive BUTTON1_MASK as the event's modifiers.
		this.fireAction(button, EventFactory.createActionEvent(button, InputEvent.BUTTON1_MASK));
	}//method fireAction

	default void fireAction(final AbstractButton button, final ActionEvent e) {

		// Listeners are called directly, bypassing doClick and the button model, so no pressed
		// state and no enabled check apply; an empty array calls nothing.
		final ActionListener[] listeners = button.getActionListeners();

		// Walks the array from the last index to the first; for an array [A, B], B runs before A.
		for (int i = listeners.length - 1; i >= 0; i--) {//Frage: warum i-- ? ... weil die letzten actions als erste
			listeners[i].actionPerformed(e);
		}
	}//method fireAction


	///###########################################################################################
	///SETUP
	///###########################################################################################
	///NO SHORTCUT----------------------------------------------------------------------------------
	@Override
	default void setupMaps(final JComponent button, final InputMap inputMap, final ActionMap actionMap) {

		// The focus setup runs first, so the Enter binding below is added on top of it.
		IFocusableComponent.super.setupMaps(button, inputMap, actionMap);
		// Enter clicks the button through ClickAction; every overload below calls this method
		// first, so each of them also binds Enter besides its own keys.
		this.addAction(button, NONE_ENTER_STROKE, button, new ClickAction(button));//SHORTCUT IST ENTER STANDARDMÄSSIG
	}


	///NONE CTRL ALT SHIFT
	//JBUTTON: benutze s als shortCut(ersetzt unterstreichungs und wird bei allen gleich gesetzt), frage ob userDefinierbar?
	@Override
	default void setupMaps(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final int keycode) {

		// With a single key code this fixed-arity overload is chosen over the varargs one;
		// modifier 0 means, for example, that VK_S binds the bare S key being pressed.
		this.setupMaps(button, inputMap, actionMap);
		Keys.addAction(inputMap, actionMap, KeyStroke.getKeyStroke(keycode, 0), button, new ClickAction(button));
	}


	@Override
	default void setupMaps(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final int...keycode) {

		// Each stroke maps to the same input-map key, the button itself, so one action entry
		// serves all keys; an empty array adds no strokes but still stores the action.
		this.setupMaps(button, inputMap, actionMap);

		for(int k = 0, l = keycode.length; k < l; k++) {
			inputMap.put(KeyStroke.getKeyStroke(keycode[k], 0), button);
		}

		actionMap.put(button, new ClickAction(button));//actionMap.put für alle Tasten, da nur 1 action
	}


	@Override
	default void setupMapsCtrl(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final int keycode) {

		this.setupMaps(button, inputMap, actionMap);
		// CTRL_DOWN_MASK is an extended modifier; for example, keycode VK_S yields the stroke for
		// Ctrl+S pressed.
		Keys.addAction(inputMap, actionMap, KeyStroke.getKeyStroke(keycode, InputEvent.CTRL_DOWN_MASK), button, new ClickAction(button));
	}


	@Override
	default void setupMapsCtrl(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final int...keycode) {

		this.setupMaps(button, inputMap, actionMap);

		// Same scheme as the modifier-free varargs variant, with Ctrl required on every stroke.
		for(int k = 0, l = keycode.length; k < l; k++) {
			inputMap.put(KeyStroke.getKeyStroke(keycode[k], InputEvent.CTRL_DOWN_MASK), button);
		}

		actionMap.put(button, new ClickAction(button));//actionMap.put für alle Tasten, da nur 1 action
	}


	@Override
	default void setupMapsShift(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final int keycode) {

		this.setupMaps(button, inputMap, actionMap);
		// Same as the Ctrl variant, but with Shift as the required modifier.
		Keys.addAction(inputMap, actionMap, KeyStroke.getKeyStroke(keycode, InputEvent.SHIFT_DOWN_MASK), button, new ClickAction(button));
	}


	@Override
	default void setupMapsShift(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final int...keycode) {

		this.setupMaps(button, inputMap, actionMap);

		for(int k = 0, l = keycode.length; k < l; k++) {
			// Every key in the array gets Shift as its only modifier; combinations with further
			// modifiers need the KeyStroke overloads.
			inputMap.put(KeyStroke.getKeyStroke(keycode[k], InputEvent.SHIFT_DOWN_MASK), button);
		}

		actionMap.put(button, new ClickAction(button));
	}


	@Override
	default void setupMapsAlt(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final int keycode) {

		this.setupMaps(button, inputMap, actionMap);
		// Same as the Ctrl variant, but with Alt as the required modifier.
		Keys.addAction(inputMap, actionMap, KeyStroke.getKeyStroke(keycode, InputEvent.ALT_DOWN_MASK), button, new ClickAction(button));
	}


	@Override
	default void setupMapsAlt(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final int...keycode) {

		this.setupMaps(button, inputMap, actionMap);

		for(int k = 0, l = keycode.length; k < l; k++) {
			// Every key gets Alt as its only modifier and shares the single action entry stored
			// after the loop.
			inputMap.put(KeyStroke.getKeyStroke(keycode[k], InputEvent.ALT_DOWN_MASK), button);
		}

		actionMap.put(button, new ClickAction(button));
	}


	///KOMBINATIONEN
	@Override
	default void setupMaps(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final KeyStroke keyStroke) {

		this.setupMaps(button, inputMap, actionMap);

		// A ready-made stroke allows any modifier combination, for example Ctrl+Shift+S, to
		// trigger the click.
		Keys.addAction(inputMap, actionMap, keyStroke, button, new ClickAction(button));//ich verwende den Swing Clickaction
	}


	@Override
	default void setupMaps(final JComponent button, final InputMap inputMap, final ActionMap actionMap, final KeyStroke...keycode) {

		this.setupMaps(button, inputMap, actionMap);

		for(int k = 0, l = keycode.length; k < l; k++) {
			// The strokes are used as given, so each one may carry different modifiers.
			inputMap.put(keycode[k], button);
		}

		actionMap.put(button, new ClickAction(button));//actionMap.put für alle Tasten, da nur 1 action
	}


	///ACTION---------------------------------------------------------------------------------------
	default Action getEnterAction(final JComponent jcomponent) {

		// ActionMap.get also consults parent maps and returns null when nothing is stored under
		// the component; the entry is found only if the setup was given this component's own
		// action map.
		return jcomponent.getActionMap().get(jcomponent);//action, die unter der Komponente selbst registriert ist
	}
}
