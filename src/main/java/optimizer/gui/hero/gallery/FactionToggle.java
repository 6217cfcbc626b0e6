/*
 * A borderless, non-focusable toggle in each faction header that starts out selected. On an
 * accepted action it finds its FactionPanel and shows the viewer panel only while the toggle is
 * selected.
 */
package optimizer.gui.hero.gallery;

import element.button.toggle.ButtonToggleVertical;

import inputHandling.event.Modifiers;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FactionToggle extends ButtonToggleVertical implements ActionListener, ComponentSearch {

	
	private static final long serialVersionUID = 1988343837440158499L;
	

	
	FactionToggle() {
		this.putClientProperty("JButton.buttonType", "borderless");
		
		this.setContentAreaFilled(false);
		this.setFocusable(false);
		this.setSelected(true);
		
		this.addActionListener(this);
	}

	@Override
	public final void actionPerformed(final ActionEvent ae) {
		// When Modifiers.isAltOrMouse rejects the event, invertSelection is called and the panel
		// is left unchanged.
		if (!Modifiers.isAltOrMouse(ae)) {
			invertSelection(this);
			
			return;
		}
		
		
		final FactionPanel<?> panel = getFactionPanel(this);
		
		// The toggle's selection is taken as the visibility flag, and the panel is then
		// revalidated so the gallery height adjusts.
		panel.displayPanel.setVisible(this.isSelected());
		
		panel.revalidate();
		panel.repaint();
	}
}
