/*
 * Keeps a whole number in a text field and holds it between the bounds a subclass returns from
 * getMin and getMax. A CompositeFilter of PositiveIntegerFilter and LimitFilter(maxDigits) screens
 * each edit as it is typed, and the shared Listener beeps when an edit is blocked. The range check
 * runs later, in validateInput, on Enter, on focus loss and on every getValue call. lastValidInput
 * holds the last accepted text, and empty or out-of-range text is reverted to it. The mouse wheel
 * steps the value by one, or with Ctrl alone jumps to the max or min, and each accepted change is
 * reported to valueChanged.
 */
package element.text;

import event.FilterEvent;
import event.FilterListener;

import filter.CompositeFilter;
import filter.integer.PositiveIntegerFilter;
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

public abstract class PositiveIntegerField extends MyTextField {
	private static final long serialVersionUID = -1756886234878881085L;
	
	/**
	 * Cleared by the wheel handler so that focus gained from scrolling does not select the text,
	 * and set back to true on focus loss.
	 */
	private boolean selectAllOnFocusGained = true;
	/**
	 * Last accepted text. validateInput compares the field against it and restores it, and
	 * getValue parses it rather than the raw field text.
	 */
	private String lastValidInput;
	
	/**
	 * For example, 5 becomes the text "5".
	 */
	public PositiveIntegerField(int defaultNumber, int maxDigits) {
	    this(String.valueOf(defaultNumber), maxDigits);
	}
	
	public PositiveIntegerField(String defaultNumber, int maxDigits) {
	    super(defaultNumber);
	    // Gives validateInput a fallback to revert to before any edit has been accepted.
	    this.lastValidInput = defaultNumber;
	    
	    // One Listener instance serves as action, focus, wheel and filter listener.
	    Listener l = new Listener();
	    addActionListener(l);
	    addFocusListener(l);
	    addMouseWheelListener(l);
	    
	    CompositeFilter filter = new CompositeFilter(new PositiveIntegerFilter(), new LimitFilter(maxDigits));
	    filter.addFilterListener(l);
	    
	    ((AbstractDocument) getDocument()).setDocumentFilter(filter);
	}
	
	/**
	 * Returns false only when the text equals the last accepted text, and true when it was either
	 * accepted or reverted. With min 1, max 10 and last "5": the text "12" beeps, reverts to "5"
	 * and returns true; the text "7" becomes the new accepted value and returns true.
	 */
	private final boolean validateInput() {
	    final String text = getText();
	    
        if (lastValidInput.equals(text)) {
            return false;
        } else if (text.isEmpty()) { // can't be empty
            Toolkit.getDefaultToolkit().beep();
            super.setText(lastValidInput);
            
            return true;
        }

        // parseInt relies on the document filter having left only digit text, since the empty case
        // has already returned.
        final int temp = Integer.parseInt(text);
        
        if (temp < getMin() || temp > getMax()) {
            Toolkit.getDefaultToolkit().beep();
            super.setText(lastValidInput);
            
            return true;
        } else {
            lastValidInput = text;
            
            return true;
        }
	}
	
	/**
	 * Validation runs first, so typed but unconfirmed text is accepted or reverted before the
	 * value is read.
	 */
	public final int getValue() {
	    validateInput();
	    
	    return Integer.parseInt(lastValidInput);
	}
	
	@Override
	public final void setText(String text) {
	    this.lastValidInput = text;
	    super.setText(text);
	}
	
	/**
	 * Steps up by one. At max 10 with value 10, the new value 11 exceeds the max, so it beeps,
	 * returns false and leaves the text unchanged.
	 */
	private final boolean increase() {
	    final int newValue = getValue() + 1;
	    
        if (newValue > getMax()) {
            Toolkit.getDefaultToolkit().beep();
            
            return false;
        }
	    
	    setText(newValue);
        valueChanged(newValue);
        
        return true;
	}
	
    /**
     * Mirror of increase. At min 1 with value 1, the new value 0 beeps and returns false.
     */
    private final boolean decrease() {
        final int newValue = getValue() - 1;
        
        if (newValue < getMin()) {
            Toolkit.getDefaultToolkit().beep();
            
            return false;
        }
        
        setText(newValue);
        valueChanged(newValue);
        
        return true;
    }
	
    /**
     * Hook called after each accepted change; it does nothing by default.
     */
    public void valueChanged(int newvalue) {}
    public abstract int getMin();
    public abstract int getMax();
    /**
     * Called on Enter only when the text already matched the last accepted value.
     */
    public abstract void onEnter(ActionEvent event);
	
	private final class Listener implements ActionListener, FilterListener, FocusListener, MouseWheelListener {
        @Override
        public final void mouseWheelMoved(final MouseWheelEvent event) {
            if (!isEnabled())
                return;
            
            selectAllOnFocusGained = false;
            focusWindowParent(PositiveIntegerField.this);
            focus(PositiveIntegerField.this);
            
            final int modifiers = event.getModifiersEx();
            
            // Equality means Ctrl must be the only modifier held; other combinations, such as
            // Ctrl+Shift, fall through both branches and do nothing.
            if (modifiers == InputEvent.CTRL_DOWN_MASK) {
                // Negative rotation jumps to the max, and positive rotation jumps to the min.
                if (event.getWheelRotation() < 0) {
                    final int maxInput = getMax();
                    
                    if (getValue() == maxInput) {
                        Toolkit.getDefaultToolkit().beep();
                    } else {
                        setText(maxInput);
                        valueChanged(maxInput);
                    }
                } else {
                    final int minInput = getMin();
                    
                    if (getValue() == minInput) {
                        Toolkit.getDefaultToolkit().beep();
                    } else {
                        setText(minInput);
                        valueChanged(minInput);
                    }
                }
            } else if (modifiers == 0) {
                if (event.getWheelRotation() < 0) {
                    increase();
                } else {
                    decrease();
                }
            }
        }
		
		@Override
		public final void focusGained(FocusEvent event) {
		    if (selectAllOnFocusGained) {
		        selectAll();
		    }
		}
		
		@Override
		public final void focusLost(FocusEvent event) {
			selectAllOnFocusGained = true;
			
			// A revert also returns true, so valueChanged is called with the restored value as
			// well.
			if (validateInput()) {
				valueChanged(getValue());
			}
		}
		
		@Override
		public final void inputBlocked(FilterEvent event) {
			Toolkit.getDefaultToolkit().beep();
		}
		
		@Override
		public final void actionPerformed(ActionEvent event) {
			// The first Enter after an edit commits it and reports valueChanged; an Enter on
			// unchanged text goes to onEnter.
			if (validateInput()) {
				valueChanged(getValue());
			} else {
				onEnter(event);
			}
		}
	}
}
