/*
 * Paints a toggle button as a single chevron whose direction shows the selection state: it points
 * down when selected and up when not. Geometry comes from the smaller side of the button on each
 * paint, after the inherited toggle painting.
 */
package element.button.toggle;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.UIManager;

import property.Colors;

/**
 * Auswahlbutton, der an- oder ausgewählt werden kann. Symbol Pfeil oberhalb oder unterhalb.
 * 
 */
public class ButtonToggleVertical extends MyToggleButton implements Colors {
	private static final long serialVersionUID = 1137369283446402642L; // Serialisierungsversionsnummer

	private static final float X_WIDTH = 0.2f;
	private static final float Y_HEIGHT = 0.2f;

	/**
	 * Auswahlbutton, der an- oder ausgewählt werden kann.
	 */
	public ButtonToggleVertical() {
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
		// The chevron spans y1 to y1 + Y_HEIGHT*size, with y1 a tenth of size above the middle.
		// For 30x20 that is y 8 to 12 and x 11 to 19.
		final float y1 = (height / 2f) - (0.1f * size);
		final float y2 = y1 + (Y_HEIGHT * size);

		final Graphics2D g2 = (Graphics2D) g;
		g2.setColor(isEnabled() ? model.isRollover() ? C_UI_ICON_HOVER : getForeground() : C_UI_ICON);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The stroke is size/15, a little heavier than the size/18 of the arrow push buttons.
		g2.setStroke(new BasicStroke(size / 15f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));

		// When selected the tip is drawn at y2, the lower edge, giving a down arrow; otherwise the
		// tip is at y1.
		if (model.isSelected()) {
			g2.drawLine((int) x1, (int) y1, (int) middle, (int) y2);
			g2.drawLine((int) x2, (int) y1, (int) middle, (int) y2);
		} else {
			g2.drawLine((int) x1, (int) y2, (int) middle, (int) y1);
			g2.drawLine((int) x2, (int) y2, (int) middle, (int) y1);
		}
	}
}
