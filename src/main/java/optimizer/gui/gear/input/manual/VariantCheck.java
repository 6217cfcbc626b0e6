/*
 * Check box that shows the variant box while checked and hides it, which also resets it, while
 * unchecked, then lays out the panel again.
 */
package optimizer.gui.gear.input.manual;

import element.button.toggle.MyCheckBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

public class VariantCheck extends MyCheckBox implements ActionListener, ComponentSearch, Dimensions
{

	VariantCheck()
	{
		super("Variant");
		setPreferredSize(D_120_25);

		addActionListener(this);
	}

	@Override
    public void actionPerformed(ActionEvent e)
	{
		ManualInputPanel panel = getManualPanel(this);

		panel.variantBox.setVisible(isSelected());

		panel.revalidate();
		panel.repaint();
	}

}
