/*
 * Text field with private input and action maps consulted after Swing's standard bindings, and the
 * shared caret handler. Helpers add a length-limit filter, placeholder text and a thin horizontal
 * scroll bar. They can also add a counter of remaining characters, stored as a trailing-component
 * client property that the look and feel displays inside the field. setFont keeps that counter's
 * font in step with the field. The numeric setText overloads pass through setText(String), so
 * subclasses that override it also see numeric updates.
 */
package element.text;

import element.misc.MyLabel;
import element.misc.MyScrollBar;

import filter.misc.LimitFilter;

import input.TextListener;

import inputHandling.event.EventFactory;

import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BoundedRangeModel;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;

import property.Dimensions;

public class MyTextField extends JTextField implements ITextComponent{
	private static final long serialVersionUID = 6612122559723110547L;
	
	/**
	 * Private maps separate from JComponent's own; setupMaps links them to parents and addAction
	 * fills them.
	 */
	protected InputMap inputMap;
	protected ActionMap actionMap;
	protected Handler handler;

	public MyTextField(){
		this(null, LEFT);
	}
	public MyTextField(final String text){
		this(text, LEFT);
	}
	public MyTextField(final int alignment){
		this(null, alignment);
	}
	public MyTextField(final String text, final int alignment){
		super(text);
		
		inputMap = new InputMap();
		actionMap = new ActionMap();
		
		handler = createHandler();
		
		// Tab and other traversal keys then reach key listeners and bindings instead of moving
		// focus.
		setFocusTraversalKeysEnabled(false);
		setHorizontalAlignment(alignment);
		
		addKeyListener(handler);
	}
	
	@Override
	public Handler createHandler() {
		return new Handler();
	}
	
	/**
	 * Formats with String.valueOf and passes the result to setText(String), so any override of
	 * that method runs as well.
	 */
	public void setText(final int value) {
		setText(String.valueOf(value));
	}
	public void setText(final double value) {
		setText(String.valueOf(value));
	}
	
	public void addLimitFilter(final int limit){
		((AbstractDocument)getDocument()).setDocumentFilter(new LimitFilter(limit));
	}
	@Override
	public void setFont(final Font font) {
		super.setFont(font);
		
		final Object counter = getClientProperty("JTextField.trailingComponent");
		// Only a counter installed by installInputCounter is matched; any other trailing component
		// keeps its own font.
		if (counter instanceof InputCounter ic) ic.setFont(font);
	}
	public void setDefaultText(final String text) {
		// Stored as a client property for the look and feel to draw while the field is empty; the
		// document text stays unchanged.
		putClientProperty("JTextField.placeholderText", text);
	}
	public void installInputCounter(final int maxInputLength, final boolean addLimitFilter){
		final InputCounter comp = new InputCounter(maxInputLength);
		getDocument().addDocumentListener(comp.new Listener());
		// Placing the counter in the trailing-component property lets the look and feel lay it out
		// inside the field and lets setFont find it again.
		putClientProperty("JTextField.trailingComponent", comp);
		comp.setForeground(UIManager.getColor("TextField.placeholderForeground"));
		if (addLimitFilter) addLimitFilter(maxInputLength);
	}
	private final class InputCounter extends MyLabel{
		private static final long serialVersionUID = 7936622712111685450L;
		
		private final int maxInputLength;
		
		private InputCounter(final int maxInputLength){
			this.maxInputLength = maxInputLength;
			
			// Runs once here so the label shows the full remaining count before any edit.
			update();
		}
		
		private final void update(){
			// Example: a limit of 10 with "abc" typed shows "(7) ".
			setText("("+(maxInputLength - MyTextField.this.getText().length())+") ");
		}
		
		private final class Listener extends TextListener{
			@Override
			protected final void textChanged(final DocumentEvent event) {
				update();
			}
		}
	}
	public MyScrollBar installScrollBar(){
		final ScrollBar bar = new ScrollBar();
		final BoundedRangeModel model = getHorizontalVisibility();
		bar.setModel(model);
		model.addChangeListener(bar);
		addMouseWheelListener(bar);
		// Called once with null so the bar's visibility matches the text before the first model
		// change.
		bar.stateChanged(null);
		return bar;
	}
	private final class ScrollBar extends MyScrollBar implements ChangeListener, Dimensions{
		private static final long serialVersionUID = -6104657649674276370L;

		private ScrollBar(){
			putClientProperty("JScrollBar.showButtons", false);
			setPreferredSize(D_0_5);
		}
		
		@Override
		public final void stateChanged(final ChangeEvent event) {
			// Paints only when content exceeds the extent by more than one unit: maximum 100 with
			// extent 99 hides the bar, while extent 98 shows it.
			setPaintBar(model.getMaximum()>(model.getExtent()+1));
		}
	}
	
	@Override
	public void clearMaps(final JComponent component) {
		inputMap.clear();
		actionMap.clear();
	}
	@Override
	public void setupMaps(final JComponent component, final InputMap inputMapParent, final ActionMap actionMapParent) {
		// Clears first, so repeated setupMaps calls drop actions added earlier.
		clearMaps(component);
		inputMap.setParent(inputMapParent);
		actionMap.setParent(actionMapParent);
	}
	@Override
	public void addAction(final JComponent component, final KeyStroke keyStroke, final Object key, final Action action) {
		inputMap.put(keyStroke, key);
		actionMap.put(key, action);
	}
	@Override
	public boolean toParent(final JComponent component, final KeyStroke keyStroke){
		InputMap inputMap = this.inputMap.getParent();
		ActionMap actionMap = this.actionMap.getParent();
		
		// Starts at the parents, skipping this field's own entries. The first level mapping the
		// stroke runs its action, with the given component as source.
		while (inputMap != null && actionMap != null) {
			final Object key = inputMap.get(keyStroke);
			if (key != null){
				actionMap.get(key).actionPerformed(EventFactory.createActionEvent(component, keyStroke.getModifiers()));
				
				return true;
			}
	        
	        inputMap = inputMap.getParent();
	        actionMap = actionMap.getParent();
		}
	    return false;
	}
	@Override
	protected boolean processKeyBinding(final KeyStroke ks, final KeyEvent e, final int condition, final boolean pressed) {
        // the default bindings are tried first
        if (super.processKeyBinding(ks, e, condition, pressed)) {
            return true;
        }
        // InputMap.get and ActionMap.get fall back to their parents, so actions linked through
        // setupMaps also match here.
        final Object binding = inputMap.get(ks);
        if (binding != null) {
            final Action action = actionMap.get(binding);
            if (action != null) {
                action.actionPerformed(EventFactory.createActionEvent(this, ks.getModifiers()));
                return true;
            }
        }
	    return false;
	}
}
