/*
 * Base for the app's popup windows: the constructor wraps mainPanel in a scroll pane with a top
 * border and binds Escape to an action that disposes the window. A subclass fills mainPanel first
 * and then calls setupThis, which picks the owner window, adds and packs the content, sets the
 * title and icon from the dialog type, and positions the window. The input and action maps are
 * handed to subclass buttons so their shortcuts land in the same maps. Every showing beeps once.
 */
package dialog;

import element.container.MyPanel;
import element.container.MyScrollPane;
import element.window.MyDialog;

import exception.unchecked.UncheckedException;

import image.ImageLoader;

import inputHandling.action.DefaultAction;
import inputHandling.action.MainActionMap;
import inputHandling.action.MainInputMap;
import inputHandling.event.Keys;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import misc.DialogConstants;

import property.Borders;
import property.Colors;

public abstract class AbstractDialog extends MyDialog implements Borders, Colors, DialogConstants, Keys {
    
    private static final long serialVersionUID = 8988979209270551472L;
    
    
    /**
     * Subclasses lay out their content here; it is already inside mainScroll when the subclass
     * constructor runs.
     */
    protected MyPanel mainPanel = new MyPanel();
    protected MyScrollPane mainScroll;
    
    protected final MainInputMap input = new MainInputMap();
    protected final MainActionMap action = new MainActionMap();
    
    protected AbstractDialog() {        
        mainScroll = new MyScrollPane(mainPanel);
        mainScroll.setBorder(B_TOP_BLACK_2);        
        setupMaps();
    }
    
    private final void setupMaps() {
        input.put(NONE_ESCAPE_STROKE, "esc");
        action.put("esc", new ActionClose());
    }
    
    
    // Helper Methods
    
    protected final void setupThis(final int type, final Component relativeComponent) {
        
        // A null component gives no owner, a Window is its own owner, and any other component uses
        // its nearest window ancestor, which Swing returns as null when there is none.
        final Window owner;
        if(relativeComponent == null)
            owner = null;
        else
        if(relativeComponent instanceof Window)
            owner = (Window) relativeComponent;
        else
            owner = SwingUtilities.getWindowAncestor(relativeComponent);
        
        setOwner(owner);
        add(mainScroll);
        // pack must follow add(mainScroll), so the size fits the content the subclass already
        // built, and it must come before the screen-bounds check and the positioning, which use
        // that size.
        pack();
        ensureScreenBounds();
        
        final ImageIcon icon;
        
        switch(type) {
            case DIALOG_ERROR:
                setTitle("Error");
                icon = ImageLoader.loadErrorIcon();
                break;
            case DIALOG_WARN:
                setTitle("Warning");
                icon = ImageLoader.loadWarnIcon();
                break;
            case DIALOG_INFO:
                setTitle("Information");
                icon = ImageLoader.loadInfoIcon();
                break;
            // An unknown type throws only after the window has been packed, so the half-built
            // dialog is never titled or positioned.
            default:
                throw new UncheckedException();
        }
        
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setDominant(true);
        setIconImage(icon.getImage());
        // Swing centres the window on the screen when relativeComponent is null.
        setLocationRelativeTo(relativeComponent);
    }
    
    
    @Override
    public void setVisible(final boolean visible) {
        // Hiding never beeps.
        if(visible)
            Toolkit.getDefaultToolkit().beep();
        super.setVisible(visible);
    }
    
    
    // Inner Classes
    
    private final class ActionClose extends DefaultAction {
        @Override
        public final void actionPerformed(final ActionEvent event) {
            // Escape only disposes the dialog, so a subclass's result field keeps whatever value
            // it held before.
            AbstractDialog.this.dispose();
        }
    }
    
    
}
