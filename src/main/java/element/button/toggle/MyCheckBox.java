/*
 * Check box with the IToggleButton action behaviour whose focus traversal key sets are all
 * cleared, so keys such as Tab no longer move focus away from it.
 */
package element.button.toggle;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.util.Collections;
import java.util.Set;

import javax.swing.JCheckBox;

public class MyCheckBox extends JCheckBox implements IToggleButton {
	private static final long serialVersionUID = 7462786018483860104L; // Serialisierungsversionsnummer

	public MyCheckBox() {
		// Passing null creates the box with no label.
		this(null);
	}

	public MyCheckBox(String text) {
		super(text);

		Set<? extends AWTKeyStroke> focusKeys = Collections.emptySet();
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.UP_CYCLE_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.DOWN_CYCLE_TRAVERSAL_KEYS, focusKeys);
	}
}
