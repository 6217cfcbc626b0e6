/*
 * Draws a 256 by 256 field of the RGB colors that share one channel value, lets the user pick the
 * other two by clicking or dragging, and steps the held channel with the mouse wheel. fixedType
 * chooses the held channel and fixedVal holds its value; val1 is the vertical axis and val2 the
 * horizontal, both holding the remaining channels in red-green-blue order. fixType, called from
 * the fix radio buttons, reorders these fields so the current color survives a change of axes.
 * User input repaints and reports the full color to the tab through colorAdjusted, whereas
 * adjustColorTo only accepts a color and repaints.
 */
package colorChooser.tab.rgb;

import colorChooser.ColorAdjuster;
import colorChooser.ColorConstants;

import exception.unchecked.UncheckedException;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import java.awt.Color;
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
import property.Dimensions;

final class RGBViewer extends JComponent implements Borders, ColorAdjuster, ColorConstants, Colors, ComponentSearch, DefaultMouseListener, DefaultMouseMotionListener, Dimensions, MouseWheelListener {

    private static final long serialVersionUID = -6238334428251361539L;

    /**
     * Farbtyp (0 = Rot, 1 = Gruen, 2 = Blau)
     */
    private int fixedType;

    /**
     * Fixierte Farbe
     */
    private int fixedVal;

    /**
     * Wert 1 und 2
     */
    private int val1;
    private int val2;

    /**
     * Konstruktor
     */
    RGBViewer() {

        // Red is the held channel until fixType changes it.
        this.fixedType = 0;

        this.setBorder(B_LINE_BLACK_1);
        this.setPreferredSize(D_258_258);
        this.addMouseListener(this);
        this.addMouseMotionListener(this);
        this.addMouseWheelListener(this);
    }

    /**
     * Fix Typ setzen
     */
    final void fixType(int type) {

        // The old type is needed because the swap depends on both the old and the new channel;
        // each case's else branch expects the old type to be the one remaining code.
        final int oldType = fixedType;

        // Gleicher Typ: Werte bleiben unveraendert
        if (oldType == type) {
            return;
        }

        this.fixedType = type;

        // Each swap keeps the color and the red-green-blue order of val1 and val2. Example: the
        // color (10, 20, 30) under type 0 is fixedVal 10, val1 20, val2 30; fixType(2) rotates
        // this to fixedVal 30, val1 10, val2 20, which is still (10, 20, 30).
        switch (type) {

            case 0: {

                if (oldType == 1) {

                    final int oldFix = fixedVal;
                    fixedVal = val1;
                    val1 = oldFix;

                } else {

                    final int oldFix = fixedVal;
                    fixedVal = val1;
                    val1 = val2;
                    val2 = oldFix;
                }
                break;
            }
            case 1: {

                if (oldType == 0) {

                    final int oldFix = fixedVal;
                    fixedVal = val1;
                    val1 = oldFix;

                } else {

                    final int oldFix = fixedVal;
                    fixedVal = val2;
                    val2 = oldFix;
                }
                break;
            }
            case 2: {

                if (oldType == 0) {

                    final int oldFix = fixedVal;
                    fixedVal = val2;
                    val2 = val1;
                    val1 = oldFix;

                } else {

                    final int oldFix = fixedVal;
                    fixedVal = val2;
                    val2 = oldFix;
                }
                break;
            }
        }

        // Only the picture changes; the color stays the same, so the tab is not called.
        this.repaint();
    }

    /**
     * Komponente malen
     */
    @Override
    protected final void paintComponent(Graphics g) {

        Graphics2D g2d = (Graphics2D) g;

        switch (fixedType) {

            case 0: {

                // Draws 256 one-pixel columns at x = i + 1. Each column is a vertical gradient
                // from 0 to 255 in val1's channel, with val2's channel equal to i; for type 0 that
                // means green runs down and blue runs across.
                for (int i = 0; i < 256; i++) {

                    GradientPaint gradient = new GradientPaint(i + 1, 1f, new Color(fixedVal, 0, i), i + 1, 256, new Color(fixedVal, 255, i));
                    g2d.setPaint(gradient);
                    g2d.fillRect(i + 1, 1, 1, 256);
                }
                break;
            }
            case 1: {

                for (int i = 0; i < 256; i++) {

                    GradientPaint gradient = new GradientPaint(i + 1, 1f, new Color(0, fixedVal, i), i + 1, 256, new Color(255, fixedVal, i));
                    g2d.setPaint(gradient);
                    g2d.fillRect(i + 1, 1, 1, 256);
                }
                break;
            }
            case 2: {

                for (int i = 0; i < 256; i++) {

                    GradientPaint gradient = new GradientPaint(i + 1, 1f, new Color(0, i, fixedVal), i + 1, 256, new Color(255, i, fixedVal));
                    g2d.setPaint(gradient);
                    g2d.fillRect(i + 1, 1, 1, 256);
                }
                break;
            }
            default: {
                throw new UncheckedException();
            }
        }

        // Value v sits at pixel v + 1 behind the border, so the black marker lines go at val1 + 1
        // and val2 + 1, with a white line one pixel to either side: val1 = 100 gives white at 100
        // and 102 and black at 101.
        final int valHorBlack = val1 + 1;
        final int valHorBottom = val1 + 2;
        final int valVerBlack = val2 + 1;
        final int valVerRight = val2 + 2;

        g.setColor(C_WHITE_255_255_255);
        g.drawLine(1, val1, 256, val1);
        g.drawLine(1, valHorBottom, 256, valHorBottom);
        g.drawLine(val2, 1, val2, 256);
        g.drawLine(valVerRight, 1, valVerRight, 256);
        g.setColor(C_BLACK_0_0_0);
        g.drawLine(1, valHorBlack, 256, valHorBlack);
        g.drawLine(valVerBlack, 1, valVerBlack, 256);
    }

    /**
     * Maus gedrueckt
     */
    @Override
    public final void mousePressed(MouseEvent event) {

        // The picked values must be stored before colorAdjusted reads them to build the color.
        this.calculateMouseValues(event.getPoint());

        this.colorAdjusted();
    }

    /**
     * Maus bewegt
     */
    @Override
    public final void mouseDragged(MouseEvent event) {

        this.calculateMouseValues(event.getPoint());

        this.colorAdjusted();
    }

    /**
     * Maus gescrollt
     */
    @Override
    public final void mouseWheelMoved(MouseWheelEvent event) {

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

        // The wheel changes only the held channel and leaves the point picked on the field; it
        // moves one step per event and beeps at 255.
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
    private final void calculateMouseValues(Point p) {

        switch (fixedType) {

            case 0: {

                // The mapping is the same for every type because val1 is always the vertical axis
                // and val2 the horizontal. Pixel x = i + 1 shows value i, behind the 1 px border.
                val1 = clamp255(p.y - 1);
                val2 = clamp255(p.x - 1);
                break;
            }
            case 1: {

                val1 = clamp255(p.y - 1);
                val2 = clamp255(p.x - 1);
                break;
            }
            case 2: {

                val1 = clamp255(p.y - 1);
                val2 = clamp255(p.x - 1);
                break;
            }
        }
    }

    /**
     * Farbe anpassen
     */
    private final void colorAdjusted() {

        this.repaint();

        switch (fixedType) {

            case 0: {

                // fixedVal goes back into its own channel: type 0 with fixedVal 50, val1 120 and
                // val2 200 reports (50, 120, 200), with this viewer as the source and the other
                // tabs told to follow.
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
