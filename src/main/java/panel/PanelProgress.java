/*
 * Displays a progress bar above a text label and lets code on any thread move the bar, toggle
 * indeterminate mode or change the text through the ProgressDisplay methods. Each of the four
 * setters writes directly when already on the event dispatch thread and otherwise blocks in
 * invokeAndWait until the change has been made there.
 */
package panel;

import element.ProgressDisplay;
import element.misc.MyLabel;
import element.misc.MyProgressBar;

import java.awt.GridBagConstraints;

import javax.swing.SwingUtilities;

import property.Dimensions;
import property.Spaces;

import utility.GBHelper;

public final class PanelProgress
extends DisablerPanel
implements
Dimensions,
ProgressDisplay,
Spaces {
    private static final long serialVersionUID = 1727838141171659290L;

    /**
     * Package-private components, assigned only in createComponents; the constructor must run that
     * before createGUI, which places these fields and would otherwise get null.
     */
    MyProgressBar progress;
    MyLabel      label;

    public PanelProgress() {
        createComponents();
        createGUI();
    }

    private final void createComponents() {
        progress = new MyProgressBar();
        progress.setPreferredSize(D_350_10);

        label = new MyLabel();
        label.setPreferredSize(D_0_20);
    }

    private final void createGUI() {
        final GBHelper l = new GBHelper(this);

        l.GBHor(progress, 0, 0, GridBagConstraints.NORTH, 1.0, 1.0, 1, 1, S_5_5_2_5);
        l.GBHor(label, 0, 1, GridBagConstraints.SOUTH, 1.0, 1.0, 1, 1, S_2_5_5_5);
    }

    @Override
    public final void setProgress(final int percent) {
        // Calling invokeAndWait from the event dispatch thread itself throws an Error, so the
        // direct branch handles that case.
        if (SwingUtilities.isEventDispatchThread()) {
            progress.setValue(percent);
        } else {
            try {
                // Blocking here keeps the worker in step with the display: the caller continues
                // only after the bar shows this value.
                SwingUtilities.invokeAndWait(() -> {
                    progress.setValue(percent);
                });
            } catch (final InterruptedException e) {
                // An interrupted worker stops waiting and keeps its interrupt status; the update
                // still runs on the event dispatch thread.
                Thread.currentThread().interrupt();
            } catch (final Exception e) {
                // An exception inside the update ends the program.
                System.exit(0);
            }
        }
    }

    @Override
    public final void addProgress(final int percent) {
        if (SwingUtilities.isEventDispatchThread()) {
            // The read and the write of the value happen within one event dispatch task, so
            // concurrent adds from worker threads do not overwrite each other; a bar at 40 given
            // 15 ends at 55.
            progress.setValue(progress.getValue() + percent);
        } else {
            try {
                SwingUtilities.invokeAndWait(() -> {
                    progress.setValue(progress.getValue() + percent);
                });
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (final Exception e) {
                System.exit(0);
            }
        }
    }

    @Override
    public final void updateProgress(final String text) {
        if (SwingUtilities.isEventDispatchThread()) {
            label.setText(text);
        } else {
            try {
                SwingUtilities.invokeAndWait(() -> {
                    label.setText(text);
                });
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (final Exception e) {
                System.exit(0);
            }
        }
    }

    @Override
    public final void setIndeterminate(final boolean isIndeterminate){
        if (SwingUtilities.isEventDispatchThread()) {
            progress.setIndeterminate(isIndeterminate);
        } else {
            try {
                SwingUtilities.invokeAndWait(() -> {
                    progress.setIndeterminate(isIndeterminate);
                });
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (final Exception e) {
                System.exit(0);
            }
        }
    }
}
