package element;

import element.container.MyScrollPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Base of the project's components. Every method has a default, so implementers only override what
 * they need.
 */
public interface IComponent {

	/**
	 * Sets the foreground only when it differs, so list renderers do not repaint for nothing.
	 */
	default void setForegroundConditional(final JComponent component, final Color color) {
		if (!color.equals(component.getForeground()))
			component.setForeground(color);
	}

	/**
	 * Sets the background only when it differs, so list renderers do not repaint for nothing.
	 */
	default void setBackgroundConditional(final JComponent component, final Color color) {
		if (!color.equals(component.getBackground()))
			component.setBackground(color);
	}

	/**
	 * Returns the first {@link MyScrollPane} among the ancestors of the component, or null when
	 * there is none.
	 */
	default MyScrollPane searchScrollpaneParent(final Component component) {
		Component parent = component.getParent();

		while (parent != null && !(parent instanceof MyScrollPane))
			parent = parent.getParent();

		return (MyScrollPane) parent;
	}

	/**
	 * Scrolls the viewport of the component so that the origin of the rectangle, widened by the
	 * padding (null is none), becomes visible; with wholeRectangle as much of the rest as fits too.
	 */
	default void scrollOriginToVisible(final JComponent component, final Rectangle rectangle, final Insets padding, final boolean wholeRectangle) {
		final Rectangle target = new Rectangle(rectangle);

		if (padding != null) {
			target.x -= padding.left;
			target.y -= padding.top;
			target.width += padding.left + padding.right;
			target.height += padding.top + padding.bottom;
		}

		// The whole rectangle first, then the origin, so the origin wins when both do not fit.
		if (wholeRectangle)
			component.scrollRectToVisible(target);
		component.scrollRectToVisible(new Rectangle(target.x, target.y, 1, 1));
	}

}
