package input;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Empty defaults let implementers override only the mouse events they need.
 */
public interface DefaultMouseListener extends MouseListener {

	@Override
	default void mouseClicked(MouseEvent e) {}

	@Override
	default void mousePressed(MouseEvent e) {}

	@Override
	default void mouseReleased(MouseEvent e) {}

	@Override
	default void mouseEntered(MouseEvent e) {}

	@Override
	default void mouseExited(MouseEvent e) {}

}
