/*
 * A borderless, unfocusable button that listens to itself and closes the shared main window when
 * left-clicked.
 */
package launcher.application;

import element.button.icon.ButtonClose;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;

import launcher.data.Data;

final class Close extends ButtonClose implements ActionListener { 
	private static final long serialVersionUID = -1066205945947549938L;
	
	Close() {
		super();
		
		putClientProperty("JButton.buttonType", "borderless");
		setContentAreaFilled(false);
		setFocusable(false);
		addActionListener(this);
	}
	@Override 
	public final void actionPerformed(ActionEvent event) {
		// Modifiers must equal the left-button mask exactly, so a click with Shift or Ctrl held
		// does nothing.
		if(event.getModifiers() != InputEvent.BUTTON1_MASK) {
			return;
		}
		Data.mainframe.closeWindow(Data.mainframe);
	}
}
