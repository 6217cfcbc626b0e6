/*
 * Blue channel spinner: focus moves back to the blue fix button and forward to the blue slider,
 * and each edit is sent to the tab as a full color.
 */
package colorChooser.tab.rgb;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerBlue extends Spinner implements TabHandler
{
	private static final long serialVersionUID = -6242779685264367651L;

	@Override
	public final IFocusableComponent tabForward()
	{
		return getTab(this).blueSlider;
	}

	@Override
	public final IFocusableComponent tabPrevious()
	{
		return getTab(this).blueFix;
	}

	/**
	 * Keeps all three channels because notifyParents sends the whole triple, but only blue is
	 * displayed.
	 */
	@Override
	public final void adjustColorTo(int red, int green, int blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;

		setValueWithoutListener(blue);
	}

	/**
	 * Only blue is replaced; with red 10 and green 20 stored, setting 200 sends (10, 20, 200).
	 */
	@Override
	public final void stateChanged(ChangeEvent event)
	{
		blue = getValue().intValue();

		notifyParents();
	}
}
