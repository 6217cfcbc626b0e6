/*
 * Text area with private input and action maps that are consulted after Swing's standard key
 * bindings, plus the shared caret handler. It can also show a label counting the characters left.
 * installInputCounter builds that label and registers a document listener that refreshes it on
 * each text change. It can also install a length-limit filter. The caller places the returned
 * label itself.
 */
package element.text;

import element.misc.MyLabel;

import filter.misc.LimitFilter;

import input.TextListener;

import inputHandling.event.EventFactory;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;

public class MyTextArea extends JTextArea implements ITextComponent{
	private static final long serialVersionUID = -8414774589035732609L;
	
	/**
	 * Private maps kept apart from JComponent's maps; setupMaps links them to parents and
	 * addAction fills them.
	 */
	protected InputMap inputMap;
	protected ActionMap actionMap;
	protected Handler handler;

	public MyTextArea(){
		this(null);
	}
	public MyTextArea(final String text){
		super(text);
		
		inputMap = new InputMap();
		actionMap = new ActionMap();
		
		handler = createHandler();
		
		addKeyListener(handler);
	}
	
	@Override
	public Handler createHandler() {
		return new Handler();
	}
	
	public void addLimitFilter(final int limit){
		((AbstractDocument)getDocument()).setDocumentFilter(new LimitFilter(limit));
	}
	public MyLabel installInputCounter(final int maxInputLength, final boolean addLimitFilter){
		final InputCounter comp = new InputCounter(maxInputLength);
		// The listener is an inner class of the counter, so comp.new binds it to this particular
		// counter.
		getDocument().addDocumentListener(comp.new Listener());
		// Uses the look-and-feel placeholder colour so the counter reads as secondary text.
		comp.setForeground(UIManager.getColor("TextField.placeholderForeground"));
		if (addLimitFilter) addLimitFilter(maxInputLength);
		return comp;
	}
	private final class InputCounter extends MyLabel{
		private static final long serialVersionUID = 7090354963041648364L;
		
		private final int maxInputLength;
		
		private InputCounter(final int maxInputLength){
			super(SwingConstants.RIGHT);

			this.maxInputLength = maxInputLength;
			
			update();
		}
		
		private final void update(){
			// Shows the characters remaining: a limit of 200 with 150 typed gives "(50) ". Without
			// the limit filter the number can go negative.
			setText("("+(maxInputLength - MyTextArea.this.getText().length())+") ");
		}
		
		private final class Listener extends TextListener{
			@Override
			protected final void textChanged(final DocumentEvent event) {
				update();
			}
		}
	}
	
	@Override
	public void clearMaps(final JComponent component) {
		inputMap.clear();
		actionMap.clear();
	}
	@Override
	public void setupMaps(final JComponent component, final InputMap inputMapParent, final ActionMap actionMapParent) {
		// Clears first, so calling setupMaps again drops earlier addAction entries.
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
		
		// Starts at the parents, so this area's own entries are skipped. The first level that maps
		// the stroke runs its action with the given component as source.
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
