/*
 * A square for picking saturation and brightness at the current hue. Saturation grows left to
 * right and brightness falls top to bottom, with a crosshair at the current pair. Clicking or
 * dragging takes saturation and brightness from the mouse position, while the wheel steps the hue.
 * Each change is repainted and sent to the tab with this viewer as the source. adjustColorTo takes
 * values from the tab and only stores and repaints them.
 */
package colorChooser.tab.hsb;

import colorChooser.ColorAdjuster;
import colorChooser.ColorConstants;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JComponent;

import property.Borders;
import property.Colors;
import property.Dimensions;

final class SBViewer
		extends
			JComponent
		implements
			Borders,
			ColorAdjuster,
			ColorConstants,
			Colors,
			ComponentSearch,
			DefaultMouseListener,
			DefaultMouseMotionListener,
			Dimensions,
			MouseWheelListener {
	private static final long serialVersionUID = -4863105365234874597L;

	// PROPERTIES [3]
	private int hue, sat, bri;

	// CONSTRUCTORS [1]
	SBViewer() {
		setBorder(B_LINE_BLACK_1);
		setPreferredSize(D_204_182);
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
	}

	// OVERRIDES [1]
	@Override
	protected final void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		// Das Farbfeld operiert mit den zwei Komponenten Saturation und
		// Brightness und führt diese mit Hilfe von Farbverläufen zu einer Farbe
		// zusammen.
		float hue = this.hue / 360f;
		// Draws 101 columns, each two pixels wide, one per saturation step, covering x 1 to 202.
		// Each column fades from full brightness at y 1 to black at y 180.
		for (int i = 0; i < 101; i++) {
			float fraction = i / 100f;
			GradientPaint gradient = new GradientPaint(i + 1, 1, new Color(Color.HSBtoRGB(hue, fraction, 1)), i + 1, 180, new Color(Color.HSBtoRGB(hue, fraction, 0)));
			g2d.setPaint(gradient);
			g2d.fillRect(i * 2 + 1, 1, 2, 180);
		}
		// Brightness 100 sits at the top. Example: bri 50 gives y (100 − 50) × 1.8 + 1 = 91, and
		// sat 50 gives x 101.
		int valHor = (int) ((100 - bri) * 1.8f + 1);
		int valHorTop = valHor - 1;
		int valHorBottom = valHor + 1;
		int valVer = sat * 2 + 1;
		int valVerLeft = valVer - 1;
		int valVerRight = valVer + 1;
		// The white lines beside the black crosshair keep it visible on both dark and light parts
		// of the square.
		g.setColor(C_WHITE_255_255_255);
		g.drawLine(1, valHorTop, 202, valHorTop);
		g.drawLine(1, valHorBottom, 202, valHorBottom);
		g.drawLine(valVerLeft, 1, valVerLeft, 180);
		g.drawLine(valVerRight, 1, valVerRight, 180);
		g.setColor(C_BLACK_0_0_0);
		g.drawLine(1, valHor, 202, valHor);
		g.drawLine(valVer, 1, valVer, 180);
	}

	// DEFAULTMOUSELISTENER [1]
	@Override
	public final void mousePressed(MouseEvent event) {
		calculateSatBri(event.getPoint());
		colorAdjusted();
	}

	// DEFAULTMOUSEMOTIONLISTENER [1]
	@Override
	public final void mouseDragged(MouseEvent event) {
		calculateSatBri(event.getPoint());
		colorAdjusted();
	}

	// MOUSEWHEELLISTENER [3]
	@Override
	public final void mouseWheelMoved(MouseWheelEvent event) {
		if (event.getWheelRotation() < 0) {
			mouseWheelUp();
		} else if (event.getWheelRotation() > 0) {
			mouseWheelDown();
		}
	}

	private final void mouseWheelUp() {
		// The wheel steps the hue, not the picked pair, within 0 to 360, and beeps at either end.
		if (hue < 360) {
			hue++;
			colorAdjusted();
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	private final void mouseWheelDown() {
		if (hue > 0) {
			hue--;
			colorAdjusted();
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	// NON-INHERITED METHODS [2]
	private final void calculateSatBri(Point p) {
		// Inverts the painting scale: x halved gives saturation, and y divided by 1.8 gives the
		// distance from full brightness. Example: point (100, 90) gives sat 50 and bri 50.
		sat = clamp100(p.x / 2);
		bri = 100 - clamp100((int) (p.y / 1.8f));
	}

	private final void colorAdjusted() {
		repaint();
		getTab(this).adjustColorTo(hue, sat, bri, this, true);
	}

	// COLOR ADJUSTER [1]
	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		// Only stores and repaints; nothing is sent to the tab, so values from the tab do not echo
		// back.
		this.hue = hue;
		this.sat = sat;
		this.bri = bri;
		repaint();
	}
}
