/*
 * Short visual alerts on Swing components, each run on its own thread. blink flashes a FlatLaf
 * outline color on and off, and fadeBackground steps the background from one color toward another.
 * Each running effect is stored in a client property, "blinker" or "fader", so a new call
 * interrupts the running effect of the same kind. Only the effect still stored there resets the
 * component when it ends. Component changes are made on the event dispatch thread, while the
 * worker only sleeps and waits.
 */
package utility;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import property.Colors;

public final class ComponentPosition {

    /**
     * Default alert: a red outline flashed five times. Each flash takes about 125 ms, 50 ms on and
     * 75 ms off, so about 625 ms in all.
     */
    public static final void blink(JComponent component) {
        blink(component, Colors.C_RED_255_0_0, 5);
    }

    public static final void blink(JComponent component, Color color, int amount) {
        // The old blinker stops at its next check of the interrupt flag or when its sleep throws.
        // Its cleanup then finds the newer thread in the property and leaves the component alone.
        Thread thread = (Thread) component.getClientProperty("blinker");
        if (thread != null) {
            thread.interrupt();
        }
        Thread blinker = new Thread() {
            private boolean abort = false;
            private Thread thisThread = this;

            @Override
            public final void run() {
                try {
                    for (int i = 0; i < amount; i++) {
                        if (abort) {
                            break;
                        }

                        SwingUtilities.invokeAndWait(() -> {
                            // A hidden component or an interrupt stops the blinking after the
                            // current step.
                            if (component.isVisible() && !thisThread.isInterrupted()) {
                                component.putClientProperty("JComponent.outline", color);
                                component.repaint();
                            } else {
                                abort = true;
                            }
                        });
                        sleep(50);

                        SwingUtilities.invokeAndWait(() -> {
                            if (component.isVisible() && !thisThread.isInterrupted()) {
                                component.putClientProperty("JComponent.outline", null);
                                component.repaint();
                            } else {
                                abort = true;
                            }
                        });
                        sleep(75);
                    }
                } catch (Exception exception) {
                } finally {
                    SwingUtilities.invokeLater(() -> {
                        // Inside this lambda, this is the blinker thread. Only the blinker still
                        // registered clears the outline and the property.
                        if (component.getClientProperty("blinker") == this) {
                            component.putClientProperty("JComponent.outline", null);
                            component.repaint();
                            component.putClientProperty("blinker", null);
                        }
                    });
                }
            }
        };
        component.putClientProperty("blinker", blinker);
        blinker.start();
    }

    public static final void fadeBackground(JComponent component, Color color, Color originalBackground, long speed) {
        // Interrupts a running fade on this component first, so two fades never change the same
        // background at once.
        Thread thread = (Thread) component.getClientProperty("fader");
        if (thread != null) {
            thread.interrupt();
        }
        Thread fader = new Thread() {
            private boolean abort = false;
            private Thread thisThread = this;
            // The stepped colors are opaque, since new Color(r, g, b) sets alpha to 255. The exact
            // originalBackground, including its alpha, is set only by the cleanup at the end.
            private Color currentColor = color;

            final int finishRed = originalBackground.getRed();
            final int finishGreen = originalBackground.getGreen();
            final int finishBlue = originalBackground.getBlue();

            @Override
            public final void run() {
                try {
                    while (true) {
                        if (abort) {
                            break;
                        }

                        SwingUtilities.invokeAndWait(() -> {
                            if (component.isVisible() && !thisThread.isInterrupted()) {
                                component.setBackground(currentColor);
                                component.repaint();
                            } else {
                                abort = true;
                            }
                        });
                        sleep(speed);

                        // Each RGB channel moves on its own toward the target. The wait between
                        // steps is speed milliseconds.
                        Color newColor = new Color(
                                calculateNext(currentColor.getRed(), finishRed),
                                calculateNext(currentColor.getGreen(), finishGreen),
                                calculateNext(currentColor.getBlue(), finishBlue));

                        // The fade ends when no channel moves, which happens only once all three
                        // channels equal the target.
                        if (currentColor.equals(newColor)) {
                            break;
                        }

                        currentColor = newColor;
                    }
                } catch (Exception exception) {
                } finally {
                    SwingUtilities.invokeLater(() -> {
                        if (component.getClientProperty("fader") == this) {
                            component.setBackground(originalBackground);
                            component.repaint();
                            component.putClientProperty("fader", null);
                        }
                    });
                }
            }

            // Moves 10 percent of the remaining distance, at least 1, and never past the target.
            // For example, 200 toward 100 gives 190, then 181. Once the distance is under 20, the
            // step is 1, because 1.5 is truncated to 1.
            private final int calculateNext(int start, int finish) {
                float factor = 0.1f;
                if (start == finish) {
                    return start;
                }
                if (finish > start) {
                    return start + (int) Math.max(1, (finish - start) * factor);
                } else {
                    return start - (int) Math.max(1, (start - finish) * factor);
                }
            }
        };
        component.putClientProperty("fader", fader);
        fader.start();
    }

}
