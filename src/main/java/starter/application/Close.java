/*
 * A borderless, non-focusable close button of fixed preferred size that, on a plain left click,
 * asks the shared main frame to close itself.
 */
package starter.application;

import element.button.icon.ButtonClose;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;

import property.Dimensions;

import starter.data.Data;

final class Close extends ButtonClose implements ActionListener, Dimensions {

	private static final long serialVersionUID = -1634784110189577779L;

	Close() {
		// Operations.

		putClientProperty("JButton.buttonType", "borderless");
		setContentAreaFilled(false);
		setFocusable(false);
		setPreferredSize(D_30_30);

		addActionListener(this);
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		// Safety checks.

		// Only plain left mouse button clicks.
		if (event.getModifiers() != InputEvent.BUTTON1_MASK) {
			return;
		}

		// Operations

		Data.mainframe.closeWindow(Data.mainframe);
	}

}
