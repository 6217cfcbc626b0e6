/*
 * A 20-pixel-high bar shows one HSB component across its width, with a three-pixel marker at the
 * current value. fixedType chooses the component: 0 for hue, 1 for saturation, 2 for brightness.
 * Mouse presses, drags and wheel steps set the marked value, then send all three components to the
 * tab in hue-saturation-brightness order. adjustColorTo receives values back and only stores and
 * repaints them. val1 and val2 hold the other two components, and the saturation and brightness
 * bars draw their gradients from them.
 */
package colorChooser.tab.hsb;

import colorChooser.ColorAdjuster;
import colorChooser.ColorConstants;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import java.awt.Color;
import java.awt.Dimension;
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

final class ColorViewer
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
			MouseWheelListener {
	private static final long serialVersionUID = -5422786332298507933L;

	// CONSTANTS [1]
	private static final int HEIGHT = 20;

	// PROPERTIES [3]
	private final int fixedType;
	/**
	 * Range is 0 to 360 for hue and 0 to 100 for saturation and brightness.
	 */
	private int fixedVal;
	/**
	 * The two components that are not fixed, in HSB order: hue bar gives sat, bri; saturation bar
	 * gives hue, bri; brightness bar gives hue, sat.
	 */
	private int val1, val2;

	// CONSTRUCTORS [1]
	ColorViewer(int type) {
		fixedType = type;
		setBorder(B_LINE_BLACK_1);
		setPreferredSize(new Dimension(258, HEIGHT));
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
	}

	// OVERRIDES [1]
	@Override
	protected final void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		// Inner width, leaving one border pixel on each side.
		int width = getWidth() - 2;
		switch (fixedType) {
			// HUE
			case 0 :
				// Dividing by width minus one makes the last column reach hue 1.0, which HSBtoRGB
				// shows as red again, like column 0.
				float max = width - 1;
				for (int i = 0, x = 1; i < width; i++, x++) {
					g2d.setColor(new Color(Color.HSBtoRGB(i / max, 1, 1)));
					g2d.drawLine(x, 1, x, HEIGHT - 2);
				}
				break;
			// SATURATION
			case 1 :
				// Saturation runs from 0 to 1 at the current hue and brightness, converted from
				// the 0–360 and 0–100 scales to 0–1.
				Color start = new Color(Color.HSBtoRGB(val1 / 360f, 0, val2 / 100f));
				Color end = new Color(Color.HSBtoRGB(val1 / 360f, 1, val2 / 100f));
				GradientPaint gp = new GradientPaint(0, 0, start, getWidth() - 2, HEIGHT - 2, end);
				g2d.setPaint(gp);
				g2d.fillRect(1, 1, getWidth() - 2, HEIGHT - 2);
				break;
			// BRIGHTNESS
			case 2 :
				start = new Color(Color.HSBtoRGB(val1 / 360f, val2 / 100f, 0));
				end = new Color(Color.HSBtoRGB(val1 / 360f, val2 / 100f, 1));
				gp = new GradientPaint(0, 0, start, getWidth() - 2, HEIGHT - 2, end);
				g2d.setPaint(gp);
				g2d.fillRect(1, 1, getWidth() - 2, HEIGHT - 2);
				break;
		}
		// Example: hue 180 on a 256-pixel inner width gives x 128. Value 0 is raised to 1 so the
		// centre line stays inside the left border.
		int ratio = (int) ((fixedVal / (fixedType == 0 ? 360f : 100f)) * width);
		ratio = Math.max(1, Math.min(ratio, width));
		int valVerLeft = ratio - 1;
		int valVer = ratio;
		int valVerRight = ratio + 1;
		g2d.setColor(C_BLACK_0_0_0);
		// The centre line and the lines one pixel to each side form a three-pixel-wide black
		// marker.
		g2d.drawLine(valVerLeft, 1, valVerLeft, HEIGHT - 1);
		g2d.drawLine(valVerRight, 1, valVerRight, HEIGHT - 1);
		g2d.setColor(C_BLACK_0_0_0);
		g2d.drawLine(valVer, 1, valVer, HEIGHT - 1);
	}

	// DEFAULTMOUSELISTENER [1]
	@Override
	public final void mousePressed(MouseEvent event) {
		calculateMouseValue(event.getPoint());
	}

	// DEFAULTMOUSEMOTIONLISTENER [1]
	@Override
	public final void mouseDragged(MouseEvent event) {
		calculateMouseValue(event.getPoint());
	}

	// MOUSEWHEELLISTENER [3]
	@Override
	public final void mouseWheelMoved(MouseWheelEvent event) {
		// A negative rotation (wheel up) increases the value; a rotation of 0 changes nothing.
		if (event.getWheelRotation() < 0) {
			mouseWheelUp();
		} else if (event.getWheelRotation() > 0) {
			mouseWheelDown();
		}
	}

	private final void mouseWheelUp() {
		switch (fixedType) {
			case 0 :
				// Hue stops at 360 and the other components stop at 100. At the limit the viewer
				// only beeps and nothing is sent.
				if (fixedVal < 360) {
					fixedVal++;
					colorAdjusted();
				} else {
					Toolkit.getDefaultToolkit().beep();
				}
				break;
			default :
				if (fixedVal < 100) {
					fixedVal++;
					colorAdjusted();
				} else {
					Toolkit.getDefaultToolkit().beep();
				}
				break;
		}
	}

	private final void mouseWheelDown() {
		// The lower bound is 0 for every component.
		if (fixedVal > 0) {
			fixedVal--;
			colorAdjusted();
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	// NON-INHERITED METHODS [2]
	private final void calculateMouseValue(Point p) {
		if (fixedType == 0) {
			// Position is measured against the full width, border included. Example: x 129 on a
			// 258-pixel bar gives hue 180, or 50 for the other types.
			fixedVal = clamp360((int) (((float) p.x / getWidth()) * 360));
		} else {
			fixedVal = clamp100((int) (((float) p.x / getWidth()) * 100));
		}
		colorAdjusted();
	}

	/**
	 * Puts fixedVal back into its own slot of the HSB triple and sends it with this viewer as
	 * source, asking the tab to propagate to other tabs.
	 */
	private final void colorAdjusted() {
		repaint();
		switch (fixedType) {
			case 0 :
				getTab(this).adjustColorTo(fixedVal, val1, val2, this, true);
				break;
			case 1 :
				getTab(this).adjustColorTo(val1, fixedVal, val2, this, true);
				break;
			case 2 :
				getTab(this).adjustColorTo(val1, val2, fixedVal, this, true);
				break;
		}
	}

	// COLOR ADJUSTER [1]
	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		// Only stores and repaints and never calls the tab, so incoming colours cannot loop back.
		switch (fixedType) {
			case 0 :
				fixedVal = hue;
				val1 = sat;
				val2 = bri;
				break;
			case 1 :
				fixedVal = sat;
				val1 = hue;
				val2 = bri;
				break;
			case 2 :
				fixedVal = bri;
				val1 = hue;
				val2 = sat;
				break;
		}
		repaint();
	}
}
