/*
 * Declares focusable text components that each supply a key handler. The shared Handler moves the
 * caret to the start on Left, or to the end on Right, when the whole text is selected and Shift is
 * up, and consumes the key.
 */
package element.text;

import element.IFocusableComponent;

import input.DefaultKeyListener;

import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

public interface ITextComponent extends IFocusableComponent{
	public Handler createHandler();
	
	public static class Handler implements DefaultKeyListener{
		@Override
		public void keyPressed(final KeyEvent event) {
			final JTextComponent textComp = (JTextComponent) event.getComponent();
			final int code = event.getKeyCode();
			final int length = textComp.getText().length();
			
			// Empty text also counts as all selected, because a zero-length selection equals a
			// length of zero.
			final boolean allSelected = (textComp.getSelectionEnd() - textComp.getSelectionStart()) == length;
			
			if (code == KeyEvent.VK_LEFT && !event.isShiftDown() && allSelected) {
				textComp.setCaretPosition(0);
				event.consume();
			}
			else if (code == KeyEvent.VK_RIGHT && !event.isShiftDown() && allSelected) {
				textComp.setCaretPosition(length);
				event.consume();
			}
		}
	}
}
