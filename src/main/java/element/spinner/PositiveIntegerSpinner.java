package element.spinner;

import filter.AbstractFilter;
import filter.CompositeFilter;
import filter.integer.PositiveIntegerFilter;
import filter.misc.LimitFilter;

import java.awt.Toolkit;

import javax.swing.text.AbstractDocument;

import number.NumberMisc;

/**
 * An {@link AbstractSpinner} for positive Integer values.
 */
public class PositiveIntegerSpinner extends AbstractSpinner<Integer> {
	private static final long serialVersionUID = 3049273520356234045L;

	/**
	 * Constructor with min, max and cur value.
	 */
	public PositiveIntegerSpinner(int min, int max, int cur) {
		// This constructor takes (min, max, cur), while the super constructor takes (min, cur,
		// max).
		super(min, cur, max);
	}

	/**
	 * {@code Override}<br>
	 * Convert the string to an Integer
	 */
	@Override
	public Integer stringToT(String str) {
		return Integer.parseInt(str);
	}

	/**
	 * {@code Override}<br>
	 * Creates the Integer editor.
	 */
	@Override
	protected Editor createEditor() {
		return new Editor();
	}

	/**
	 * {@code Override}<br>
	 * Creates the Integer model.
	 */
	@Override
	protected Model createModel(Integer min, Integer cur, Integer max) {
		return new Model(min, cur, max);
	}

	/**
	 * {@code Override}
	 */
	@Override
	protected int compare(Integer value1, Integer value2) {
		// Returns only -1, 0 or 1, as validateInput's exact comparisons require.
		return value1 < value2 ? -1 : value1 > value2 ? 1 : 0;
	}

	/**
	 * Set a new maximum value that can be entered/set to {@link #model}.<br>
	 * If the current value is above the new maximum, it is set to the maximum.
	 * Can cause a change in {@link #editor}.
	 * 
	 * @param max - New maximum value
	 */
	public void setMax(Integer max) {
		// Clamp the current value to the new maximum
		if (model.currentValue > max) {
			// Clamps before the bound changes. The change goes through JSpinner, so
			// ChangeListeners fire.
			setValue(max);
		}

		// Now change the current model
		model.maxValue = max;

		// The editor's digit limit follows the new maximum.
		AbstractFilter filter = editor.getEditorFilter();
		filter.addFilterListener(editor);
		((AbstractDocument) editor.getDocument()).setDocumentFilter(filter);
	}

	/**
	 * Set a new minimum value that can be entered/set to {@link #model}.<br>
	 * If the current value is below the new minimum, it is set to the minimum.
	 * Can cause a change in {@link #editor}.
	 * 
	 * @param min - New minimum value
	 */
	public void setMin(Integer min) {
		// Clamp the current value to the new minimum
		if (model.currentValue < min) {
			// Clamps before the bound changes, and ChangeListeners fire.
			setValue(min);
		}

		// Now change the current model
		model.minValue = min;
	}

	/**
	 * An {@link Editor} which replaces the superclasses {@link Editor}
	 */
	protected class Editor extends AbstractSpinner<Integer>.Editor {
		private static final long serialVersionUID = 8399259095408499130L;

		protected Editor() {
			super();
		}

		/**
		 * {@code Override}
		 */
		@Override
		protected AbstractFilter getEditorFilter() {
			// The length limit is the digit count of the max; setMax installs a new filter.
			return new CompositeFilter(new PositiveIntegerFilter(),
					new LimitFilter(NumberMisc.numberOfDigits(model.getMaxValue().intValue())));
		}
	}

	/**
	 * An {@link Model} which replaces the superclasses {@link Model}
	 */
	protected class Model extends AbstractSpinner<Integer>.Model {
		private static final long serialVersionUID = -669088454476774904L;

		protected Model(Integer min, Integer cur, Integer max) {
			super(min, cur, max);
		}

		/**
		 * {@code Override}
		 */
		@Override
		public Integer getNextValue() {
			// Validate the input string
			editor.validateInput();
			int value = currentValue + 1;

			if (value <= maxValue) {
				return value;
			}

			Toolkit.getDefaultToolkit().beep();
			return null;
		}

		/**
		 * {@code Override}
		 */
		@Override
		public Integer getPreviousValue() {
			// Validate the input string
			editor.validateInput();
			// Commits pending typed text so the step starts from it.
			int value = currentValue - 1;

			if (value >= minValue) {
				return value;
			}

			// Callers beep on null as well.
			Toolkit.getDefaultToolkit().beep();
			return null;
		}
	}
}
