package utility;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Static class to handle positioning of components.
 */
public class LayoutPosition {

    /**
     * Center component horizontal and vertical on another component.
     * @param componentToCenter Component to center on componentToCenterOn.
     * @param componentToCenterOn Component componentToCenter is centered on.
     */
    public static final void centerOnComponent(JComponent componentToCenter, JComponent componentToCenterOn) {
        Container parentOfComponent = componentToCenter.getParent();
        Point parentOrigin = componentToCenterOn.getLocation();
        // Brings the target's location into the coordinate space of the moved component's parent,
        // so both positions can be added directly.
        parentOrigin = SwingUtilities.convertPoint(componentToCenterOn.getParent(), parentOrigin,
                parentOfComponent);
        int width = componentToCenter.getWidth();
        int height = componentToCenter.getHeight();
        Rectangle rect = componentToCenterOn.getVisibleRect();
        // The visible size is used rather than the full size. Example: target at x=100 with
        // visible width 200 and component width 50 gives x = 100 + 100 - 25 = 175.
        int xCoord = parentOrigin.x + (rect.width / 2) - (width / 2);
        int yCoord = parentOrigin.y + (rect.height / 2) - (height / 2);
        // First keeps the right and bottom edges inside the parent, then the lower bounds below
        // are applied. If the component is larger than the parent, its top-left corner wins.
        xCoord = Math.min(xCoord, parentOfComponent.getWidth() - width);
        yCoord = Math.min(yCoord, parentOfComponent.getHeight() - height);
        // The top edge never goes above the title pane button height. This requires the look and
        // feel to define "TitlePane.buttonSize".
        componentToCenter.setLocation(Math.max(0, xCoord),
                Math.max(((Dimension)UIManager.get("TitlePane.buttonSize")).height, yCoord));
    }

    /**
     * Center component horizontal below another component.
     * @param componentToCenter Component to center on componentToCenterUnder.
     * @param componentToCenterUnder Component componentToCenter is centered under.
     */
    public static final void centerUnderComponent(JComponent componentToCenter, JComponent componentToCenterUnder) {
        Container parentOfComponent = componentToCenter.getParent();
        Point parentOrigin = componentToCenterUnder.getLocation();
        parentOrigin = SwingUtilities.convertPoint(componentToCenterUnder.getParent(), parentOrigin,
                parentOfComponent);
        int width = componentToCenter.getWidth();
        int height = componentToCenter.getHeight();
        Rectangle rect = componentToCenterUnder.getVisibleRect();
        int xCoord = parentOrigin.x + (rect.width / 2) - (width / 2);
        // Placed directly below the visible part of the target, with no gap.
        int yCoord = parentOrigin.y + rect.height;
        xCoord = Math.min(xCoord, parentOfComponent.getWidth() - width);
        yCoord = Math.min(yCoord, parentOfComponent.getHeight() - height);
        componentToCenter.setLocation(Math.max(0, xCoord),
                Math.max(((Dimension)UIManager.get("TitlePane.buttonSize")).height, yCoord));
    }

    /**
     * Center component horizontal above the mouse pointer.
     * @param componentToCenter Component to center above mouse pointer.
     */
    public static final void centerAboveMousePointer(JComponent componentToCenter) {
        Container parentOfComponent = componentToCenter.getParent();
        Point mousePoint = MouseInfo.getPointerInfo().getLocation();
        // Converts the point in place, from screen coordinates to parent coordinates.
        SwingUtilities.convertPointFromScreen(mousePoint, parentOfComponent);
        int width = componentToCenter.getWidth();
        int height = componentToCenter.getHeight();
        int xCoord = mousePoint.x - (width / 2);
        // The bottom edge of the component sits exactly at the pointer.
        int yCoord = mousePoint.y - height;
        xCoord = Math.min(xCoord, parentOfComponent.getWidth() - width);
        yCoord = Math.min(yCoord, parentOfComponent.getHeight() - height);
        componentToCenter.setLocation(Math.max(0, xCoord),
                Math.max(((Dimension)UIManager.get("TitlePane.buttonSize")).height, yCoord));
    }

    /**
     * Get mouse position relative component.
     * @param component Component where position will be relative to.
     * @return Point which x and y coordinate is relative to component.
     */
    public static final Point mouseFromScreenToComponent(Component component) {
        Point p = MouseInfo.getPointerInfo().getLocation();
        SwingUtilities.convertPointFromScreen(p, component);
        return p;
    }

}
