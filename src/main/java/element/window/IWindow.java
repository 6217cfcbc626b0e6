/*
 * Default methods for windows. initFocus wraps the window's current focus traversal policy and
 * changes only its default component. setToTooltipLocation places the window at the pointer, kept
 * inside the screen and on the visible part of a component. closeWindow sends a WINDOW_CLOSING
 * event, so the window's close handling runs as if the user had closed it.
 */
package element.window;

import element.IFocusableComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import misc.Device;

public interface IWindow {
	
	default void initFocus(final Window thisWindow, final IFocusableComponent component) {
		// Captured before the policy is replaced, because the wrapper hands every query except the
		// default component to it.
		final FocusTraversalPolicy ftp = thisWindow.getFocusTraversalPolicy();
		thisWindow.setFocusTraversalPolicy(new FocusTraversalPolicy() {
			@Override
			public Component getDefaultComponent(Container container) {
				// The focus request is deferred to a later event-queue turn while the component is
				// returned at once; the cast needs the component to be a Component.
				SwingUtilities.invokeLater(() -> component.focus(component));
				
				return (Component) component;
			}

			@Override
			public Component getFirstComponent(Container container) {
				return ftp.getFirstComponent(container);
			}
			
			@Override
			public Component getLastComponent(Container container) {
				return ftp.getLastComponent(container);
			}
			
			@Override
			public Component getComponentBefore(Container container, Component component) {
				return ftp.getComponentBefore(container, component);
			}
			
			@Override
			public Component getComponentAfter(Container container, Component component) {
				return ftp.getComponentAfter(container, component);
			}
		});
	}
	
	default void setToTooltipLocation(final Window thisWindow, JComponent component) {
		final int width = thisWindow.getWidth(), height = thisWindow.getHeight();
		final Rectangle compRect = component.getVisibleRect();
		final Point compLocation = component.getLocationOnScreen();
		final Point mouseLocation = MouseInfo.getPointerInfo().getLocation();
		final Dimension screenDim = Device.getScreenSizeForWindow(thisWindow);
		
		// Starts at the pointer, then shifts left so the right edge stays on screen, with a floor
		// of 0. For a screen 1920 wide, a window 300 wide and the pointer at 1800, x becomes 1620.
		int x = mouseLocation.x;
		
		if (x + width > screenDim.width) {
			x = screenDim.width - width;
		}
		
		x = Math.max(x, 0);
		
		// 20 pixels below the pointer, but no lower than the visible bottom of the component. If
		// that overflows the screen, the window goes above the visible part instead.
		int y = Math.min(mouseLocation.y + 20, compLocation.y + compRect.y + compRect.height);
		
		// For example, on a 1080-high screen with the pointer at 900 and a window 200 high, y is
		// at most 920, and 920 plus 200 overflows, so the window goes above the component.
		if (y + height > screenDim.height) {
			y = compLocation.y + compRect.y - height;
		}
		
		// Keeps the top no higher than the title pane button height from UIManager; the cast
		// expects that key to hold a Dimension.
		y = Math.max(y, ((Dimension) UIManager.get("TitlePane.buttonSize")).height);
		
		thisWindow.setLocation(x, y);
	}
	
	default void closeWindow(Window window) {
		window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
	}
}
