/*
 * Icon for title bar buttons that fills the whole component with FlatLaf's title pane hover or
 * pressed color and draws the image centered. Its width comes from TitlePane.buttonSize, its
 * height from the image.
 */
package mainframe;

import com.formdev.flatlaf.ui.FlatButtonUI;
import com.formdev.flatlaf.ui.FlatUIUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.Icon;
import javax.swing.UIManager;

public class TitlePaneIcon implements Icon {

	protected Color hoverBackground = FlatUIUtils.getSubUIColor("TitlePane.buttonHoverBackground", null);
	protected Color pressedBackground = FlatUIUtils.getSubUIColor("TitlePane.buttonPressedBackground", null);
	protected int width = UIManager.getDimension("TitlePane.buttonSize").width;
	protected Image image;

	public TitlePaneIcon(Image image) {
		this.image = image;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// Painting goes to a copy of the graphics, so rendering hints and color stay off the
		// caller's context; the copy is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		FlatUIUtils.setRenderingHints(g2);

		// Normal, focused and selected colors are null, so the result is null unless the button is
		// hovered or pressed, and then nothing is filled.
		Color background = FlatButtonUI.buttonStateColor(c, null, null, null, hoverBackground, pressedBackground);
		if(background != null) {
			g2.setColor(background);
			g2.fillRect(0, 0, c.getWidth(), c.getHeight());
		}
		
		if(image != null)
			g2.drawImage(image, (c.getWidth() -image.getWidth(null)) /2, (c.getHeight() -image.getHeight(null)) /2, null);
		g2.dispose();
	}
	
	@Override
	public int getIconWidth() {
		return width;
	}

	@Override
	public int getIconHeight() {
		return (image != null) ? image.getHeight(null) : 0;
	}
	
}
