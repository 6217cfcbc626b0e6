/*
 * Green channel spinner: focus moves back to the green fix button and forward to the green slider,
 * and each edit is sent to the tab as a full color.
 */
package colorChooser.tab.rgb;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerGreen extends Spinner implements TabHandler
{
	private static final long serialVersionUID = -4840601513468736304L;

	@Override
	public final IFocusableComponent tabForward()
	{
		return getTab(this).greenSlider;
	}

	@Override
	public final IFocusableComponent tabPrevious()
	{
		return getTab(this).greenFix;
	}

	/**
	 * Keeps all three channels because notifyParents sends the whole triple, but only green is
	 * displayed.
	 */
	@Override
	public final void adjustColorTo(int red, int green, int blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;

		setValueWithoutListener(green);
	}

	/**
	 * Only green is replaced; with red 10 and blue 30 stored, setting 200 sends (10, 200, 30).
	 */
	@Override
	public final void stateChanged(ChangeEvent event)
	{
		green = getValue().intValue();

		notifyParents();
	}
}
