package element.misc;

import element.IFocusableComponent;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JSlider;

/**
 * A <code>MySlider</code> is used to allow the user to select a value.
 * <p>
 * Like <code>JSlider</code>, this class is highly customizable, although notice that customizing certain things, such as size, can have an
 * impact on the LaF guarantees.
 */
public class MySlider extends JSlider implements IFocusableComponent, Keys {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = -8375237580891290391L;

	/**
	 * Gates fireStateChanged. It is true at all times except inside setValueWithoutListener.
	 */
	protected boolean listenerActive;

	// endregion

	// region constructor
	// =================================================================================================================

	public MySlider() {
		// Defaults are a horizontal range of 0 to 100 starting at 0.
		this(JSlider.HORIZONTAL, 0, 100, 0);
	}

	public MySlider(int value) {
		this(JSlider.HORIZONTAL, 0, 100, value);
	}

	/**
	 * The minimum is 0 here.
	 */
	public MySlider(int max, int value) {
		this(JSlider.HORIZONTAL, 0, max, value);
	}

	public MySlider(int min, int max, int value) {
		this(JSlider.HORIZONTAL, min, max, value);
	}

	public MySlider(int orientation, int min, int max, int value) {
		// The model throws IllegalArgumentException unless min <= value <= max.
		super(orientation, min, max, value);
		listenerActive = true;
	}

	// endregion

	// region

	/**
	 * Sets the <code>MySlider</code>s current value to <code>value</code>. If the value is not within <code>min</code> and
	 * <code>max</code>, the value is adjusted to the nearest maximum or minimum value. No events are fired.
	 *
	 * @param value sliders current value
	 */
	public void setValueWithoutListener(int value) {
		// Must run on the event thread, because any other setValue made while this flag is false
		// is silenced too.
		listenerActive = false;

		setValue(value);

		// Restored so later changes notify listeners again.
		listenerActive = true;
	}
	// endregion

	// region inherited methods
	// =================================================================================================================

	/**
	 * Fires the <code>ChangeEvent</code> only while the listeners are active.
	 */
	@Override
	protected void fireStateChanged() {
		// Suppressed changes are dropped, not queued for later.
		if (listenerActive)
			super.fireStateChanged();
	}

	// endregion

	// region keys

	@Override
	public void setupMaps(JComponent component, InputMap inputMapParent, ActionMap actionMapParent) {
		// Inherited maps are set up first, then the arrow actions are added on top of them.
		IFocusableComponent.super.setupMaps(component, inputMapParent, actionMapParent);

		setupDefaultActions();
	}

	protected void setupDefaultActions() {
		// LEFT and DOWN share one instance, and both lower the value.
		ActionLeft left = new ActionLeft();
		addAction(this, NONE_LEFT_STROKE, "left", left);
		addAction(this, NONE_DOWN_STROKE, "down", left);

		ActionRight right = new ActionRight();
		addAction(this, NONE_RIGHT_STROKE, "right", right);
		addAction(this, NONE_UP_STROKE, "up", right);
	}

	/**
	 * Action that happens when the arrow key <strong>LEFT</strong> or <strong>DOWN</strong> is pressed.
	 */
	protected class ActionLeft extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			int val = MySlider.this.getValue();

			// At the minimum a beep replaces the step, so the value never goes below it.
			if (val == getMinimum()) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			// Always a step of 1, regardless of tick spacing or snapping.
			setValue(val - 1);
		}
	}

	/**
	 * Action that happens when the arrow key <strong>RIGHT</strong> or <strong>UP</strong> is pressed.
	 */
	protected class ActionRight extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent e) {
			int val = MySlider.this.getValue();

			// At the maximum a beep replaces the step.
			if (val == getMaximum()) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			setValue(val + 1);
		}
	}

	// endregion

}
