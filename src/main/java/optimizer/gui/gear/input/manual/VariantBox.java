/*
 * Drop-down of gear variants below a "-----" top entry at index 0. It starts hidden, returns to
 * index 0 whenever it is hidden, and reports each action to the enclosing ManualInputPanel.
 */
package optimizer.gui.gear.input.manual;

import array.ArraySplit;

import element.comboBox.PrefilledComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import property.Dimensions;

import shared.interfaces.GearVariant;

public class VariantBox extends PrefilledComboBox implements Dimensions, GearVariant
{
	VariantBox()
	{
		setPreferredSize(D_120_25);
		setVisible(false);

		addActionListener(new Listener());
	}

	@Override
	public final void setVisible(boolean isVisible)
	{
		if (!isVisible)
			setSelectedIndex(0);
		super.setVisible(isVisible);
	}

	@Override
	protected int getContentSize()
	{
		return VARIANT_AMOUNT;
	}

	@Override
	protected String[] getContent()
	{
		return ArraySplit.subArray(VARIANT_NAMES, 1, VARIANT_AMOUNT);
	}

	@Override
	protected String getTopString(boolean isEnabled)
	{
		return "-----";
	}

	final int getVariantType()
	{
		// Index 0 gives 0, and any other index has one subtracted, so index 3 gives variant 2.
		int index = getSelectedIndex();
		return (index==0?0:index-1);
	}

	private final class Listener implements ActionListener, ComponentSearch
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			ManualInputPanel panel = getManualPanel(VariantBox.this);
			// Nothing is reported when no enclosing panel is found.
			if (panel != null)
				panel.firePieceUpdated();
		}
	}
}
