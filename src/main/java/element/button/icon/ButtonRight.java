/*
 * A button that paints a right-pointing chevron on top of the normal button painting, sized from
 * the shorter side so it scales with the component.
 */
package element.button.icon;

import element.button.MyButton;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.UIManager;

import property.Colors;

public class ButtonRight extends MyButton implements Colors {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = -677529675977852026L;
	private static final float X_WIDTH = 0.2f;
	private static final float Y_HEIGHT = 0.2f;


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public ButtonRight() {

		// A null colour from UIManager leaves the foreground to be taken from the parent.
		this.setForeground(UIManager.getColor("ComboBox.buttonArrowColor"));
	}


	///###########################################################################################
	///SETTER/GETTER
	///###########################################################################################
	@Override
	protected final void paintComponent(final Graphics g) {

		super.paintComponent(g);
		//core button drawing code here
		///PFEIL NACH RECHTS ERSTELLEN
		////SIZES ===================================================================================
		final int x = this.getWidth();
		final int y = this.getHeight();

		final float min = Math.min(x, y);

		// The tip sits 0.1 of the shorter side right of centre, without the extra pixel that
		// ButtonLeft uses; for a 30x20 button, min 20 puts the tip at (17,10) and the arm ends at
		// (13,6) and (13,14), centring the figure on x = 15.
		final float xMid = x/2f + min * 0.1f;
		final float xOut = xMid - min * X_WIDTH;

		final float verMid = y/2f;
		final float yTopEnd = verMid - min * Y_HEIGHT;
		final float yBottomEnd = verMid + min * Y_HEIGHT;


		///LINIEN ===================================================================================
		final Graphics2D g2d = (Graphics2D)g;
		// Disabled buttons use C_UI_ICON; enabled ones use C_UI_ICON_HOVER while the model reports
		// rollover, and the foreground otherwise.
		g2d.setColor(this.isEnabled() ? (this.model.isRollover() ? C_UI_ICON_HOVER : this.getForeground()) : C_UI_ICON);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The stroke is min/18 wide, about 1.1 pixels at min 20.
		g2d.setStroke(new BasicStroke(min / 18f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));//Linie von den Komponenten selbst anpassen lassen

		g2d.drawLine((int) xOut, (int) yTopEnd, (int) xMid, (int) verMid);
		g2d.drawLine((int) xOut, (int) yBottomEnd, (int) xMid, (int) verMid);
	}
}
