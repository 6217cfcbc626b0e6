package element;

import inputHandling.action.DefaultAction;
import inputHandling.event.EventFactory;
import inputHandling.event.Keys;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * A component that takes part in the keyboard handling of its window. setupMaps clears the
 * component's focused maps and makes the window-wide maps their parents; the forms with key codes
 * or strokes also bind those keys in the parent maps to an action that focuses the component.
 * IButton overrides them to click instead.
 */
public interface IFocusableComponent extends IComponent {

	///ACTION---------------------------------------------------------------------------------------
	/**
	 * Focuses its component when performed.
	 */
	class FocusAction extends DefaultAction {

		protected final JComponent component;

		public FocusAction(final JComponent component) {
			this.component = component;
		}

		@Override
		public void actionPerformed(final ActionEvent e) {
			if (component instanceof IFocusableComponent focusable)
				focusable.focus(focusable);
			else component.requestFocusInWindow();
		}
	}

	///FOCUS----------------------------------------------------------------------------------------
	default void focus(final IFocusableComponent component) {
		((Component) component).requestFocusInWindow();
	}

	/**
	 * Brings the window of the component to the front, so that a following focus request can
	 * succeed. Does nothing while the window is focused or the component is in none.
	 */
	default void focusWindowParent(final Component component) {
		final Window window = SwingUtilities.getWindowAncestor(component);

		if (window != null && !window.isFocused())
			window.toFront();
	}

	///MAPS-----------------------------------------------------------------------------------------
	default void clearMaps(final JComponent component) {
		component.getInputMap().clear();
		component.getActionMap().clear();
	}

	default void setupMaps(final JComponent component, final InputMap inputMap, final ActionMap actionMap) {
		clearMaps(component);
		component.getInputMap().setParent(inputMap);
		component.getActionMap().setParent(actionMap);
	}

	default void setupMaps(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final int keycode) {
		setupMaps(component, inputMap, actionMap, KeyStroke.getKeyStroke(keycode, 0));
	}

	default void setupMaps(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final int... keycode) {
		setupMaps(component, inputMap, actionMap, strokes(keycode, 0));
	}

	default void setupMapsCtrl(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final int keycode) {
		setupMaps(component, inputMap, actionMap, KeyStroke.getKeyStroke(keycode, InputEvent.CTRL_DOWN_MASK));
	}

	default void setupMapsCtrl(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final int... keycode) {
		setupMaps(component, inputMap, actionMap, strokes(keycode, InputEvent.CTRL_DOWN_MASK));
	}

	default void setupMapsShift(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final int keycode) {
		setupMaps(component, inputMap, actionMap, KeyStroke.getKeyStroke(keycode, InputEvent.SHIFT_DOWN_MASK));
	}

	default void setupMapsShift(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final int... keycode) {
		setupMaps(component, inputMap, actionMap, strokes(keycode, InputEvent.SHIFT_DOWN_MASK));
	}

	default void setupMapsAlt(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final int keycode) {
		setupMaps(component, inputMap, actionMap, KeyStroke.getKeyStroke(keycode, InputEvent.ALT_DOWN_MASK));
	}

	default void setupMapsAlt(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final int... keycode) {
		setupMaps(component, inputMap, actionMap, strokes(keycode, InputEvent.ALT_DOWN_MASK));
	}

	default void setupMaps(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final KeyStroke keyStroke) {
		setupMaps(component, inputMap, actionMap);
		Keys.addAction(inputMap, actionMap, keyStroke, component, new FocusAction(component));
	}

	default void setupMaps(final JComponent component, final InputMap inputMap, final ActionMap actionMap, final KeyStroke... keyStrokes) {
		setupMaps(component, inputMap, actionMap);

		// All strokes map to the component as key, so one action serves them all.
		for (int k = 0; k < keyStrokes.length; k++)
			inputMap.put(keyStrokes[k], component);

		actionMap.put(component, new FocusAction(component));
	}

	private static KeyStroke[] strokes(final int[] keycode, final int modifiers) {
		final KeyStroke[] strokes = new KeyStroke[keycode.length];

		for (int k = 0; k < keycode.length; k++)
			strokes[k] = KeyStroke.getKeyStroke(keycode[k], modifiers);

		return strokes;
	}

	///ACTIONS--------------------------------------------------------------------------------------
	/**
	 * Binds the action in the component's own maps.
	 */
	default void addAction(final JComponent component, final KeyStroke keyStroke, final Object key, final Action action) {
		Keys.addAction(component.getInputMap(), component.getActionMap(), keyStroke, key, action);
	}

	/**
	 * Runs the first binding of the stroke in the parent chains of the component's maps, skipping
	 * its own bindings.
	 * 
	 * @return true when a binding was found and run.
	 */
	default boolean toParent(final JComponent component, final KeyStroke keyStroke) {
		InputMap inputMap = component.getInputMap().getParent();
		ActionMap actionMap = component.getActionMap().getParent();

		while (inputMap != null && actionMap != null) {
			final Object key = inputMap.get(keyStroke);
			if (key != null) {
				final Action action = actionMap.get(key);
				if (action != null) {
					action.actionPerformed(EventFactory.createActionEvent(component, keyStroke.getModifiers()));
					return true;
				}
			}

			inputMap = inputMap.getParent();
			actionMap = actionMap.getParent();
		}
		return false;
	}

}
