/*
 * Radio button with the IToggleButton action behaviour. The constructor empties all four focus
 * traversal key sets, so this component no longer moves focus on keys such as Tab.
 */
package element.button.toggle;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.util.Collections;
import java.util.Set;

import javax.swing.JRadioButton;

public class MyRadioButton extends JRadioButton implements IToggleButton {
	private static final long serialVersionUID = 2861765521003066115L; // Serialisierungsversionsnummer

	public MyRadioButton() {
		// Passing null creates the button without a label.
		this(null);
	}

	public MyRadioButton(String text) {
		super(text);

		Set<? extends AWTKeyStroke> focusKeys = Collections.emptySet();
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.UP_CYCLE_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.DOWN_CYCLE_TRAVERSAL_KEYS, focusKeys);
	}
}
