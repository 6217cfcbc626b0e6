/*
 * A button that paints two side-by-side left-pointing chevrons on top of the normal button
 * painting, with every measure taken from the shorter side.
 */
package element.button.icon;

import element.button.MyButton;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.UIManager;

import property.Colors;

public class ButtonLeftDouble extends MyButton implements Colors {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = -694116094865281397L;
	private static final float X_OFFSET = 0.11f;
	private static final float X_WIDTH = 0.2f;
	private static final float Y_HEIGHT = 0.2f;


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public ButtonLeftDouble() {

		// A null colour from UIManager leaves the foreground to be taken from the parent.
		this.setForeground(UIManager.getColor("ComboBox.buttonArrowColor"));
	}


	///###########################################################################################
	///SETTER/GETTER
	///###########################################################################################
	@Override
	//core button drawing code here
	protected final void paintComponent(final Graphics g) {

		super.paintComponent(g);
		///ERSTELLE DOPPELPFEIL
		final int x = this.getWidth();
		final int y = this.getHeight();

		final float min = Math.min(x, y);

		final float xMid = x/2f;
		// The two tips lie 2 * X_OFFSET of the shorter side apart, and both shift left by 0.1 of
		// it plus one pixel; for a 30x20 button, min 20 gives tips at x 9.8 and 14.2 and arm ends
		// at x 13.8 and 18.2, with y running from 6 to 14 around 10.
		final float xMidLeftBigger = xMid - min * X_OFFSET - 0.1f * min - 1;
		final float xMidRightBigger = xMid + min * X_OFFSET - 0.1f * min - 1;

		final float xOutLeftBigger = xMidLeftBigger + min * X_WIDTH;
		final float xOutRightBigger = xMidRightBigger + min * X_WIDTH;

		final float verMid = y/2f;
		final float yTopEnd = verMid - min * Y_HEIGHT;
		final float yBottomEnd = verMid + min * Y_HEIGHT;


		///LINIEN ===================================================================================
		final Graphics2D g2d = (Graphics2D)g;
		// Disabled buttons use C_UI_ICON; enabled ones use C_UI_ICON_HOVER while the model reports
		// rollover, and the foreground otherwise.
		g2d.setColor(this.isEnabled() ? (this.model.isRollover() ? C_UI_ICON_HOVER : this.getForeground()) : C_UI_ICON);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The stroke is min/18 wide, about 1.1 pixels at min 20, the same for both chevrons.
		g2d.setStroke(new BasicStroke(min / 18f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));//Linie von den Komponenten selbst anpassen lassen

		g2d.drawLine((int) xOutLeftBigger, (int) yTopEnd, (int) xMidLeftBigger, (int) verMid);
		g2d.drawLine((int) xOutLeftBigger, (int) yBottomEnd, (int) xMidLeftBigger, (int) verMid);
		g2d.drawLine((int) xOutRightBigger, (int) yTopEnd, (int) xMidRightBigger, (int) verMid);
		g2d.drawLine((int) xOutRightBigger, (int) yBottomEnd, (int) xMidRightBigger, (int) (verMid));
	}
}
