/*
 * Base for the three channel spinners, each listening to its own changes and keeping the full red,
 * green and blue triple so it can report a whole color.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorAdjuster;

import element.spinner.PositiveIntegerSpinner;

import javax.swing.event.ChangeListener;

import property.Dimensions;

abstract class Spinner extends PositiveIntegerSpinner implements ChangeListener, ColorAdjuster, ComponentSearch, Dimensions
{
	private static final long serialVersionUID = -6129931607348640542L;

	protected int red;
	protected int green;
	protected int blue;

	Spinner()
	{
		super(0, 255, 0);

		setPreferredSize(D_SPINNER_3_DIGITS);

		addChangeListener(this);
	}

	/**
	 * Passes itself as the source so the tab skips it, and true so the other tabs also get the
	 * color.
	 */
	final void notifyParents()
	{
		getTab(this).adjustColorTo(red, green, blue, this, true);
	}
}
