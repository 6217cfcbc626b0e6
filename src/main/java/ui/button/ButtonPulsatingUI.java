/*
 * Button delegate and controller for a pulsing highlight. While a pulse runs, a worker thread
 * steps a value between 0 and 100, and the delegate paints the background mixed toward the
 * progress bar color by that amount. PulsatingController registers itself as a client property on
 * the button. It swaps in this shared delegate on startPulse and restores, on stopPulse, the
 * delegate it found at construction. The worker changes the value only inside tasks on the event
 * dispatch thread and repaints after each step.
 */
package ui.button;

import color.ColorManipulate;

import com.formdev.flatlaf.ui.FlatButtonUI;
import com.formdev.flatlaf.ui.FlatUIUtils;
import com.formdev.flatlaf.util.HiDPIUtils;
import com.formdev.flatlaf.util.UIScale;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.plaf.ButtonUI;

import property.Colors;

public final class ButtonPulsatingUI extends FlatButtonUI implements Colors {

    public final static ButtonPulsatingUI instance = new ButtonPulsatingUI();

    private ButtonPulsatingUI() {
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
        float x1 = x + focusWidth;
        float y1 = y + focusWidth;
        float w1 = width - focusWidth * 2;
        float h1 = height - focusWidth * 2;

        // colorValue/100 gives a mix factor from 0 (plain background) to 1 (progress bar color).
        // The value comes from the button's PulsatingController, else from the button itself, which
        // must then implement PulsatingButton, or the cast throws.
        final Object pulsing = button.getClientProperty(PulsatingButton.class);
        final PulsatingButton source = (PulsatingButton) (pulsing != null ? pulsing : button);
        g.setPaint(ColorManipulate.mix(getBackground(button), C_UI_PROGRESS_BAR, source.getColorValue() / 100f));
        g.fill(createComponentRectangle(x1, y1, w1, h1, arc));
    }

    private final Shape createComponentRectangle(float x, float y, float w, float h, float arc) {
        arc = Math.min(arc, Math.min(w, h));
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }

    public static interface PulsatingButton {
        public int getColorValue();

        public void repaint();
    }

    public static class PulsatingController implements PulsatingButton {
        /**
         * Current mix level, from 0 to 100, changed only inside PaintThread's event-thread task.
         */
        private int colorValue = 0;
        /**
         * The first thread is never started; startPulse interrupts it before replacing it, and
         * interrupting an unstarted thread does nothing.
         */
        private PaintThread paintThread = new PaintThread();

        private AbstractButton button;
        private ButtonUI oldUI;

        /**
         * Captures the delegate only once, so stopPulse brings back the delegate from construction
         * time. The client property is how the painter finds this controller.
         */
        public PulsatingController(AbstractButton button) {
            this.button = button;
            oldUI = button.getUI();
            button.putClientProperty(PulsatingButton.class, this);
        }

        public final int getColorValue() {
            return colorValue;
        }

        public final void repaint() {
            button.repaint();
        }

        /**
         * Each start creates a new thread, since a Thread can be started only once, and ends the
         * one before it.
         */
        public void startPulse() {
            // Installs the pulsating delegate before the thread starts, so the first repaint
            // already uses it.
            button.setUI(ButtonPulsatingUI.instance);
            paintThread.interrupt();
            paintThread = new PaintThread();
            paintThread.start();
        }

        public void stopPulse() {
            // The interrupt makes the worker's sleep or invokeAndWait throw, which ends its loop.
            // colorValue stays where it stopped, and the next PaintThread continues from there.
            paintThread.interrupt();
            button.setUI(oldUI);
        }

        private final class PaintThread extends Thread {
            private boolean abort = false;
            // Counts down when started at the top, as after a pulse stopped there.
            private boolean add = colorValue < 100;

            @Override
            public final void run() {
                while (!abort) {
                    try {
                        sleep(10);
                        // Each step runs on the event dispatch thread, and the worker waits for it
                        // before sleeping again, so steps never pile up.
                        SwingUtilities.invokeAndWait(() -> {
                            if (abort) {
                                return;
                            }

                            // One step about every 10 ms, so a full cycle from 0 up to 100 and
                            // back takes at least about 2 seconds, or 200 steps.
                            if (add) {
                                colorValue++;
                                if (colorValue == 100) {
                                    add = !add;
                                }
                            } else {
                                colorValue--;
                                if (colorValue == 0) {
                                    add = !add;
                                }
                            }
                            repaint();
                        });
                    } catch (Exception exception) {
                        // Any exception ends the loop, including the InterruptedException caused
                        // by stopPulse or a new startPulse.
                        abort = true;
                    }
                }
            }
        }

    }

}
