/*
 * Entry point that schedules OptimizerStarter on the Swing event dispatch thread; endProgram and
 * crash both end the JVM with status 0.
 */
package optimizer.support;

import defaults.DefaultMain;

import javax.swing.SwingUtilities;

public class Optimizer_Main extends DefaultMain {
    public static final void main(final String[] args) {
        SwingUtilities.invokeLater(new OptimizerStarter());
    }

    public static final void endProgram() {
        System.exit(0);
    }

    public static final void crash(final Throwable throwable) {
        System.exit(0);
    }
}
