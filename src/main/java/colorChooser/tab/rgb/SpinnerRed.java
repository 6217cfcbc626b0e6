/*
 * Red channel spinner: focus moves back to the red fix button and forward to the red slider, and
 * each edit is sent to the tab as a full color.
 */
package colorChooser.tab.rgb;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerRed extends Spinner implements TabHandler
{
	private static final long serialVersionUID = -4483885326215831928L;

	@Override
	public final IFocusableComponent tabForward()
	{
		return getTab(this).redSlider;
	}

	@Override
	public final IFocusableComponent tabPrevious()
	{
		return getTab(this).redFix;
	}

	/**
	 * Keeps all three channels because notifyParents sends the whole triple, but only red is
	 * displayed.
	 */
	@Override
	public final void adjustColorTo(int red, int green, int blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;

		setValueWithoutListener(red);
	}

	/**
	 * Only red is replaced; with green 20 and blue 30 stored, setting 200 sends (200, 20, 30).
	 */
	@Override
	public final void stateChanged(ChangeEvent event)
	{
		red = getValue().intValue();

		notifyParents();
	}
}
