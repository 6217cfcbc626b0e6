package element.misc;

import element.IComponent;
import element.container.MyScrollPane;

import java.awt.Graphics;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JScrollBar;

/**
 * A basic implementation of a <code>MyScrollBar</code>. <br>
 * The handling of mouse wheel events was adjusted. The bar scrolls itself by a fixed amount while it can; otherwise, or when modifiers are
 * held or the bar is not painted, the events are passed to the parent <code>MyScrollPane</code>.
 *
 */
public class MyScrollBar extends JScrollBar implements IComponent, MouseWheelListener {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = -5454312988428447979L;

	/**
	 * Number of value units moved per wheel event, whatever the wheel rotation amount; 30 by
	 * default.
	 */
	private int scrollAmount;
	/**
	 * When false the bar is not painted and passes every wheel event to the parent.
	 */
	private boolean paintBar;

	// endregion

	// region constructor
	// =================================================================================================================

	public MyScrollBar() {
		this(JScrollBar.HORIZONTAL);
	}

	public MyScrollBar(int orientation) {
		super(orientation);
		scrollAmount = 30;
		paintBar = true;

		setFocusable(false);

		// override the MouseWheelListener
		MouseWheelListener[] l = getMouseWheelListeners();
		// Removes every wheel listener installed so far, so this handler is the only one that
		// scrolls the bar.
		for (int i = l.length - 1; i >= 0; i--) {
			removeMouseWheelListener(l[i]);
		}
		addMouseWheelListener(this);
	}

	// endregion

	// region inherited methods
	// =================================================================================================================

	@Override
	protected void paintComponent(Graphics g) {
		if (!paintBar)
			return;

		super.paintComponent(g);
	}

	/**
	 * Scrolls this bar by the scroll amount when the wheel is moved without modifiers and the bar can still move in that direction.<br>
	 * All other events are passed to the parent <code>MyScrollPane</code>.
	 *
	 * @param e source <code>MouseWheelEvent</code>
	 */
	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {
		// Wheel events with modifiers held always go to the parent.
		if (!paintBar || e.getModifiersEx() != 0) {
			dispatchToParent(e);
			return;
		}

		// A negative rotation subtracts scrollAmount and a positive one adds it; a rotation of 0
		// goes to the parent.
		final int rotation = e.getWheelRotation();
		int value = getValue();
		// The model clamps the result: value 20 minus 30 ends at the minimum. Once the value is 0
		// the event goes to the parent instead.
		if (rotation < 0 && value != 0) {
			setValue(value - scrollAmount);
			return;
		} else if (rotation > 0 && value + this.model.getExtent() != getMaximum()) {
			setValue(value + scrollAmount);
			return;
		}

		dispatchToParent(e);
	}

	/**
	 * Dispatches the given <code>MouseWheelEvent</code> to the parent <code>MyScrollPane</code> (if present).
	 *
	 * @param e source <code>MouseWheelEvent</code>
	 */
	private void dispatchToParent(MouseWheelEvent e) {
		MyScrollPane scrollableParent = searchScrollpaneParent(this);
		if (scrollableParent != null) {
			scrollableParent.dispatchEvent(e);
		}
	}

	// endregion

	/**
	 * Sets the value for how much to scroll per wheel step.
	 *
	 * @param scrollAmount the value to set
	 */
	public void setScrollAmount(int scrollAmount) {
		this.scrollAmount = scrollAmount;
	}

	/**
	 * Sets the value for if the bar is painted. Default is true.
	 *
	 * @param paintBar the value to set
	 */
	public void setPaintBar(boolean paintBar) {
		this.paintBar = paintBar;
		// Opacity follows the flag, so an unpainted bar lets the parent show through.
		setOpaque(paintBar);
	}

}
