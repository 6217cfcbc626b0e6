package optimizer.gui;

import element.misc.MyLabel;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import property.Fonts;

/**
 * Creates the labels shown on the tabs of a {@link Tab}.
 */
public final class TabLabel implements Fonts {

	/**
	 * Creates a centered, bold label with the icon left of the text.
	 * 
	 * @param text Text of the label.
	 * @param icon Icon of the label, or null for none.
	 * @return The created label.
	 */
	public static final MyLabel createTabLabel(String text, ImageIcon icon) {
		MyLabel label = new MyLabel(text, SwingConstants.CENTER);
		label.setIcon(icon);
		label.setFont(SS_B_14);
		return label;
	}

}
