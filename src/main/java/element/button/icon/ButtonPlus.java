/*
 * A button showing the text "+" whose text colour follows the pointer. A shared static listener
 * switches the foreground to C_UI_ICON_HOVER on enter and back to the look and feel's arrow colour
 * on exit, and there is no custom painting.
 */
package element.button.icon;

import element.button.MyButton;

import input.DefaultMouseListener;

import java.awt.event.MouseEvent;

import javax.swing.UIManager;

import property.Colors;

public class ButtonPlus extends MyButton implements Colors {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = -7113097282196203933L;
	private static final Listener listener = new Listener();


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public ButtonPlus() {

		super("+");

		this.setForeground(UIManager.getColor("ComboBox.buttonArrowColor"));
		this.addMouseListener(listener);
	}


	///###########################################################################################
	///LISTENER
	///###########################################################################################
	private static final class Listener implements Colors, DefaultMouseListener {

		@Override
		public final void mouseEntered(MouseEvent e) {

			// Uses only getComponent, so the listener works on any component, not just on
			// ButtonPlus.
			e.getComponent().setForeground(C_UI_ICON_HOVER);
		}


		@Override
		public final void mouseExited(MouseEvent e) {

			// Reads the colour from UIManager again on each exit, so it follows whatever look and
			// feel is current at that moment; a missing key gives null.
			e.getComponent().setForeground(UIManager.getColor("ComboBox.buttonArrowColor"));
		}
	}
}
