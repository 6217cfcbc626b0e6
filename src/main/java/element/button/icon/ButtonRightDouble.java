/*
 * Paints a push button showing two right-pointing chevrons side by side, after the inherited
 * button painting. All geometry is recomputed on each paint from the current width and height and
 * scaled by the smaller of the two.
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
 * Druckbutton, mit zwei nach rechts zeigenden Pfeilen.
 */
public class ButtonRightDouble extends MyButton implements Colors {
	private static final long serialVersionUID = -4263545411971213354L; // Serialisierungsversionsnummer

	/**
	 * Fractions of the icon size: each chevron tip sits X_OFFSET from the centre, and each arm
	 * reaches X_WIDTH back and Y_HEIGHT up or down.
	 */
	private static final float X_OFFSET = 0.11f;
	private static final float X_WIDTH = 0.2f;
	private static final float Y_HEIGHT = 0.2f;

	/**
	 * Konstruktor.
	 */
	public ButtonRightDouble() {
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

		// Both tips are shifted right by a tenth of size so the pair looks centred. For 30x20:
		// size 20 and middle 15, so the tips are at x 14.8 and 19.2, the arm ends at 10.8 and
		// 15.2, and y runs from 6 to 14 with the tips at 10.
		final float x1 = middle - (X_OFFSET * size) + (0.1f * size);
		final float x2 = middle + (X_OFFSET * size) + (0.1f * size);
		final float x3 = x1 - (X_WIDTH * size);
		final float x4 = x2 - (X_WIDTH * size);
		final float y1 = height / 2f;
		final float y2 = y1 - (Y_HEIGHT * size);
		final float y3 = y1 + (Y_HEIGHT * size);

		final Graphics2D g2 = (Graphics2D) g;
		// A disabled button uses C_UI_ICON, hover uses C_UI_ICON_HOVER, and otherwise it uses the
		// foreground taken from the look and feel in the constructor.
		g2.setColor(isEnabled() ? model.isRollover() ? C_UI_ICON_HOVER : getForeground() : C_UI_ICON);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setStroke(new BasicStroke(size / 18f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2.drawLine((int) x3, (int) y2, (int) x1, (int) y1);
		g2.drawLine((int) x3, (int) y3, (int) x1, (int) y1);
		g2.drawLine((int) x4, (int) y2, (int) x2, (int) y1);
		g2.drawLine((int) x4, (int) y3, (int) x2, (int) y1);
	}
}
