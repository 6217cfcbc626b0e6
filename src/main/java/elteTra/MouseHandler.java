/*
 * A press picks the item under the pointer. Each drag moves it and swaps it with a neighbour once
 * it passes that neighbour's midpoint. A release or the loss of the modifier settles it on its
 * final y. Drag and release do nothing until a press has set draggedComponent. The handler writes
 * directly into the owning pane's content list, layout flag and layers, keeping each swapped
 * item's index and yFinal in step.
 */
package elteTra;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Reorders the components of one ElteTra by dragging with Ctrl and the left button. One instance
 * is attached to every item and its descendants. The fields hold the state of the current drag,
 * and draggedComponent is null when no drag is in progress.
 */
public class MouseHandler<T extends JComponent & SlideComponent>
    implements
    DefaultMouseListener, DefaultMouseMotionListener
{
    // Sliding requires the left button pressed together with Ctrl
    private static final int SLIDE_MASK = InputEvent.BUTTON1_DOWN_MASK
        | InputEvent.CTRL_DOWN_MASK;

    protected ElteTra<T> elteTra;
    /**
     * Pointer y and item y at the start of the drag or at the last swap; the drag distance is
     * measured from these.
     */
    protected int startYMouse;
    protected int startYComponent;
    protected boolean active = true;
    protected T draggedComponent;
    protected int currentIndex;
    protected int draggedComponentWidth;
    protected int draggedComponentHeight;
    protected int elteTraHeight;
    /**
     * Highest position the item can move down to, taken from the pane's child count at press time.
     */
    protected int bottomIndex;

    MouseHandler(ElteTra<T> slide)
    {
        this.elteTra = slide;
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        // Exact equality, so any other held button or modifier, such as Shift, means no slide.
        if (e.getModifiersEx() != SLIDE_MASK)
        {
            return;
        }
        if (!active)
        {
            elteTra.fireSlideInactive();
            return;
        }
        elteTra.endAllSlides();
        bottomIndex = elteTra.getComponentCount() - 1;
        Component c = e.getComponent();
        // Walks up from the component that got the event to the item containing it, since
        // listeners also sit on descendants.
        while (true)
        {
            if (c instanceof SlideComponent s)
            {
                draggedComponent = (T)s;
                draggedComponentWidth = draggedComponent.getWidth();
                draggedComponentHeight = draggedComponent.getHeight();
                currentIndex = draggedComponent.getIndex();
                elteTraHeight = elteTra.getHeight();
                startYComponent = draggedComponent.getY();
                startYMouse = SwingUtilities.convertPoint(e.getComponent(),
                    e.getPoint(), elteTra).y;
                // The top layer keeps the item painted above its neighbours, and turning layout
                // off stops a relayout from snapping it back to its slot.
                elteTra
                    .setLayer(draggedComponent, ElteTra.LAYER_TOP.intValue());
                elteTra.layout.doLayout = false;
                elteTra.fireSlideStarted(draggedComponent);
                return;
            }
            c = c.getParent();
        }
    }

    @Override
    public void mouseDragged(MouseEvent e)
    {
        if (!active || draggedComponent == null)
        {
            return;
        }
        // Releasing Ctrl or changing buttons mid-drag ends the slide like a release and puts the
        // item back on its yFinal.
        if (e.getModifiersEx() != SLIDE_MASK)
        {
            if (draggedComponent != null)
            {
                elteTra.layout.doLayout = true;
                draggedComponent.setBounds(elteTra.layout.insets.left,
                    draggedComponent.getYFinal(),
                    draggedComponentWidth, draggedComponentHeight);
                elteTra
                    .setLayer(draggedComponent, ElteTra.LAYER_BOTTOM.intValue());
                elteTra.fireSlideEnded(draggedComponent);
                draggedComponent = null;
            }
            return;
        }
        int y = SwingUtilities.convertPoint(e.getComponent(), e.getPoint(),
            elteTra).y;
        int dragDist = y - startYMouse;
        int newY = startYComponent + dragDist;
        // Clamped inside the insets: with pane height 300, bottom inset 5 and item height 40, newY
        // is at most 255.
        newY = Math.min(elteTraHeight - elteTra.layout.insets.bottom
            - draggedComponentHeight, newY);
        newY = Math.max(elteTra.layout.insets.top, newY);
        draggedComponent.setLocation(elteTra.layout.insets.left, newY);
        if (currentIndex != 0 && dragDist < 0)
        {
            int upperIndex = currentIndex - 1;
            T upperComponent = elteTra.content.get(upperIndex);
            // Swaps up once the item's top reaches the upper neighbour's midpoint: with the upper
            // at yFinal 50 and height 40, newY 70 swaps and 71 does not.
            if (newY > upperComponent.getYFinal()
                + upperComponent.getHeight() / 2)
            {
                return;
            }
            elteTra.content.set(upperIndex, draggedComponent);
            draggedComponent.setIndex(upperIndex);
            elteTra.content.set(currentIndex, upperComponent);
            upperComponent.setIndex(currentIndex);
            int upperY = upperComponent.getYFinal();
            // The upper item ends flush with the bottom of the freed slot: dragged yFinal 100,
            // dragged height 40 and upper height 30 give 110, ending at 140.
            upperComponent
                .setYFinal(draggedComponent.getYFinal()
                    + draggedComponentHeight - upperComponent.getHeight());
            upperComponent.slide();
            draggedComponent.setYFinal(upperY);
            currentIndex--;
            // Measuring restarts here, so the next swap needs a fresh move past the next midpoint.
            startYMouse = y;
            startYComponent = newY;
            elteTra.fireDraggedUp(draggedComponent, upperComponent);
        }
        else if (currentIndex != bottomIndex && dragDist > 0)
        {
            int lowerIndex = currentIndex + 1;
            T lowerComponent = elteTra.content.get(lowerIndex);
            int slideTreshold = newY + draggedComponentHeight;
            if (slideTreshold >= lowerComponent.getYFinal()
                + lowerComponent.getHeight() / 2)
            {
                elteTra.content.set(lowerIndex, draggedComponent);
                draggedComponent.setIndex(lowerIndex);
                elteTra.content.set(currentIndex, lowerComponent);
                lowerComponent.setIndex(currentIndex);
                lowerComponent
                    .setYFinal(draggedComponent.getYFinal());
                lowerComponent.slide();
                // The dragged slot moves down by the lower item's height plus the spacing, where
                // SlideLayout would place it.
                draggedComponent
                    .setYFinal(draggedComponent.getYFinal()
                        + lowerComponent.getHeight() + elteTra.layout.spacing);
                currentIndex++;
                startYMouse = y;
                startYComponent = draggedComponent.getY();
                elteTra.fireDraggedDown(lowerComponent, draggedComponent);
            }
        }
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
        if (!active || draggedComponent == null)
        {
            return;
        }
        // Layout resumes, the item returns to the bottom layer and its final y, and the drag state
        // is cleared last.
        elteTra.layout.doLayout = true;
        elteTra
            .setLayer(draggedComponent, ElteTra.LAYER_BOTTOM.intValue());
        draggedComponent.setLocation(elteTra.layout.insets.left,
            draggedComponent.getYFinal());
        elteTra.fireSlideEnded(draggedComponent);
        draggedComponent = null;
    }
}
