/*
 * A button that paints two stacked downward chevrons on top of the normal button painting, with
 * every measure taken from the shorter side.
 */
package element.button.icon;

import element.button.MyButton;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.UIManager;

import property.Colors;

public class ButtonDownDouble extends MyButton implements Colors {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = -3364684758298573456L;
	private static final float Y_OFFSET = 0.11f;
	private static final float X_WIDTH = 0.2f;
	private static final float Y_HEIGHT = 0.2f;


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public ButtonDownDouble() {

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
		final float xOutLeft = xMid - min * X_WIDTH;
		final float xOutRight = xMid + min * X_WIDTH;

		final float yMid = y/2f;
		// Both tips move down by 0.1 of the shorter side plus one pixel and lie 2 * Y_OFFSET of it
		// apart; for a 30x20 button, min 20 gives tips at y 10.8 and 15.2 and arm ends at y 6.8
		// and 11.2, with x running from 11 to 19 around 15.
		final float yMidTopBigger = yMid - min * Y_OFFSET + 0.1f * min + 1;
		final float yMidBottomBigger = yMid + min * Y_OFFSET + 0.1f * min + 1;

		final float yOutTopBigger = yMidTopBigger - min * Y_HEIGHT;
		final float yOutBottomBigger = yMidBottomBigger - min * Y_HEIGHT;


		///LINIEN ===================================================================================
		final Graphics2D g2d = (Graphics2D)g;
		// The colour rule is the same as for the single chevron: C_UI_ICON when disabled,
		// C_UI_ICON_HOVER on rollover, and otherwise the foreground set in the constructor.
		g2d.setColor(this.isEnabled() ? (this.model.isRollover() ? C_UI_ICON_HOVER : this.getForeground()) : C_UI_ICON);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The stroke is min/18 wide, about 1.1 pixels at min 20, thinner than the min/15 used by
		// ButtonDown.
		g2d.setStroke(new BasicStroke(min / 18f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));//Linie von den Komponenten selbst anpassen lassen

		g2d.drawLine((int) xOutLeft, (int) yOutTopBigger, (int) xMid, (int) yMidTopBigger);
		g2d.drawLine((int) xMid, (int) yMidTopBigger, (int) xOutRight, (int) yOutTopBigger);
		g2d.drawLine((int) xOutLeft, (int) yOutBottomBigger, (int) xMid, (int) (yMidBottomBigger));
		g2d.drawLine((int) xMid, (int) yMidBottomBigger, (int) xOutRight, (int) yOutBottomBigger);
	}
}
