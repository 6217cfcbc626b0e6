/*
 * Shows a horizontal bar that runs one RGB channel from 0 to 255 while the other two are held,
 * marks the current value, and lets click, drag or mouse wheel change that channel. fixedType, set
 * once, picks the channel; fixedVal is its value, and val1 and val2 hold the other two in
 * red-green-blue order. Input updates fixedVal and reports the whole color to the tab through
 * colorAdjusted, while adjustColorTo only takes a color in and repaints.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorAdjuster;
import colorChooser.ColorConstants;

import exception.unchecked.UncheckedException;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JComponent;

import property.Borders;
import property.Colors;

final class ColorViewer extends JComponent implements Borders, ColorAdjuster, ColorConstants, Colors, ComponentSearch, DefaultMouseListener, DefaultMouseMotionListener, MouseWheelListener {

    private static final long serialVersionUID = -8902388576157157728L;

    /**
     * Hoehe
     */
    private static final int HEIGHT = 20;

    /**
     * Farbtyp (0 = Rot, 1 = Gruen, 2 = Blau)
     */
    private final int fixedType;

    /**
     * Fixierte Farbe
     */
    private int fixedVal;

    /**
     * Wert 1 und 2
     */
    private int val1;
    /**
     * For type 0 these are green and blue, for type 1 red and blue, and for type 2 red and green.
     */
    private int val2;

    /**
     * Konstruktor
     */
    ColorViewer(int type) {

        fixedType = type;

        this.setBorder(B_LINE_BLACK_1);
        // At this width the gradient area, getWidth() - 2, is 256 px.
        this.setPreferredSize(new Dimension(244 + 14, HEIGHT));
        this.addMouseListener(this);
        this.addMouseMotionListener(this);
        this.addMouseWheelListener(this);
    }

    /**
     * Komponente malen
     */
    @Override
    protected final void paintComponent(Graphics g) {

        Graphics2D g2d = (Graphics2D) g;

        Color start;
        Color end;

        // Only the chosen channel runs from 0 on the left to 255 on the right; a fixedType outside
        // 0 to 2 throws.
        switch (fixedType) {

            case 0: {

                start = new Color(0, val1, val2);
                end = new Color(255, val1, val2);
                break;
            }
            case 1: {

                start = new Color(val1, 0, val2);
                end = new Color(val1, 255, val2);
                break;
            }
            case 2: {

                start = new Color(val1, val2, 0);
                end = new Color(val1, val2, 255);
                break;
            }
            default: {
                throw new UncheckedException();
            }
        }

        GradientPaint gp = new GradientPaint(0, 0, start, this.getWidth() - 2, 18, end);
        g2d.setPaint(gp);
        g2d.fillRect(1, 1, this.getWidth() - 2, 18);

        int width = this.getWidth() - 2;
        // With a 256 px gradient and fixedVal 128, 128 / 255 * 256 = 128.5 truncates to 128;
        // clamping to 1..width keeps both flanking lines inside the component.
        int ratio = (int) ((fixedVal / 255f) * width);
        ratio = Math.max(1, Math.min(ratio, width));

        int valVerLeft = ratio - 1;
        int valVer = ratio;
        int valVerRight = ratio + 1;

        g2d.setColor(C_WHITE_255_255_255);
        g2d.drawLine(valVerLeft, 1, valVerLeft, 19);
        g2d.drawLine(valVerRight, 1, valVerRight, 19);
        g2d.setColor(C_BLACK_0_0_0);
        g2d.drawLine(valVer, 1, valVer, 19);
    }

    /**
     * Maus gedrueckt
     */
    @Override
    public final void mousePressed(MouseEvent event) {

        calculateMouseValue(event.getPoint());
    }

    /**
     * Maus bewegt
     */
    @Override
    public final void mouseDragged(MouseEvent event) {

        calculateMouseValue(event.getPoint());
    }

    /**
     * Maus gescrollt
     */
    @Override
    public final void mouseWheelMoved(MouseWheelEvent event) {

        // A rotation of zero, from a fine-grained wheel, steps neither way.
        if (event.getWheelRotation() < 0) {

            mouseWheelUp();

        } else if (event.getWheelRotation() > 0) {

            mouseWheelDown();
        }
    }

    /**
     * Maus gescrollt nach oben
     */
    private final void mouseWheelUp() {

        // One step per wheel event, however large the rotation; at 255 it beeps instead of
        // stepping.
        if (fixedVal < 255) {

            fixedVal++;

            this.colorAdjusted();

        } else {

            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Maus gescrollt nach unten
     */
    private final void mouseWheelDown() {

        if (fixedVal > 0) {

            fixedVal--;

            this.colorAdjusted();

        } else {

            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Maus Wert ermitteln
     */
    private final void calculateMouseValue(Point p) {

        // Maps x over the full width to 0..255: on a 258 px bar, x = 129 gives 0.5 * 255 = 127.5,
        // truncated to 127; a drag past either edge relies on clamp255.
        fixedVal = clamp255((int) (((float) p.x / (float) this.getWidth()) * 255f));

        this.colorAdjusted();
    }

    /**
     * Farbe anpassen
     */
    private final void colorAdjusted() {

        // fixedVal goes back into its own channel: type 1 with fixedVal 200, val1 10 and val2 30
        // reports (10, 200, 30), with this bar as the source and the other tabs told to follow.
        this.repaint();

        switch (fixedType) {

            case 0: {

                this.getTab(this).adjustColorTo(fixedVal, val1, val2, this, true);
                break;
            }
            case 1: {

                this.getTab(this).adjustColorTo(val1, fixedVal, val2, this, true);
                break;
            }
            case 2: {

                this.getTab(this).adjustColorTo(val1, val2, fixedVal, this, true);
                break;
            }
        }
    }

    /**
     * Farbe anpassen
     */
    @Override
    public final void adjustColorTo(int red, int green, int blue) {

        // Inverse of colorAdjusted; it only stores and repaints and never calls the tab, so colors
        // arriving from the tab do not cycle back.
        switch (fixedType) {

            case 0: {

                fixedVal = red;
                val1 = green;
                val2 = blue;
                break;
            }
            case 1: {

                fixedVal = green;
                val1 = red;
                val2 = blue;
                break;
            }
            case 2: {

                fixedVal = blue;
                val1 = red;
                val2 = green;
                break;
            }
        }

        this.repaint();
    }
}
