/*
 * Gives every KeyListener method an empty default, so implementers override only the events they
 * need.
 */
package input;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public interface DefaultKeyListener extends KeyListener {

	@Override
	default void keyTyped(KeyEvent e) {}
	
	@Override
	default void keyPressed(KeyEvent e) {}

	@Override
	default void keyReleased(KeyEvent e) {}
	
}
