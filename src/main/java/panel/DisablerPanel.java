/*
 * Abstract FloatingPanel base whose constructor supplies the B_SHADOW_10 border, inherited by
 * subclasses such as PanelProgress.
 */
package panel;

import element.container.FloatingPanel;

import property.Borders;

public abstract class DisablerPanel extends FloatingPanel implements Borders {
    private static final long serialVersionUID = -8720846794152098348L;

    public DisablerPanel() {
        super(B_SHADOW_10);
    }
}
