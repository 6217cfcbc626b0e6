/*
 * Decimal field that limits typing through a document filter combined with a length limit, and
 * keeps a last valid value checked against subclass bounds. Enter, focus loss and getValue run
 * that check. Empty or out-of-range entries beep and restore the last valid text. The wheel adds
 * or subtracts getStep, or with Ctrl alone jumps to the max or min, and each change is reported
 * through valueChanged.
 */
package element.text;

import event.FilterEvent;
import event.FilterListener;

import filter.CompositeFilter;
import filter.decimalDouble.PositiveDoubleFilter;
import filter.misc.LimitFilter;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.math.BigDecimal;

import javax.swing.text.AbstractDocument;

public abstract class PositiveDoubleField extends MyTextField{
	private static final long serialVersionUID = -3659701900569084190L;
	
	private boolean selectAllOnFocusGained=true;
	/**
	 * Text last accepted as in range; getValue parses this with Double.parseDouble.
	 */
	private String lastValidInput;
	
	public PositiveDoubleField(final double defaultNumber, final int maxDigits){
		this(String.valueOf(defaultNumber), maxDigits);
	}
	public PositiveDoubleField(final String defaultNumber, final int maxDigits){
		super(defaultNumber);
		
		lastValidInput = defaultNumber;
		
		final Listener l = new Listener();
		addActionListener(l);
		addFocusListener(l);
		addMouseWheelListener(l);
		final CompositeFilter filter = new CompositeFilter(new PositiveDoubleFilter(), new LimitFilter(maxDigits));
		filter.addFilterListener(l);
		((AbstractDocument)getDocument()).setDocumentFilter(filter);
	}
	
	private final boolean validateInput(){
		final String text = getText();
		// Returns false when nothing changed since the last commit, so Enter then goes to onEnter.
		if (lastValidInput.equals(text)) return false;
		
		if (text.isEmpty()){ // empty input: restore the last valid value
			Toolkit.getDefaultToolkit().beep();
			super.setText(lastValidInput);
			return true;
		}
		
		final double temp = Double.parseDouble(text);
		
		// Example with min 0.5 and max 10: typed 12.5 beeps and restores the previous text, while
		// typed 2.25 becomes the new last valid value.
		if (temp<getMin() || temp>getMax()){
			Toolkit.getDefaultToolkit().beep();
			super.setText(lastValidInput);
			return true;
		}
		lastValidInput=text;
		return true;
	}
	/**
	 * Commits pending typed text first, so the result follows the visible value whenever it is in
	 * range.
	 */
	public final double getValue(){
		validateInput();
		return Double.parseDouble(lastValidInput);
	}
	@Override
	public final void setText(final String text){
		// Numeric setText overloads end up here, so every value set in code also becomes the last
		// valid value.
		lastValidInput=text;
		super.setText(text);
	}
	
	private final boolean increase() {
		// getValue commits typed text first; the sum is shown via String.valueOf, e.g. 1.0 + 0.5
		// gives "1.5". Adding in decimal keeps steps such as 0.1 exact: 0.2 + 0.1 gives "0.3".
		final double newValue = BigDecimal.valueOf(getValue()).add(BigDecimal.valueOf(getStep())).doubleValue();
		if (newValue>getMax()){
			Toolkit.getDefaultToolkit().beep();
			return false;
		}
		setText(newValue);
		valueChanged(newValue);
		return true;
	}
	private final boolean decrease() {
		// Same decimal arithmetic downward: 0.3 minus 0.1 gives 0.2, and with min 0, value 0.05
		// and step 0.1 the result -0.05 beeps.
		final double newValue = BigDecimal.valueOf(getValue()).subtract(BigDecimal.valueOf(getStep())).doubleValue();
		if (newValue<getMin()){
			Toolkit.getDefaultToolkit().beep();
			return false;
		}
		setText(newValue);
		valueChanged(newValue);
		return true;
	}
	
	public void valueChanged(final double newvalue){}
	public abstract double getMin();
	public abstract double getMax();
	public abstract double getStep();
	public abstract void onEnter(final ActionEvent event);
	
	private final class Listener implements ActionListener, FilterListener, FocusListener, MouseWheelListener{
		@Override
		public final void mouseWheelMoved(final MouseWheelEvent event) {
			if (!isEnabled()) return;
			
			// Keeps the wheel-triggered focus gain from selecting all the text; focusLost turns
			// select-all back on.
			selectAllOnFocusGained=false;
			focusWindowParent(PositiveDoubleField.this);
			focus(PositiveDoubleField.this);
			
			final int modifiers = event.getModifiersEx();

			// Equality means Ctrl is the only modifier held; other combinations match neither
			// branch, so the wheel does nothing.
			if (modifiers == InputEvent.CTRL_DOWN_MASK){
				if (event.getWheelRotation() < 0) {
					final double maxInput = getMax();
					// A value already at the bound beeps and is left as it is.
					if (getValue() >= maxInput)
						Toolkit.getDefaultToolkit().beep();
					else{
						setText(maxInput);
						valueChanged(maxInput);
					}
				}
				else{
					final double minInput = getMin();
					if (getValue() <= minInput)
						Toolkit.getDefaultToolkit().beep();
					else{
						setText(minInput);
						valueChanged(minInput);
					}
				}
			}
			else if (modifiers == 0){ // no mask
				// Negative rotation (wheel up) adds one step; rotation of zero or more subtracts
				// one.
				if (event.getWheelRotation()<0) increase(); else decrease();
			}
		}
		
		@Override
		public final void focusGained(final FocusEvent event) {
			if (selectAllOnFocusGained) selectAll();
		}
		@Override
		public final void focusLost(final FocusEvent event) {
			selectAllOnFocusGained=true;
			if (validateInput()) valueChanged(getValue());
		}
		
		@Override
		public final void inputBlocked(final FilterEvent event) {
			Toolkit.getDefaultToolkit().beep();
		}
		
		@Override
		public final void actionPerformed(final ActionEvent event) {
			// A changed value reports valueChanged; an unchanged one counts as a plain Enter and
			// goes to onEnter.
			if (validateInput()) valueChanged(getValue());
			else onEnter(event);
		}
	}
}
