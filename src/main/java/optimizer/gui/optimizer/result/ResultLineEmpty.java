package optimizer.gui.optimizer.result;

import element.misc.MyLabel;

import property.Borders;
import property.Fonts;

/**
 * 
 * A {@link MyLabel} containing a message, stating that there are 
 * no valid gear sets compilable with the given user input.
 *
 */
final class ResultLineEmpty extends MyLabel implements Borders, Fonts {
	private static final long serialVersionUID = 1896548854717331610L;

	ResultLineEmpty() {
		super("No builds found...", MyLabel.CENTER);
		setBorder(B_LINE_LAYOUT_1);
		setFont(SS_B_14);
		// Opaque so the label paints its own background over the darker panel.
		setOpaque(true);
	}
}
