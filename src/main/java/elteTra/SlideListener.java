/*
 * Receives reorder events from ElteTra; every method has an empty default, so an implementation
 * overrides only the events it needs.
 */
package elteTra;

import javax.swing.JComponent;

public interface SlideListener<T extends JComponent & SlideComponent>
{
    default void draggedUp(T newComponentTop, T newComponentBottom)
    {
        return;
    }

    default void draggedDown(T newComponentTop, T newComponentBottom)
    {
        return;
    }

    default void slideInactive()
    {
        return;
    }

    default void slideStarted(T component)
    {
        return;
    }

    default void slideEnded(T component)
    {
        return;
    }
}
