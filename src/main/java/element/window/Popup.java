package element.window;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Implementors must be Components, since the default methods cast this. Only MyDialog and MyFrame
 * windows have a closer; other windows are ignored.
 */
public interface Popup {
	public void close();
	
	/* shows the parent window's popup closer, which closes all visible popups
	 * on the next mouse press outside of them
	 */
	default void activateCloser() {
		Window parentWindow = SwingUtilities.getWindowAncestor((Component) this);
		
		if (parentWindow instanceof MyDialog dialog) {
			dialog.activatePopupCloser();
		} else if (parentWindow instanceof MyFrame frame) {
			frame.activatePopupCloser();
		}
	}

	/**
	 * Hides the closer, so mouse presses reach the window content again.
	 */
	default void deactivateCloser() {
		Window parentWindow = SwingUtilities.getWindowAncestor((Component) this);
		
		if (parentWindow instanceof MyDialog dialog) {
			dialog.deactivatePopupCloser();
		} else if (parentWindow instanceof MyFrame frame) {
			frame.deactivatePopupCloser();
		}
	}
}
