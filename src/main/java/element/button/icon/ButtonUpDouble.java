/*
 * Paints a push button showing two stacked upward-pointing chevrons, after the inherited button
 * painting. They are sized from the smaller side of the button and centred horizontally.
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
 * Druckbutton, mit zwei nach oben zeigenden Pfeilen.
 * 
 */
public class ButtonUpDouble extends MyButton implements Colors {
	private static final long serialVersionUID = 7883175049837598102L; // Serialisierungsversionsnummer

	/**
	 * Y_OFFSET is half the vertical gap between the two tips, as a fraction of size.
	 */
	private static final float Y_OFFSET = 0.11f;
	private static final float X_WIDTH = 0.2f;
	private static final float Y_HEIGHT = 0.2f;

	/**
	 * Konstruktor.
	 */
	public ButtonUpDouble() {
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
		// The tips lie 2*Y_OFFSET*size apart around a centre lowered by one pixel and raised by a
		// tenth of size. For 30x20 (size 20) the upper tip is at y 6.8 and the lower at 11.2, with
		// the arm ends at 10.8 and 15.2 and x from 11 to 19.
		final float y1 = (height / 2f) - (Y_OFFSET * size) - (0.1f * size) + 1f;
		final float y2 = (height / 2f) + (Y_OFFSET * size) - (0.1f * size) + 1f;
		final float y3 = y1 + (Y_HEIGHT * size);
		final float y4 = y2 + (Y_HEIGHT * size);

		final Graphics2D g2 = (Graphics2D) g;
		g2.setColor(isEnabled() ? model.isRollover() ? C_UI_ICON_HOVER : getForeground() : C_UI_ICON);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setStroke(new BasicStroke(size / 18f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2.drawLine((int) x1, (int) y3, (int) middle, (int) y1);
		g2.drawLine((int) middle, (int) y1, (int) x2, (int) y3);
		g2.drawLine((int) x1, (int) y4, (int) middle, (int) y2);
		g2.drawLine((int) middle, (int) y2, (int) x2, (int) y4);
	}
}
