/*
 * Button delegate that paints its background as a progress bar. The whole rounded shape gets the
 * button's state color, then a left-aligned part of it is filled with the progress bar color. That
 * part's width is getProgress() out of 100. Only components implementing ProgressButton can use
 * it, because the painter casts to that interface. Painting runs paintBackground, then
 * paintOutlinedComponent, then paintOutlinedComponentImpl, on a copy of the Graphics that is
 * disposed afterwards.
 */
package ui.button;

import com.formdev.flatlaf.ui.FlatButtonUI;
import com.formdev.flatlaf.ui.FlatUIUtils;
import com.formdev.flatlaf.util.HiDPIUtils;
import com.formdev.flatlaf.util.UIScale;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;

import property.Colors;

public class ButtonProgressUI extends FlatButtonUI implements Colors {

    public static interface ProgressButton {
        public int getProgress();
    }

    public final static ButtonProgressUI instance = new ButtonProgressUI();

    private ButtonProgressUI() {
        super(true);
    }

    @Override
    protected final void paintBackground(Graphics g, JComponent c) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            FlatUIUtils.setRenderingHints(g2);
            paintOutlinedComponent(g2, FlatUIUtils.getBorderFocusWidth(c), FlatUIUtils.getBorderArc(c), c);
        } finally {
            g2.dispose();
        }
    }

    private final void paintOutlinedComponent(Graphics2D g, float focusWidth, float arc, JComponent button) {
        double systemScaleFactor = UIScale.getSystemScaleFactor(g);
        // For scale factors other than 1 and 2, the drawing is redone at 1x through HiDPIUtils.
        // The focus width and arc are multiplied by the factor so they keep their size.
        if (systemScaleFactor != 1 && systemScaleFactor != 2) {
            // do the painting with scale factor 1
            HiDPIUtils.paintAtScale1x(g, 0, 0, button.getWidth(), button.getHeight(), (g2, x2, y2, width2, height2,
                    scaleFactor) -> paintOutlinedComponentImpl(g2, x2, y2, width2, height2, (float) (focusWidth * scaleFactor),
                    (float) (arc * scaleFactor), button));
            return;
        }
        paintOutlinedComponentImpl(g, 0, 0, button.getWidth(), button.getHeight(), focusWidth, arc, button);
    }

    private final void paintOutlinedComponentImpl(Graphics2D g, int x, int y, int width, int height, float focusWidth,
            float arc, JComponent button) {
        // Shrinks the shape by the focus width on every side. With width 100 and focusWidth 2, x1
        // is 2 and w1 is 96.
        float x1 = x + focusWidth;
        float y1 = y + focusWidth;
        float w1 = width - focusWidth * 2;
        float h1 = height - focusWidth * 2;

        // fill component
        g.setPaint(FlatUIUtils.deriveColor(getBackground(button), getBackgroundBase(button, false)));
        g.fill(createComponentRectangle(x1, y1, w1, h1, arc));
        g.setPaint(C_UI_PROGRESS_BAR);
        // The cast truncates the bar width. Progress 50 of w1 96 gives 48. Progress 0 paints an
        // empty shape, and a value above 100 paints wider than the button shape.
        g.fill(createComponentRectangle(x1, y1, (int) (w1 * (((ProgressButton) button).getProgress() / 100f)), h1, arc));
    }

    private final Shape createComponentRectangle(float x, float y, float w, float h, float arc) {
        // Caps the arc at the shorter side so the corners fit the rectangle. With w 10, h 30 and
        // arc 20, the arc becomes 10.
        arc = Math.min(arc, Math.min(w, h));
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }

}
