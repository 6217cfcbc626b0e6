package element.container;

import element.IComponent;
import element.misc.MyScrollBar;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * A <code>JScrollPane</code> with <code>MyScrollBar</code>s that scrolls a fixed amount per wheel step, the vertical bar or, with
 * Shift held, the horizontal one. When the bar cannot move any further, or other modifiers are held, the wheel event goes to the
 * parent <code>MyScrollPane</code>, so nested panes scroll their parent once they reach their end.
 *
 */
public class MyScrollPane extends JScrollPane implements IComponent, MouseWheelListener {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = 6023427393541712953L;

	private int verticalScrollAmount;
	private int horizontalScrollAmount;

	// endregion

	// region constructor
	// =================================================================================================================

	public MyScrollPane() {
		this(null, 30, 30);
	}

	public MyScrollPane(Component view) {
		this(view, 30, 30);
	}

	public MyScrollPane(int verticalScrollAmount, int horizontalScrollAmount) {
		this(null, verticalScrollAmount, horizontalScrollAmount);
	}

	public MyScrollPane(Component view, int verticalScrollAmount, int horizontalScrollAmount) {
		super(view);

		// The look and feel's own wheel scrolling is switched off; this pane scrolls itself.
		setWheelScrollingEnabled(false);
		addMouseWheelListener(this);

		setScrollAmount(verticalScrollAmount, horizontalScrollAmount);
	}

	// endregion

	// region inherited methods
	// =================================================================================================================

	@Override
	public JScrollBar createVerticalScrollBar() {
		return new MyScrollBar(JScrollBar.VERTICAL);
	}

	@Override
	public JScrollBar createHorizontalScrollBar() {
		return new MyScrollBar(JScrollBar.HORIZONTAL);
	}

	@Override
	public void mouseWheelMoved(MouseWheelEvent e) {
		final boolean horizontal = e.isShiftDown();
		final JScrollBar bar = horizontal ? getHorizontalScrollBar() : getVerticalScrollBar();
		final int amount = horizontal ? horizontalScrollAmount : verticalScrollAmount;

		if ((e.getModifiersEx() & ~InputEvent.SHIFT_DOWN_MASK) == 0 && bar.isVisible()) {
			final int value = bar.getValue();

			// A negative rotation moves towards the start; the model clamps the new value.
			if (e.getWheelRotation() < 0 && value > bar.getMinimum()) {
				bar.setValue(value - amount);
				return;
			} else if (e.getWheelRotation() > 0 && value + bar.getModel().getExtent() < bar.getMaximum()) {
				bar.setValue(value + amount);
				return;
			}
		}

		final MyScrollPane parent = searchScrollpaneParent(this);
		if (parent != null) {
			parent.dispatchEvent(SwingUtilities.convertMouseEvent(this, e, parent));
		}
	}

	// endregion

	/**
	 * Sets how much the pane and its bars scroll per wheel step.
	 *
	 * @param verticalScrollAmount   amount of the vertical bar
	 * @param horizontalScrollAmount amount of the horizontal bar
	 */
	public void setScrollAmount(int verticalScrollAmount, int horizontalScrollAmount) {
		this.verticalScrollAmount = verticalScrollAmount;
		this.horizontalScrollAmount = horizontalScrollAmount;

		((MyScrollBar) getVerticalScrollBar()).setScrollAmount(verticalScrollAmount);
		((MyScrollBar) getHorizontalScrollBar()).setScrollAmount(horizontalScrollAmount);
	}

}
