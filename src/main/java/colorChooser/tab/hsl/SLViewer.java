package colorChooser.tab.hsl;

import color.ColorConvert;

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

/**
 * Saturation runs left to right and lightness from top to bottom, at a fixed hue. The mouse wheel
 * changes the hue.
 */
final class SLViewer extends JComponent implements Borders, ColorAdjuster, ColorConstants, Colors, ComponentSearch, DefaultMouseListener, DefaultMouseMotionListener, Dimensions, MouseWheelListener {





	




	private static final long serialVersionUID = -3994759217547519259L;

	
	
	
	
	
	// Instanzmember
	
	private int hue, sat, bri;
	
	
	
	
	
	
	// Konstruktor
	
	SLViewer() {
		
		super();
		
		setBorder (B_LINE_BLACK_1);
		setPreferredSize(D_204_182);
		
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
	}






	// Überschriebene Methoden

	@Override
	protected final void paintComponent(Graphics g) {

		int valHor, valVer, valHorUpper, valHorLower, valVerRight, valVerLeft;

		Graphics2D g2d = (Graphics2D) g;

		// Farbanzeige

		float 	hue = this.hue / 360.0f,
				lightness;

		// 91 bands, each 2 pixels high, starting at y 1. Row i has lightness 1 - i/90, so the top
		// row is 1.0 and the bottom row is 0.
		for(int i = 0; i < 91; i++) {

			lightness = 1.0f - i / 90.0f;

			/*
			 * generieren des Gradienten
			 */
			
			GradientPaint gp = new GradientPaint(
					
				1.0f, 	i + 1, new Color(ColorConvert.HSLtoRGB(hue, 0.0f, lightness)),
				
				202.0f, i + 1, new Color(ColorConvert.HSLtoRGB(hue, 1.0f, lightness))				
			);
			
			g2d.setPaint(gp);
			g2d.fillRect(1, i * 2 + 1, 202, 2);
		}

		// Positionen der Linien

		valHor = (int) ((100 - bri) * 1.8f + 1.0f); valHorUpper = valHor - 1; valHorLower = valHor + 1;
		// Saturation 0 maps to x 1 and saturation 100 to x 201.
		valVer = sat * 2 + 1; valVerLeft = valVer - 1; valVerRight = valVer + 1;

		// Zeichnen der Linien

		g.setColor(C_WHITE_255_255_255);

		g.drawLine(1, valHorUpper, 202, valHorUpper);
		g.drawLine(1, valHorLower, 202, valHorLower);
		g.drawLine(valVerLeft, 1, valVerLeft, 180);
		g.drawLine(valVerRight, 1, valVerRight, 180);

		g.setColor(C_BLACK_0_0_0);

		g.drawLine(1, valHor, 202, valHor);
		g.drawLine(valVer, 1, valVer, 180);
	}




	/*
	 * Methoden aus dem Interface DefaultMouseListener
	 */

	@Override
	public final void mousePressed(MouseEvent e) {

		calculateSatBri(e.getPoint());
		colorAdjusted();
	}




	/*
	 * Methoden aus dem Interface DefaultMouseMotionListener
	 */

	@Override
	public final void mouseDragged(MouseEvent e) {

		calculateSatBri(e.getPoint());
		colorAdjusted();
	}




	/*
	 * Methoden aus dem Interface MouseWheelListener
	 */

	@Override
	public final void mouseWheelMoved(MouseWheelEvent e) {

		// Rad nach oben bewegt

		if(e.getWheelRotation() < 0) mouseWheelUp();
		
		// Rad nach unten bewegt
		
		else if(e.getWheelRotation() > 0) mouseWheelDown();
	}




	/*
	 * private Methoden
	 */

	/**

	 * Richtet die Farbe bei einer Mausbewegung nach oben.
	 
	 */

	private final void mouseWheelUp() {

		if(hue < 360) {

			hue++;
			colorAdjusted();
		}
		else Toolkit.getDefaultToolkit().beep();
	}

	/**

	 * Richtet die Farbe bei einer Mausbewegung nach unten.
	 
	 */

	private final void mouseWheelDown() {

		if(hue > 0) {

			hue--;
			colorAdjusted();
		}
		else Toolkit.getDefaultToolkit().beep();
	}

	/**

	 * Berechnet die Farbe nach einer Benutzerinteraktion.
	
	 * @param		p		Die Position der Maus
	 
	 */
	
	private final void calculateSatBri(Point p) {

		// This inverts the paint mapping. x 100 gives saturation 50, and y 90 gives brightness 50.
		sat = clamp100(p.x / 2); 			// * 100 / 200
		bri = 100 - clamp100((int) (p.y / 1.8f)); // * 100 / 180
	}

	/**
	
	 * Benachrichtigt die Elternkomponenten über die neue Farbe.
	 
	 */

	private final void colorAdjusted() {

		repaint();
		// Reports as itself, so the tab does not push the same values back here.
		getTab(this).adjustColorTo(hue, sat, bri, this, true);
	}







	// Methoden aus dem Interface ColorAdjuster
	
	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		
		this.hue = hue;
		this.sat = sat;
		this.bri = bri;
		
		repaint();
	}
}
