/*
 * Stacks an ElteTra's items top to bottom at full inner width and preferred height, separated by
 * spacing, and records each item's top as its yFinal so drags and animations know its slot. Layout
 * can be paused while a drag is running.
 */
package elteTra;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;

import utility.DefaultLayoutManager;

public class SlideLayout<T extends JComponent & SlideComponent>
    implements
    DefaultLayoutManager
{
    final int spacing;
    Insets insets;
    /**
     * MouseHandler sets this to false during a drag so relayouts leave the dragged item where the
     * pointer put it.
     */
    boolean doLayout = true;

    SlideLayout (int spacing, Insets insets)
    {
        this.spacing = spacing;
        this.insets = insets;
    }

    @Override
    public final Dimension preferredLayoutSize(Container parent)
    {
        Insets insetsParent = parent.getInsets();
        int width = insetsParent.left + insetsParent.right;
        int height = insetsParent.top + insetsParent.bottom;
        Component[] c = parent.getComponents();
        for (int i = 0; i < c.length; i++)
        {
            Dimension prefSize = c[i].getPreferredSize();
            width = Math.max(width, insetsParent.left + insetsParent.right + prefSize.width);
            height += prefSize.height;
        }
        // Height adds the insets, the children and the gaps between them: heights 20, 30 and 40
        // with spacing 5 and top and bottom insets of 2 give 4 + 90 + 10 = 104.
        return new Dimension(width, height + (c.length - 1) * spacing);
    }

    @Override
    public final Dimension minimumLayoutSize(Container parent)
    {
        Insets insetsParent = parent.getInsets();
        int width = insetsParent.left + insetsParent.right;
        int height = insetsParent.top + insetsParent.bottom;
        Component[] c = parent.getComponents();
        for (int i = 0; i < c.length; i++)
        {
            Dimension minSize = c[i].getMinimumSize();
            width = Math.max(width, insetsParent.left + insetsParent.right + minSize.width);
            height += minSize.height;
        }
        return new Dimension(width, height + (c.length - 1) * spacing);
    }

    @Override
    public final void layoutContainer(Container parent)
    {
        if (!doLayout)
        {
            return;
        }
        // Places items in content order, not child order, so the parent must be an ElteTra.
        ArrayList<T> content = ((ElteTra<T>)parent).content;
        Insets parentInsets = parent.getInsets();
        int width = parent.getWidth() - parentInsets.left - parentInsets.right;
        int startX = parentInsets.left;
        int currentY = parentInsets.top;
        int i = 0;
        for (int size = content.size(); i < size; i++)
        {
            T current = content.get(i);
            Dimension prefSize = current.getPreferredSize();
            current.setBounds(startX, currentY, width, prefSize.height);
            current.setYFinal(currentY);
            currentY += prefSize.height + spacing;
        }
    }
}
