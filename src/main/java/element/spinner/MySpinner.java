package element.spinner;

import element.IFocusableComponent;
import element.text.MyTextField;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.KeyStroke;

/**
 * A {@link JSpinner} that implements {@link IFocusableComponent}. Let the up
 * and down key increase and decrease the values.<br>
 * {@link #fireStateChanged()} is overridden to be able to silently set the
 * value.<br>
 */
public class MySpinner extends JSpinner implements IFocusableComponent, Keys {
	private static final long serialVersionUID = 8807524735678728865L;
	/**
	 * Value to indicate if the {@link ChangeListener} should be called or not.
	 */
	protected boolean listenerActive = true;

	/**
	 * {@code Empty constructor}
	 */
	public MySpinner() {
		super();
		// Tab and Shift+Tab then arrive as key events for the bindings instead of moving focus.
		setFocusTraversalKeysEnabled(false);
	}

	/**
	 * {@code Override}<br>
	 * Allow the option to disable the {@link ChangeListener}
	 */
	@Override
	public void fireStateChanged() {
		// When false, the change reaches no ChangeListener at all.
		if (listenerActive) {
			super.fireStateChanged();
		}
	}

	/**
	 * {@code Override}<br>
	 * Duplicate the functionality of the input field.
	 */
	@Override
	public boolean hasFocus() {
		// The editor text field holds the real keyboard focus.
		return getEditor().hasFocus();
	}

	/**
	 * {@code Override}<br>
	 * Duplicate the functionality of the input field.
	 */
	@Override
	public boolean requestFocusInWindow() {
		return getEditor().requestFocusInWindow();
	}

	/**
	 * This will call {@link #setValue} without performing the change event that
	 * automatically triggers when the value is changed.
	 * 
	 * @param value - Object to be set as the new value
	 */
	public void setValueWithoutListener(Object value) {
		// The model fires its change synchronously inside setValue, so clearing the flag around
		// the call suppresses only this change.
		listenerActive = false;
		setValue(value);
		listenerActive = true;
	}

	/**
	 * {@code Override}<br>
	 * Makes sure the editor has proper bindings and similar. And add some
	 * more bindings.
	 */
	@Override
	public void setupMaps(JComponent parent, InputMap inputMap, ActionMap actionMap) {
		((MyTextField) getEditor()).setupMaps(getEditor(), inputMap, actionMap);
		IFocusableComponent.super.setupMaps(parent, inputMap, actionMap);
		// Set up interaction for the different spinners
		setupDefaultActions();
	}

	/**
	 * Sets up the default actions for this spinner. It's used in
	 * {@link #setupMaps(JComponent, InputMap, ActionMap)}.
	 */
	protected void setupDefaultActions() {
		// These bindings go to the editor through addAction below, because the editor has the
		// focus.
		addAction(this, NONE_UP_STROKE, "up", new ActionUp());
		addAction(this, NONE_DOWN_STROKE, "down", new ActionDown());
	}

	/**
	 * Delegate method to add this map to the editor.
	 * 
	 * @param parent    - Won't do anything
	 * @param keyStroke - Key stroke that triggers the action
	 * @param key       - Key to access the Input and Action maps
	 * @param action    - {@link Action} to be added to the actions.
	 */
	@Override
	public void addAction(JComponent parent, KeyStroke keyStroke, Object key, Action action) {
		// parent is ignored; every binding is installed on the editor.
		MyTextField editor = (MyTextField) getEditor();
		editor.addAction(editor, keyStroke, key, action);
	}

	/**
	 * {@code Action} for increased a T value
	 */
	protected class ActionUp extends DefaultAction {
		/**
		 * {@code Override}
		 */
		@Override
		public final void actionPerformed(ActionEvent ev) {
			// A null result means the model is at its bound.
			Object value = getModel().getNextValue();

			// Beep if we can't increase the value
			if (value == null) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// Set the new value
			getModel().setValue(value);
		}
	}

	/**
	 * {@code Action} for decreased a T value
	 */
	protected class ActionDown extends DefaultAction {
		/**
		 * {@code Override}
		 */
		@Override
		public final void actionPerformed(ActionEvent ev) {
			// A null result means the model is at its bound.
			Object value = getModel().getPreviousValue();

			// Beep if we can't decrease the value
			if (value == null) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// Set the new value
			getModel().setValue(value);
		}

	}
}
