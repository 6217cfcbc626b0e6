/*
 * Keeps an ordered list of same-typed items stacked vertically in a layered pane and lets the user
 * reorder them by dragging. The content list decides the order: SlideLayout reads it to place
 * items, and every add, remove or move renumbers the affected items so each stored index equals
 * its list position, which MouseHandler relies on when it swaps neighbours. One shared
 * MouseHandler is registered on each item and, optionally, its descendants. During a drag it lifts
 * the item to the top layer and pauses layout, and it reports progress through the fire methods to
 * at most one SlideListener.
 */
package elteTra;

import array.ArrayMove;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.border.Border;

import property.Spaces;

public class ElteTra<T extends JComponent & SlideComponent>
    extends JLayeredPane
    implements
    Spaces
{
    private static final long serialVersionUID = -7764016011061006559L;
    /**
     * Layers are boxed Integers because JLayeredPane treats an Integer constraint passed to add as
     * a layer, whereas a plain int would be taken as a child position. Resting items sit on the
     * bottom layer and the dragged one on the top layer.
     */
    static final Integer LAYER_BOTTOM = Integer.valueOf(0);
    static final Integer LAYER_TOP = Integer.valueOf(1);
    /**
     * One handler instance is shared by every item, so its fields describe at most one drag at a
     * time.
     */
    protected MouseHandler<T> mouseHandler = new MouseHandler<T>(
        ElteTra.this);
    protected SlideLayout<T> layout;
    protected SlideListener<T> listener;
    protected ArrayList<T> content;
    /**
     * Reset when a slide starts and set when the dragged item swaps places, so after slideEnded it
     * tells whether that drag changed the order.
     */
    protected boolean hasSlided = false;

    public ElteTra(int initialCapacity)
    {
        this(initialCapacity, 0, S_0_0_0_0);
    }

    public ElteTra(int initialCapacity, int spacing, Insets insets)
    {
        this(initialCapacity, spacing, insets, null);
    }

    public ElteTra(int initialCapacity, int spacing, Insets insets,
        T[] content)
    {
        this.content = new ArrayList<T>(initialCapacity);
        layout = new SlideLayout<T>(spacing, insets);
        setLayout(layout);
        // A null array leaves the pane empty; each given item is added with listeners on its
        // descendants and without repainting.
        if (content == null)
        {
            return;
        }
        for (int i = 0; i < content.length; i++)
        {
            addSlideComponent(content[i], false);
        }
    }

    @Override
    public final boolean isOptimizedDrawingEnabled()
    {
        // Returning false tells Swing that children may overlap, so repaints also cover siblings;
        // while dragging is enabled the lifted item can lie over its neighbours.
        return !mouseHandler.active;
    }

    public void addSlideListener(SlideListener<T> listener)
    {
        this.listener = listener;
    }

    public void removeSlideListener()
    {
        listener = null;
    }

    /**
     * Adds the items in array order at the end and repaints at most once, after the loop.
     */
    public void addSlideComponents(T[] components, boolean doVisualUpdate)
    {
        for (int i = 0; i < components.length; i++)
        {
            addSlideComponent(components[i], false);
        }
        if (doVisualUpdate)
        {
            revalidate();
            repaint();
        }
    }

    public void addSlideComponents(ArrayList<T> components,
        boolean doVisualUpdate)
    {
        for (int i = 0, size = components.size(); i < size; i++)
        {
            addSlideComponent(components.get(i), false);
        }
        if (doVisualUpdate)
        {
            revalidate();
            repaint();
        }
    }

    public void addSlideComponent(T component, boolean children,
        boolean doVisualUpdate)
    {
        addSlideComponentAt(content.size(), component, children,
            doVisualUpdate);
    }

    public void addSlideComponent(T component, boolean doVisualUpdate)
    {
        addSlideComponentAt(content.size(), component, true, doVisualUpdate);
    }

    /**
     * Wires the listeners, puts the item on the bottom layer, inserts it into content and
     * renumbers from index to the end. For example, inserting at 1 into three items turns the old
     * indices 1 and 2 into 2 and 3. index must lie between 0 and the current size.
     */
    public void addSlideComponentAt(int index, T component, boolean children,
        boolean doVisualUpdate)
    {
        addListener(component, children);
        add(component, LAYER_BOTTOM);
        content.add(index, component);
        for (int i = index, size = content.size(); i < size; i++)
        {
            content.get(i).setIndex(i);
        }
        if (doVisualUpdate)
        {
            revalidate();
            repaint();
        }
    }

    public void addSlideComponentAt(int index, T component,
        boolean doVisualUpdate)
    {
        addSlideComponentAt(index, component, true, doVisualUpdate);
    }

    /**
     * With children false only the container itself gets the listeners; otherwise descendants get
     * them first, depth first, so a press anywhere inside an item reaches the handler.
     */
    private final void addListener(Container container, boolean children)
    {
        // Stops at a nested ElteTra, so the inner pane's items stay with their own handler.
        if (container instanceof ElteTra)
        {
            return;
        }
        if (children)
        {
            Component[] c = container.getComponents();
            for (int i = 0; i < c.length; i++)
            {
                addListener((Container)c[i], children);
            }
        }
        container.addMouseListener(mouseHandler);
        container.addMouseMotionListener(mouseHandler);
    }

    /**
     * Finds the list position from the item's own stored index, so the item must belong to this
     * pane and its index must be current. Later items move up one place and are renumbered.
     */
    public T removeSlideComponent(T component, boolean doVisualUpdate)
    {
        removeListener(component);
        remove(component);
        int index = component.getIndex();
        content.remove(index);
        for (int i = index, size = content.size(); i < size; i++)
        {
            content.get(i).setIndex(i);
        }
        if (doVisualUpdate)
        {
            revalidate();
            repaint();
        }
        return component;
    }

    public T removeSlideComponentAt(int index, boolean doVisualUpdate)
    {
        return removeSlideComponent(content.get(index), doVisualUpdate);
    }

    /**
     * Walks all descendants whatever children flag was used on adding; removing a listener that
     * was never registered has no effect in AWT.
     */
    private final void removeListener(Container container)
    {
        if (container instanceof ElteTra)
        {
            return;
        }
        Component[] c = container.getComponents();
        for (int i = 0; i < c.length; i++)
        {
            removeListener((Container)c[i]);
        }
        container.removeMouseListener(mouseHandler);
        container.removeMouseMotionListener(mouseHandler);
    }

    public ArrayList<T> removeAllSlideComponents(boolean doVisualUpdate)
    {
        // The copy is taken before clearing, so the caller gets the removed items in their order.
        ArrayList<T> result = new ArrayList<T>(content);
        Component[] c = getComponents();
        for (int i = c.length - 1; i >= 0; i--)
        {
            removeListener((Container)c[i]);
        }
        removeAll();
        content.clear();
        if (doVisualUpdate)
        {
            revalidate();
            repaint();
        }
        return result;
    }

    public void moveSlideComponent(int startIndex, int targetIndex,
        boolean doVisualUpdate)
    {
        ArrayMove.move(content, startIndex, targetIndex);
        // Renumbers from the smaller of the two indices to the end so every stored index matches
        // its position after the move.
        for (int i = Math.min(startIndex, targetIndex), size = content.size(); i < size; i++)
        {
            content.get(i).setIndex(i);
        }
        if (doVisualUpdate)
        {
            revalidate();
            repaint();
        }
    }

    public void setActive(boolean isActive)
    {
        if (mouseHandler.active == isActive)
        {
            return;
        }
        // Stops every running animation before switching; nothing happens when the state already
        // matches.
        endAllSlides();
        mouseHandler.active = isActive;
    }

    public boolean isActive()
    {
        return mouseHandler.active;
    }

    public void endAllSlides()
    {
        for (int i = content.size() - 1; i >= 0; i--)
        {
            content.get(i).stopSlide();
        }
    }

    public boolean hasSlided()
    {
        return hasSlided;
    }

    @Override
    public Insets getInsets()
    {
        // The stored insets are cloned so adding the border leaves the layout's own object
        // unchanged. For example, layout insets of 5 and a 1-pixel border give 6 on each side, and
        // SlideLayout reads this combined value.
        Insets insets = (Insets)layout.insets.clone();
        Border border = getBorder();
        if (border != null)
        {
            Insets borderInsets = border.getBorderInsets(this);
            return new Insets(insets.top + borderInsets.top,
                insets.left + borderInsets.left,
                insets.bottom + borderInsets.bottom,
                insets.right + borderInsets.right);
        }
        return insets;
    }

    public void setInsets(Insets insets)
    {
        // Keeps the given object itself rather than a copy, then lays out again.
        layout.insets = insets;
        revalidate();
        repaint();
    }

    public final MouseListener getMouseListener()
    {
        return mouseHandler;
    }

    public final MouseMotionListener getMouseMotionListener()
    {
        return mouseHandler;
    }

    /**
     * Each fire method does nothing when no listener is set, and hasSlided is only updated inside
     * that check.
     */
    protected void fireSlideEnded(T component)
    {
        if (listener != null)
        {
            listener.slideEnded(component);
        }
    }

    protected void fireSlideStarted(T component)
    {
        if (listener != null)
        {
            hasSlided = false;
            listener.slideStarted(component);
        }
    }

    protected void fireDraggedUp(T newComponentTop, T newComponentBottom)
    {
        if (listener != null)
        {
            hasSlided = true;
            listener.draggedUp(newComponentTop, newComponentBottom);
        }
    }

    protected void fireDraggedDown(T newComponentTop, T newComponentBottom)
    {
        if (listener != null)
        {
            hasSlided = true;
            listener.draggedDown(newComponentTop, newComponentBottom);
        }
    }

    protected void fireSlideInactive()
    {
        if (listener != null)
        {
            listener.slideInactive();
        }
    }

    public final ArrayList<T> getSlideComponents()
    {
        // Returns a copy, so changing it does not reorder the pane.
        return new ArrayList<T>(content);
    }

    public final T getSlideComponentAt(int index)
    {
        return content.get(index);
    }

    /**
     * Returns null instead of throwing when empty; getFirstComponent does the same.
     */
    public final T getLastComponent()
    {
        int size = content.size();
        if (size == 0)
        {
            return null;
        }
        return content.get(size - 1);
    }

    public final T getFirstComponent()
    {
        int size = content.size();
        if (size == 0)
        {
            return null;
        }
        return content.get(0);
    }
}
