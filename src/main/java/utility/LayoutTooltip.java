package utility;

import javax.swing.ToolTipManager;

/**
 * Static class to set tool tip properties.
 */
public final class LayoutTooltip {

    /**
     * Set global tool tip show and dismiss durations.
     * @param showDelay Set tool tip show delay in milliseconds, -1 to disable tool tips.
     * @param dismissDelay Set tool tip dismiss delay in milliseconds.
     */
    public static final void setTooltipProperties(int showDelay, int dismissDelay) {
        ToolTipManager ttm = ToolTipManager.sharedInstance();
        // Only -1 disables tool tips. Any other value only sets the delay and does not re-enable a
        // manager disabled earlier.
        if(showDelay == -1)
            ttm.setEnabled(false);
        else
            ttm.setInitialDelay(showDelay);
        ttm.setDismissDelay(dismissDelay);
    }

    /**
     * Close all tool tips immediately.
     */
    public static final void dismissAllToolTips() {
        ToolTipManager ttm = ToolTipManager.sharedInstance();
        // Turning the manager off hides any visible tool tip. It is always left enabled
        // afterwards.
        ttm.setEnabled(false);
        ttm.setEnabled(true);
    }

}
