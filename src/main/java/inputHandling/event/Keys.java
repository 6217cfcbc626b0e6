/*
 * Pairs key strokes with string keys for Swing input and action maps. An InputMap looks up a
 * *_STROKE to get its *_STRING, and an ActionMap maps that string to an Action; most strokes have
 * a matching string. The prefix names the modifier held, with NONE meaning no modifier. Two static
 * helpers test whether a key code is a modifier and register a stroke, key and action in one call.
 */
package inputHandling.event;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;

public interface Keys {
	/**
	 * The strings serve only as map keys, so their text matters only in being distinct and matched
	 * exactly. Two bindings that use the same string in one action map share whichever action was
	 * put there last.
	 */
	public static final String NONE_TAB_STRING = "tab";
	/**
	 * Modifier 0 means the stroke fires only when no modifier is held; Tab with Shift held matches
	 * SHIFT_TAB_STROKE instead.
	 */
	public static final KeyStroke NONE_TAB_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
	public static final String SHIFT_TAB_STRING = "shift_tab";
	/**
	 * Modifiers use the extended *_DOWN_MASK constants, the same form that KeyEvent.getModifiersEx
	 * reports.
	 */
	public static final KeyStroke SHIFT_TAB_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK);

	/**
	 * Each arrow key has a plain, Alt, Ctrl and Shift variant. Combined modifiers such as
	 * Ctrl+Shift+Up have no constant.
	 */
	public static final String NONE_UP_STRING = "up";
	public static final KeyStroke NONE_UP_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
	public static final String ALT_UP_STRING = "alt_up";
	public static final KeyStroke ALT_UP_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.ALT_DOWN_MASK);
	public static final String CTRL_UP_STRING = "ctrl_up";
	public static final KeyStroke CTRL_UP_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.CTRL_DOWN_MASK);
	public static final String SHIFT_UP_STRING = "shift_up";
	public static final KeyStroke SHIFT_UP_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.SHIFT_DOWN_MASK);

	public static final String NONE_LEFT_STRING = "left";
	public static final KeyStroke NONE_LEFT_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0);
	public static final String ALT_LEFT_STRING = "alt_left";
	public static final KeyStroke ALT_LEFT_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.ALT_DOWN_MASK);
	public static final String CTRL_LEFT_STRING = "ctrl_left";
	public static final KeyStroke CTRL_LEFT_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.CTRL_DOWN_MASK);
	public static final String SHIFT_LEFT_STRING = "shift_left";
	public static final KeyStroke SHIFT_LEFT_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.SHIFT_DOWN_MASK);

	public static final String NONE_DOWN_STRING = "down";
	public static final KeyStroke NONE_DOWN_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
	public static final String ALT_DOWN_STRING = "alt_down";
	public static final KeyStroke ALT_DOWN_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.ALT_DOWN_MASK);
	public static final String CTRL_DOWN_STRING = "ctrl_down";
	public static final KeyStroke CTRL_DOWN_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.CTRL_DOWN_MASK);
	public static final String SHIFT_DOWN_STRING = "shift_down";
	public static final KeyStroke SHIFT_DOWN_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, KeyEvent.SHIFT_DOWN_MASK);

	public static final String NONE_RIGHT_STRING = "right";
	public static final KeyStroke NONE_RIGHT_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0);
	public static final String ALT_RIGHT_STRING = "alt_right";
	public static final KeyStroke ALT_RIGHT_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.ALT_DOWN_MASK);
	public static final String CTRL_RIGHT_STRING = "ctrl_right";
	public static final KeyStroke CTRL_RIGHT_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.CTRL_DOWN_MASK);
	public static final String SHIFT_RIGHT_STRING = "shift_right";
	public static final KeyStroke SHIFT_RIGHT_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.SHIFT_DOWN_MASK);

	/**
	 * Enter follows the same four-variant pattern as the arrow keys.
	 */
	public static final String NONE_ENTER_STRING = "enter";
	public static final KeyStroke NONE_ENTER_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
	public static final String CTRL_ENTER_STRING = "ctrl_enter";
	public static final KeyStroke CTRL_ENTER_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.CTRL_DOWN_MASK);
	public static final String ALT_ENTER_STRING = "alt_enter";
	public static final KeyStroke ALT_ENTER_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.ALT_DOWN_MASK);
	public static final String SHIFT_ENTER_STRING = "shift_enter";
	public static final KeyStroke SHIFT_ENTER_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, KeyEvent.SHIFT_DOWN_MASK);

	/**
	 * These single keys have no modified variants.
	 */
	public static final String NONE_DELETE_STRING = "del";
	public static final KeyStroke NONE_DELETE_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
	public static final String NONE_ESCAPE_STRING = "esc";
	public static final KeyStroke NONE_ESCAPE_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
	public static final String NONE_SPACE_STRING = "space";
	public static final KeyStroke NONE_SPACE_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0);
	public static final String NONE_BACK_SPACE_STRING = "backspace";
	public static final KeyStroke NONE_BACK_SPACE_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0);

	/**
	 * Ctrl+letter shortcuts. Bindings must use these constants rather than retyped text, because
	 * map keys are compared with equals and CTRL_X_STRING is "ctrl_X" with an upper-case X.
	 */
	public static final String CTRL_A_STRING = "ctrl_a";
	public static final KeyStroke CTRL_A_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_DOWN_MASK);
	public static final String CTRL_C_STRING = "ctrl_c";
	public static final KeyStroke CTRL_C_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_DOWN_MASK);
	public static final String CTRL_X_STRING = "ctrl_X";
	public static final KeyStroke CTRL_X_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_DOWN_MASK);
	public static final String CTRL_V_STRING = "ctrl_v";
	public static final KeyStroke CTRL_V_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_DOWN_MASK);
	public static final String CTRL_Z_STRING = "ctrl_z";
	public static final KeyStroke CTRL_Z_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_DOWN_MASK);
	public static final String CTRL_Y_STRING = "ctrl_y";
	public static final KeyStroke CTRL_Y_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_DOWN_MASK);
	public static final String CTRL_S_STRING = "ctrl_s";
	public static final KeyStroke CTRL_S_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_DOWN_MASK);

	public static final String NONE_PLUS_STRING = "plus";
	public static final KeyStroke NONE_PLUS_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_PLUS, 0);
	/**
	 * The keypad plus stroke has no string of its own. To act like the main plus key, it must be
	 * put in an input map under NONE_PLUS_STRING.
	 */
	public static final KeyStroke NONE_NUMPAD_PLUS_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_ADD, 0);
	public static final String NONE_MINUS_STRING = "minus";
	public static final KeyStroke NONE_MINUS_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, 0);
	/**
	 * In the same way, the keypad minus stroke would share NONE_MINUS_STRING.
	 */
	public static final KeyStroke NONE_NUMPAD_MINUS_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_SUBTRACT, 0);
	/**
	 * Unlike the keys above, these strings carry a none_ prefix in their text.
	 */
	public static final String NONE_F2_STRING = "none_f2";
	public static final KeyStroke NONE_F2_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0);
	public static final String NONE_PAGE_UP_STRING = "none_page_up";
	public static final KeyStroke NONE_PAGE_UP_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0);
	public static final String NONE_PAGE_DOWN_STRING = "none_page_down";
	public static final KeyStroke NONE_PAGE_DOWN_STROKE = KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0);

	/**
	 * Returns true only for the Shift, Ctrl, Alt, AltGr and Windows key codes. For example,
	 * VK_CONTROL gives true, while VK_A or VK_META gives false.
	 */
	public static boolean isModifierKey(int keyCode)
	{
		return keyCode == KeyEvent.VK_SHIFT || keyCode == KeyEvent.VK_CONTROL || keyCode == KeyEvent.VK_ALT
				|| keyCode == KeyEvent.VK_ALT_GRAPH || keyCode == KeyEvent.VK_WINDOWS;
	}

	/**
	 * Registers a binding in both maps through the shared key: the stroke maps to key in inputMap,
	 * and key maps to action in actionMap. Reusing a key or stroke replaces the earlier entry, so
	 * two strokes put under one key end up sharing the last action given.
	 */
	public static void addAction(InputMap inputMap, ActionMap actionMap, KeyStroke keyStroke, Object key,
			Action action)
	{
		inputMap.put(keyStroke, key);
		actionMap.put(key, action);
	}

}
