/*
 * Base toggle button joining JToggleButton with the selection-flipping actions of IToggleButton.
 * Each of the three constructors (empty, icon or text) empties all four focus traversal key sets
 * right after construction, so no keystroke moves focus away from it. ButtonToggleVertical builds
 * on the no-argument form and draws its own arrow.
 */
package element.button.toggle;

import java.awt.AWTKeyStroke;
import java.awt.KeyboardFocusManager;
import java.util.Collections;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public class MyToggleButton extends JToggleButton implements IToggleButton {
	private static final long serialVersionUID = -5047120559255757686L; // Serialisierungsversionsnummer

	public MyToggleButton() {
		super();

		// One shared empty set serves forward, backward, up-cycle and down-cycle traversal, so Tab
		// and the like are delivered to the component as ordinary key events.
		Set<? extends AWTKeyStroke> focusKeys = Collections.emptySet();
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.UP_CYCLE_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.DOWN_CYCLE_TRAVERSAL_KEYS, focusKeys);
	}

	public MyToggleButton(ImageIcon icon) {
		super(icon);

		// Same clearing as the no-argument constructor, after the icon is set.
		Set<? extends AWTKeyStroke> focusKeys = Collections.emptySet();
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.UP_CYCLE_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.DOWN_CYCLE_TRAVERSAL_KEYS, focusKeys);
	}

	public MyToggleButton(String text) {
		super(text);

		// Same clearing as the no-argument constructor, after the text is set.
		Set<? extends AWTKeyStroke> focusKeys = Collections.emptySet();
		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.UP_CYCLE_TRAVERSAL_KEYS, focusKeys);
		setFocusTraversalKeys(KeyboardFocusManager.DOWN_CYCLE_TRAVERSAL_KEYS, focusKeys);
	}
}
