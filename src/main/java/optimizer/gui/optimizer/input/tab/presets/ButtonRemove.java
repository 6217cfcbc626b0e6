/*
 * A remove button for one gear slot on the presets tab. When it is activated by an Alt-key
 * combination or the mouse, it finds its own index in the panel's removeButtons array. It then
 * clears the gear button at the same index, so the two arrays must stay aligned.
 */
package optimizer.gui.optimizer.input.tab.presets;

import array.ArrayMatch;

import element.button.icon.ButtonClose;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

final class ButtonRemove extends ButtonClose implements ActionListener, ComponentSearch, Dimensions {
	
	private static final long serialVersionUID = 5509113430856132403L;

	//constructor
	ButtonRemove() {
		super();
		setPreferredSize(D_50_100);
		addActionListener(this);
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		if(!Modifiers.isAltOrMouse(event)) return;
		PresetsPanel panel = getTabPresetsPanel(this);
		int gearType = ArrayMatch.match(panel.removeButtons, this);
		panel.gearButtons[gearType].clearGearPiece();
	}
}
