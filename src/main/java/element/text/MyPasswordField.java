/*
 * Password field that keeps its own input and action maps next to Swing's standard bindings, so
 * callers can register extra key actions and chain them to parent maps. processKeyBinding tries
 * the standard bindings first and then the private maps. toParent skips the field's own entries
 * and searches the parent chain. The field also attaches the shared caret handler and can supply a
 * thin scroll bar driven by the horizontal visibility model.
 */
package element.text;

import element.misc.MyScrollBar;

import inputHandling.event.EventFactory;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BoundedRangeModel;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import property.Dimensions;

public class MyPasswordField extends JPasswordField implements ITextComponent{
	private static final long serialVersionUID = -5873023656631733847L;
	
	/**
	 * Private maps, separate from JComponent's own; setupMaps links them to parents and addAction
	 * fills them.
	 */
	protected InputMap inputMap;
	protected ActionMap actionMap;
	protected Handler handler;

	public MyPasswordField(){
		this(null, LEFT);
	}
	public MyPasswordField(final String text){
		this(text, LEFT);
	}
	public MyPasswordField(final int alignment){
		this(null, alignment);
	}
	public MyPasswordField(final String text, final int alignment){
		super(text);
		
		inputMap = new InputMap();
		actionMap = new ActionMap();
		
		handler = createHandler();
		
		// Focus traversal keys such as Tab then reach key listeners and bindings instead of moving
		// focus.
		setFocusTraversalKeysEnabled(false);
		setHorizontalAlignment(alignment);
		
		addKeyListener(handler);
	}
	
	@Override
	public Handler createHandler() {
		return new Handler();
	}
	
	public MyScrollBar installScrollBar(){
		final ScrollBar bar = new ScrollBar();
		final BoundedRangeModel model = getHorizontalVisibility();
		bar.setModel(model);
		model.addChangeListener(bar);
		addMouseWheelListener(bar);
		// Called once with null so that the bar's visibility is correct before the model first
		// changes.
		bar.stateChanged(null);
		return bar;
	}
	private final class ScrollBar extends MyScrollBar implements ChangeListener, Dimensions{
		private static final long serialVersionUID = 2900675012012751317L;

		private ScrollBar(){
			putClientProperty("JScrollBar.showButtons", false);
			setPreferredSize(D_0_5);
		}
		
		@Override
		public final void stateChanged(final ChangeEvent event) {
			// Paints only when content exceeds the visible extent by more than one unit: maximum
			// 100 with extent 99 hides the bar, while extent 98 shows it.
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
		// Clears first, so calling setupMaps again drops every earlier addAction entry.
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
		
		// Stops when either chain ends. The first parent level that maps the stroke runs its
		// action, with the given component as source and the stroke's modifiers.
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
        // InputMap.get and ActionMap.get fall back to their parents, so actions reached through
        // setupMaps are also found here.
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
