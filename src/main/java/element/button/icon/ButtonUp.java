/*
 * Paints a push button showing one upward-pointing chevron, after the inherited button painting.
 * The chevron is sized from the smaller side of the button and centred horizontally.
 */
package element.button.icon;

import element.button.MyButton;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.UIManager;

import property.Colors;

/**
 * Druckbutton, mit einem nach oben zeigenden Pfeil.
 * 
 */
public class ButtonUp extends MyButton implements Colors {
	private static final long serialVersionUID = 215482161246978223L; // Serialisierungsversionsnummer

	private static final float X_WIDTH = 0.2f;
	private static final float Y_HEIGHT = 0.2f;

	/**
	 * Konstruktor.
	 */
	public ButtonUp() {
		super();

		setForeground(UIManager.getColor("ComboBox.buttonArrowColor"));
	}

	/**
	 * Buttonsymbol Zeichnen.
	 * 
	 * @param g Objekt zum Zeichenn
	 */
	@Override
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);

		final int width = getWidth();
		final int height = getHeight();
		final float size = Math.min(width, height);
		final float middle = width / 2f;

		final float x1 = middle - (X_WIDTH * size);
		final float x2 = middle + (X_WIDTH * size);
		// The tip is raised by a tenth of size plus one pixel so the chevron, Y_HEIGHT tall, sits
		// about centred. For 30x20 the tip is at (15,7) and the arm ends are at (11,11) and
		// (19,11).
		final float y1 = (height / 2f) - (0.1f * size) - 1f;
		final float y2 = y1 + (Y_HEIGHT * size);

		final Graphics2D g2 = (Graphics2D) g;
		g2.setColor(isEnabled() ? model.isRollover() ? C_UI_ICON_HOVER : getForeground() : C_UI_ICON);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The stroke width grows with the button: size/18, so about 1.1 pixels at size 20.
		g2.setStroke(new BasicStroke(size / 18f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2.drawLine((int) x1, (int) y2, (int) middle, (int) y1);
		g2.drawLine((int) middle, (int) y1, (int) x2, (int) y2);
	}
}
