/*
 * A button that paints a cross, centred in its area, on top of the normal button painting. The
 * cross is drawn in C_UI_CLOSE while the pointer is inside and in C_UI_ICON otherwise. A shared
 * static mouse listener sets the mouseIn flag on enter and exit and requests a repaint, and
 * paintComponent reads that flag to pick the colour.
 */
package element.button.icon;

import element.button.MyButton;

import input.DefaultMouseListener;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;

import property.Colors;

public class ButtonClose extends MyButton implements Colors {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = -3277448330481719074L;
	/**
	 * Written only by the listener and read only in paintComponent, both of which run on the Swing
	 * event thread.
	 */
	private boolean mouseIn = false;
	private final static Listener listener = new Listener();


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public ButtonClose() {

		this.addMouseListener(listener);
	}


	///###########################################################################################
	///LISTENER
	///###########################################################################################
	private static final class Listener implements DefaultMouseListener{
		///LISTENER ===================================================================================
		@Override
		public final void mouseEntered(MouseEvent e) {
			// The cast means this listener may only be added to ButtonClose instances.
			final ButtonClose source = (ButtonClose) e.getComponent();
			source.mouseIn = true;
			source.repaint();
		}


		@Override
		public final void mouseExited(MouseEvent e) {
			final ButtonClose source = (ButtonClose) e.getComponent();
			source.mouseIn = false;
			source.repaint();
		}

	}//LISTENER


	///###########################################################################################
	///GETTER/SETTER
	///###########################################################################################
	@Override
	protected final void paintComponent(final Graphics g) {

		super.paintComponent(g);

		///X BUTTON ERSTELLEN
		////SIZES ===================================================================================
		final float widthButton = this.getWidth();
		final float heightButton = this.getHeight();

		final float min = Math.min(widthButton, heightButton);
		// The cross spans 32 percent of the shorter side, so it stays square in buttons that are
		// not square.
		final float dim = 0.32f * min;

		// Example: a 50x30 button gives min 30 and dim 9.6, a start of (20.2, 10.2) and an end of
		// (29.8, 19.8), which truncate to pixels 20,10 and 29,19.
		final float xStart = (widthButton - dim) / 2;
		final float yStart = (heightButton - dim) / 2;
		final float xEnd = widthButton - xStart;
		final float yEnd = heightButton - yStart;
		///LINIEN ===================================================================================
		final Graphics2D g2d = (Graphics2D) g;
		g2d.setColor(this.mouseIn ? C_UI_CLOSE : C_UI_ICON);

		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The stroke width scales with the shorter side; for example, 30/13 is about 2.3 pixels.
		g2d.setStroke(new BasicStroke(min / 13, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));//Linie von den Komponenten selbst anpassen lassen

		g2d.drawLine((int) xStart, (int) yStart, (int) xEnd, (int) yEnd);
		g2d.drawLine((int) xStart, (int) yEnd, (int) xEnd, (int) yStart);
	}
}
