/*
 * Tests the modifier state of events. The two ActionEvent checks also beep when they reject, so
 * callers can simply return on false.
 */
package inputHandling.event;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

public final class Modifiers
{

	public static final boolean isAltOrMouse(ActionEvent e)
	{
		int modifiers = e.getModifiers();
		// Only exact values pass: 0, BUTTON1_MASK, ALT_MASK, or ALT_MASK together with
		// ALT_DOWN_MASK. Shift or Ctrl held alongside Alt fails.
		boolean retVal = modifiers == 0 || modifiers == MouseEvent.BUTTON1_MASK || modifiers == MouseEvent.ALT_MASK
				|| modifiers == (MouseEvent.ALT_MASK | MouseEvent.ALT_DOWN_MASK);
		if(!retVal)
			Toolkit.getDefaultToolkit().beep();
		return retVal;
	}

	public static final boolean isCtrlOrMouse(ActionEvent e)
	{
		int modifiers = e.getModifiers();
		boolean retVal = modifiers == 0 || modifiers == MouseEvent.BUTTON1_MASK || modifiers == ActionEvent.CTRL_MASK;
		if(!retVal)
			Toolkit.getDefaultToolkit().beep();
		return retVal;
	}
	
	public static final boolean isButton1Press(MouseEvent e)
	{
		if((e.getModifiersEx() == MouseEvent.BUTTON1_DOWN_MASK) && (e.getButton() == MouseEvent.BUTTON1))
			return true;
		return false;
	}
	
	public static final boolean isButton1Click(MouseEvent e)
	{
		// Unlike isButton1Press, this requires the extended mask to be 0, so no button or key may
		// still be held.
		if((e.getModifiersEx() == 0) && (e.getButton() == MouseEvent.BUTTON1))
			return true;
		return false;
	}

}
