/*
 * Toggle on each set header that shows the set's display panel when selected and hides it
 * otherwise, then relayouts the set panel.
 */
package optimizer.gui.gear.gallery;

import element.button.toggle.ButtonToggleVertical;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

final class SetToggle extends ButtonToggleVertical implements ActionListener,ComponentSearch,Dimensions {

	private static final long serialVersionUID = 8499959042545565528L;

	SetToggle(boolean selected) {
		putClientProperty("JButton.buttonType","borderless");
		setContentAreaFilled(false);

		setFocusable(false);
		setPreferredSize(D_30_30);
		setSelected(selected);

		addActionListener(this);
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Events that Modifiers.isAltOrMouse rejects are passed to invertSelection and leave the
		// display panel unchanged.
		if (!Modifiers.isAltOrMouse(e)) {
			invertSelection(this);
			return;
		}

		SetPanel<?> parent = getSetPanel(this);
		// By the time the action fires, the selection already holds its new state.
		parent.displayPanel.setVisible(isSelected());
		parent.revalidate();
		parent.repaint();
	}

}
