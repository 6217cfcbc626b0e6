/*
 * Supplies the next or previous component to focus, or null if there is none.
 */
package inputHandling.event;

import element.IFocusableComponent;

public interface TabHandler
{

	public IFocusableComponent tabForward();

	public IFocusableComponent tabPrevious();

}
