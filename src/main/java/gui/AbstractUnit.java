/*
 * Base panel for a settings section. createLabel gives labels a fixed preferred size. Subclasses
 * name the first and last focus targets inside the unit and the neighbours just outside it. setTo
 * and fillValues move values between the controls and a ValueMap.
 */
package gui;

import element.IFocusableComponent;
import element.container.MyPanel;
import element.misc.MyLabel;

import java.awt.Dimension;

import map.ValueMap;

public abstract class AbstractUnit extends MyPanel {

	private static final long serialVersionUID = -7699753188719119411L;

	public final MyLabel createLabel(String text, Dimension dimension) {
		final MyLabel label = new MyLabel(text);
		label.setPreferredSize(dimension);
		return label;
	}
	
	public abstract IFocusableComponent getFirstFocusableComponent();

	public abstract IFocusableComponent getLastFocusableComponent();

	public abstract IFocusableComponent getFirstFocusableComponentAfter();

	public abstract IFocusableComponent getLastFocusableComponentBefore();

	public abstract void setTo(ValueMap map);

	public abstract void fillValues(ValueMap map);
}
