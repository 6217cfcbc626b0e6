/*
 * A button that paints a downward chevron on top of the normal button painting, sized from the
 * shorter side so it scales with the component.
 */
package element.button.icon;

import element.button.MyButton;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.UIManager;

import property.Colors;

public class ButtonDown extends MyButton implements Colors {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = -3814790207013768086L;
	private static final float X_WIDTH = 0.2f;
	private static final float Y_HEIGHT = 0.2f;


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public ButtonDown() {

		// UIManager returns null when the look and feel has no such colour, and a null foreground
		// makes the component use its parent's foreground.
		this.setForeground(UIManager.getColor("ComboBox.buttonArrowColor"));
	}


	///###########################################################################################
	///SETTER/GETTER
	///###########################################################################################
	@Override
	protected final void paintComponent(final Graphics g) {

		super.paintComponent(g);
		//core button drawing code here
		///PFEIL NACH UNTEN ERSTELLEN
		////SIZES ===================================================================================
		final int x = this.getWidth();
		final int y = this.getHeight();

		final float min = Math.min(x, y);

		final float xMid = x/2f;
		final float xOutLeft = xMid - X_WIDTH * min;
		final float xOutRight = xMid + X_WIDTH * min;

		// Moving the tip down by 0.1 of the shorter side, while the arms rise by 0.2, centres the
		// chevron vertically: for a 30x20 button, min is 20, the tip is at (15,12) and the arm
		// ends are at (11,8) and (19,8), spanning y 8 to 12 around y/2 = 10.
		final float yMid = y/2f + (0.10f * min);
		final float yTop = yMid - Y_HEIGHT * min;

		///LINIEN ===================================================================================
		final Graphics2D g2d = (Graphics2D) g;

		// Disabled buttons use C_UI_ICON; enabled ones use C_UI_ICON_HOVER while the model reports
		// rollover, and the foreground otherwise.
		g2d.setColor(this.isEnabled() ? (this.model.isRollover() ? C_UI_ICON_HOVER : this.getForeground()) : C_UI_ICON);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The stroke is min/15 wide, about 1.3 pixels at min 20.
		g2d.setStroke(new BasicStroke(min / 15f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));//Linie von den Komponenten selbst anpassen lassen

		g2d.drawLine((int) xOutLeft, (int) yTop, (int) xMid, (int) yMid);
		g2d.drawLine((int) xMid, (int) yMid, (int) xOutRight, (int) yTop);
	}
}
