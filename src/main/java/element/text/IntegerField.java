/*
 * Integer text field that limits typing through a document filter and keeps a last valid value
 * checked against subclass bounds. Enter, focus loss and getValue run that check. An empty entry,
 * a lone minus or an out-of-range entry beeps and is replaced by the last valid text. The mouse
 * wheel steps the value by one, or with Ctrl alone jumps to the max or min, and each change is
 * reported through valueChanged.
 */
package element.text;

import event.FilterEvent;
import event.FilterListener;

import filter.CompositeFilter;
import filter.integer.IntegerFilter;
import filter.misc.LimitFilter;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.text.AbstractDocument;

public abstract class IntegerField extends MyTextField{
	private static final long serialVersionUID = 2089999013165226749L;
	
	private boolean selectAllOnFocusGained=true;
	/**
	 * Text last accepted as in range; getValue parses this, so it is expected to hold integer
	 * text.
	 */
	private String lastValidInput;
	
	public IntegerField(int defaultNumber, int maxDigits){
		this(String.valueOf(defaultNumber), maxDigits);
	}
	public IntegerField(String defaultNumber, int maxDigits){
		super(defaultNumber);
		
		lastValidInput = defaultNumber;
		
		final Listener l = new Listener();
		addActionListener(l);
		addFocusListener(l);
		addMouseWheelListener(l);
		final CompositeFilter filter = new CompositeFilter(new IntegerFilter(), new LimitFilter(maxDigits));
		filter.addFilterListener(l);
		((AbstractDocument)getDocument()).setDocumentFilter(filter);
	}
	
	private final boolean validateInput(){
		final String text = getText();
		// Returns false when nothing changed since the last commit, which lets Enter reach onEnter
		// instead of valueChanged.
		if (lastValidInput.equals(text)) return false;
		
		if (text.isEmpty() || "-".equals(text)){ // empty input or a lone minus: restore the last valid value
			Toolkit.getDefaultToolkit().beep();
			super.setText(lastValidInput);
			return true;
		}
		
		final int temp = Integer.parseInt(text);
		
		// Example with min 1 and max 10: typed 15 beeps and brings back the previous text, while
		// typed 7 becomes the new last valid value.
		if (temp<getMin() || temp>getMax()){
			Toolkit.getDefaultToolkit().beep();
			super.setText(lastValidInput);
			return true;
		}
		lastValidInput=text;
		return true;
	}
	/**
	 * Commits pending typed text first, so the result matches the visible value whenever that
	 * value is in range.
	 */
	public final int getValue(){
		validateInput();
		return Integer.parseInt(lastValidInput);
	}
	@Override
	public final void setText(final String text){
		lastValidInput=text;
		super.setText(text);
	}
	
	private final boolean increase() {
		final int newValue = getValue()+1;
		if (newValue>getMax()){
			Toolkit.getDefaultToolkit().beep();
			return false;
		}
		// setText(int) goes through the String override, so the new number also becomes
		// lastValidInput before listeners hear of it.
		setText(newValue);
		valueChanged(newValue);
		return true;
	}
	private final boolean decrease() {
		final int newValue = getValue()-1;
		if (newValue<getMin()){
			Toolkit.getDefaultToolkit().beep();
			return false;
		}
		setText(newValue);
		valueChanged(newValue);
		return true;
	}
	
	public void valueChanged(final int newvalue){}
	public abstract int getMin();
	public abstract int getMax();
	public abstract void onEnter(final ActionEvent event);
	
	private final class Listener implements ActionListener, FilterListener, FocusListener, MouseWheelListener{
		@Override
		public final void mouseWheelMoved(final MouseWheelEvent event) {
			if (!isEnabled()) return;
			
			// Stops the focus gained caused by the wheel from selecting all the text; focusLost
			// turns select-all back on.
			selectAllOnFocusGained=false;
			focusWindowParent(IntegerField.this);
			focus(IntegerField.this);
			
			final int modifiers = event.getModifiersEx();

			// Equality means Ctrl is the only modifier held; Ctrl with Shift, for example, matches
			// neither branch, so the wheel does nothing.
			if (modifiers == InputEvent.CTRL_DOWN_MASK){
				if (event.getWheelRotation() < 0) {
					final int maxInput = getMax();
					if (getValue() == maxInput)
						Toolkit.getDefaultToolkit().beep();
					else{
						setText(maxInput);
						valueChanged(maxInput);
					}
				}
				else{
					final int minInput = getMin();
					if (getValue() == minInput)
						Toolkit.getDefaultToolkit().beep();
					else{
						setText(minInput);
						valueChanged(minInput);
					}
				}
			}
			else if (modifiers == 0){ // no mask
				// Negative rotation (wheel up) increments; at value 10 with max 10 it beeps and
				// nothing changes.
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
