package element.spinner;

import component.DefaultFocusListener;

import element.IFocusableComponent;
import element.text.MyTextField;

import event.FilterEvent;
import event.FilterListener;

import filter.AbstractFilter;

import inputHandling.event.Keys;
import inputHandling.event.TabHandler;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.AbstractSpinnerModel;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;

/**
 * A {@link MySpinner} with possible filtering.<br>
 * The filtering will be done by the inner class {@link #Editor}.
 * 
 * @param <T> - Type of the values of the spinner.
 */
public abstract class AbstractSpinner<T> extends MySpinner implements IFocusableComponent {
	private static final long serialVersionUID = 2162501779499531897L;
	protected Editor editor;
	protected Model model;

	/**
	 * @param min - Min value of the allowed values
	 * @param cur - The current value to be set
	 * @param max - Max value of the allowed values
	 */
	protected AbstractSpinner(T min, T cur, T max) {
		// Create a model for the current values
		model = createModel(min, cur, max);
		// The model must exist first, because the Editor constructor reads model.currentValue and
		// subclasses read the model's bounds.
		editor = createEditor();
		// setEditor comes before setModel because JSpinner.setModel only builds its own editor
		// when none was set explicitly.
		setEditor(editor);
		setModel(model);
	}

	/**
	 * Get the current value of the {@link #model}.
	 * 
	 * @return T - The value
	 */
	// Overwrite to change the return value to T
	@Override
	public T getValue() {
		// Reads the field instead of JSpinner's model. model is still null while JSpinner's own
		// constructor runs.
		return model == null ? null : model.currentValue;
	}

	/**
	 * Should simply convert the string to a T instance.
	 * 
	 * @param str - String of the value
	 * @return T instance of value
	 */
	public abstract T stringToT(String str);

	protected abstract Editor createEditor();

	protected abstract Model createModel(T min, T cur, T max);

	protected abstract int compare(T value1, T value2);

	/**
	 * The editor used by this spinner
	 */
	protected abstract class Editor extends MyTextField implements ActionListener, DefaultFocusListener, FilterListener,
			Keys, MouseWheelListener, TabHandler {
		private static final long serialVersionUID = -8370314868679176826L;
		/**
		 * It contains the last string that represents a valid output by the model.
		 */
		protected String lastValidInput;
		/**
		 * Whether the text should be selected on focus gained.
		 */
		protected boolean shouldSelect = true;

		protected Editor() {
			super(4);
			setText(String.valueOf(model.currentValue));
			// The filter is installed after the initial text, so that value is never filtered.
			AbstractFilter filter = getEditorFilter();
			filter.addFilterListener(this);
			((AbstractDocument) getDocument()).setDocumentFilter(filter);
			addActionListener(this);
			addFocusListener(this);
			addMouseWheelListener(this);
		}

		/**
		 * Return the enclosing spinner's tab forward output
		 */
		@Override
		public final IFocusableComponent tabForward() {
			return AbstractSpinner.this instanceof TabHandler ? ((TabHandler) AbstractSpinner.this).tabForward() : null;
		}

		/**
		 * Return the enclosing spinner's tab previous output
		 */
		@Override
		public final IFocusableComponent tabPrevious() {
			return AbstractSpinner.this instanceof TabHandler ? ((TabHandler) AbstractSpinner.this).tabPrevious()
					: null;
		}

		/**
		 * Sets the text and stores it as {@link #lastValidInput}.
		 * 
		 * @param str - New text for this component
		 */
		@Override
		public void setText(String str) {
			// Any programmatic text, including model.setValue's update, counts as valid. The
			// reverts in validateInput go through super.setText and leave lastValidInput as it
			// was.
			lastValidInput = str;
			super.setText(str);
		}

		/**
		 * Validate the input string by confirm the validation with the model.<br>
		 * Sets the values onto the model and stores the value in
		 * {@link #lastValidInput}.
		 * 
		 * @return boolean - Whether the string has been changed.
		 */
		protected boolean validateInput() {
			// Shortcut for no change
			String str = getText();
			// Returns true whenever the text differed, even if it was rejected and reverted.
			// actionPerformed relies on this, so the first Enter commits and a second Enter leaves
			// the field.
			if (lastValidInput.equals(str)) {
				return false;
			}

			if (str.isEmpty()) {
				Toolkit.getDefaultToolkit().beep();
				// Reset the String
				super.setText(lastValidInput);
				return true;
			}

			// Convert parameter to a value
			T outputValue = stringToT(str);

			// Check if the value is in bounds
			if (compare(outputValue, model.getMinValue()) == -1 || compare(outputValue, model.getMaxValue()) == 1) {
				// Beep and don't set any value if it's out of bounds
				Toolkit.getDefaultToolkit().beep();
				// Reset the String
				super.setText(lastValidInput);
				return true;
			}

			// Insert value
			model.setValue(outputValue);
			// Replace the saved input string
			lastValidInput = str;
			return true;
		}

		/**
		 * {@code Override}
		 */
		@Override
		public final void focusGained(FocusEvent ev) {
			AbstractSpinner.this.repaint();
			// Shortcut for choosing not to select
			if (!shouldSelect) {
				return;
			}

			selectAll();
		}

		/**
		 * {@code Override}
		 */
		@Override
		public final void actionPerformed(ActionEvent ev) {
			if (validateInput()) {
				return;
			}
			// Move focus out of this component
			toParent(this, NONE_ENTER_STROKE);
		}

		/**
		 * {@code Override}
		 */
		@Override
		public final void focusLost(FocusEvent ev) {
			AbstractSpinner.this.repaint();
			validateInput();
		}

		/**
		 * {@code Override}<br>
		 * The behaviour depends on the modifiers:<br>
		 * - Control - Return the boundary value.<br>
		 * - No Modifiers - Increment/decrement the value.<br>
		 */
		@Override
		public final void mouseWheelMoved(MouseWheelEvent ev) {
			// Commits typed text first, so the wheel steps from the typed value.
			validateInput();
			// Focus this object
			focusWindowParent(this);
			// Suppresses select-all for the focus gain caused here. It is restored on a later pass
			// of the event queue.
			shouldSelect = false;
			focus(this);
			SwingUtilities.invokeLater(() -> shouldSelect = true);
			// A negative rotation means the wheel moved up, away from the user.
			if (ev.getWheelRotation() < 0) {
				mouseWheelUp(ev.getModifiersEx());
			} else {
				mouseWheelDown(ev.getModifiersEx());
			}
		}

		/**
		 * Increments the value depending on the modifier
		 * 
		 * @param modifier
		 */
		private final void mouseWheelUp(int modifier) {
			// Modifiers are compared exactly. Any other combination does nothing here.
			if (modifier == 0) {
				// Get value and increase it by 1
				T value = model.getNextValue();

				// Return null if value is not able to be incremented
				if (value != null) {
					model.setValue(value);
				} else {
					Toolkit.getDefaultToolkit().beep();
				}

				return;
			}

			if (modifier == KeyEvent.CTRL_DOWN_MASK) {
				// Max value
				T value = model.getMaxValue();

				// The model has value, but not at max
				if (!value.equals(model.getValue())) {
					model.setValue(value);
				} else {
					Toolkit.getDefaultToolkit().beep();
				}

				return;
			}
		}

		/**
		 * Decreases the value depending on the modifier
		 * 
		 * @param modifier
		 */
		private final void mouseWheelDown(int modifier) {
			if (modifier == 0) {
				// Set value
				T value = model.getPreviousValue();

				// Return null if value is not able to be decreased
				if (value != null) {
					model.setValue(value);
					return;
				}
			} else if (modifier == KeyEvent.CTRL_DOWN_MASK) {
				// Min value
				T value = model.getMinValue();

				// The model has value, but not at min
				if (!value.equals(model.getValue())) {
					model.setValue(value);
					return;
				}
			}
			// Reached at a bound, and also for any modifier other than none or Control.
			Toolkit.getDefaultToolkit().beep();
		}

		/**
		 * Will only be called if any filter blocks any input, and beeps to notify the
		 * user.
		 */
		@Override
		public final void inputBlocked(FilterEvent ev) {
			Toolkit.getDefaultToolkit().beep();
		}

		/**
		 * The input filter of this editor.
		 * 
		 * @return AbstractFilter - This editor's input filter
		 */
		protected abstract AbstractFilter getEditorFilter();
	}

	/**
	 * Extended {@link AbstractSpinnerModel} model with {@link #minValue} and
	 * {@link #maxValue} limits, as well as generic {@link T} values.
	 */
	protected abstract class Model extends AbstractSpinnerModel {
		private static final long serialVersionUID = 1576185696304238646L;
		/**
		 * Minimum {@link T} value of this model.
		 */
		protected T minValue;
		protected T currentValue;
		/**
		 * Maximum {@link T} value of this model.
		 */
		protected T maxValue;

		protected Model(T min, T cur, T max) {
			minValue = min;
			currentValue = cur;
			maxValue = max;
		}

		/**
		 * Getter for {@link #currentValue}
		 * 
		 * @return {@link #currentValue}
		 */
		@Override
		public T getValue() {
			return currentValue;
		}

		/**
		 * Sets the current value, updates the editor and notifies the listeners.<br>
		 * Will not do anything if this is the same value
		 * 
		 * @param current - The object to be set as the current value
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void setValue(Object current) {
			// Shortcut for if the model has the same value
			if (currentValue.equals(current)) {
				return;
			}

			currentValue = (T) current;
			// Simply update the editor
			editor.setText(String.valueOf(current));
			// Alert the observing ChangeListeners
			fireStateChanged();
		}

		/**
		 * Getter for {@link #minValue}
		 * 
		 * @return {@link #minValue}
		 */
		public T getMinValue() {
			return minValue;
		}

		/**
		 * Getter for {@link #maxValue}
		 * 
		 * @return {@link #maxValue}
		 */
		public T getMaxValue() {
			return maxValue;
		}

		@Override
		public abstract T getNextValue();

		@Override
		public abstract T getPreviousValue();
	}
}
