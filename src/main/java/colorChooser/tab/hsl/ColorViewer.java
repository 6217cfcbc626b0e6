package colorChooser.tab.hsl;

import color.ColorConvert;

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

/**
 * Strip for one HSL component, chosen by fixedType. val1 and val2 hold the other two components in
 * hue, saturation, lightness order.
 */
final class ColorViewer extends JComponent implements Borders, ColorAdjuster, ColorConstants, Colors, ComponentSearch, DefaultMouseListener, DefaultMouseMotionListener, MouseWheelListener {



	



	private static final long serialVersionUID = 2128727773358353949L;

	
	
	
	
	// final Klassenmember
	
	private static final int HEIGHT = 20;
	
	
	
	
	
	// final Instanzmember
	
	private final int fixedType;
	
	
	
	
	
	// Instanzmember
	
	private int fixedVal, val1, val2;
	
	
	
	
	



	// Konstruktor

	/**

	 * Erzeugt einen Anzeigepanel für einen Farbwert.
	
	 * @param		type		0 für den Farbton, 1 für die Sättigung und 2 für die Helligkeit
	 
	 */

	ColorViewer(int type) {

		super();

		fixedType = type;

		setBorder (B_LINE_BLACK_1);
		setPreferredSize(new Dimension(258, HEIGHT));

		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
	}







	// Überschriebene Methoden

	@Override
	protected final void paintComponent(Graphics g) {

		Graphics2D g2d = (Graphics2D) g;

		// Farbanzeige

		int width = getWidth() - 2;

		switch(fixedType) {
		
			case 0: {
				
				// Dividing by width - 1 lets the last column reach exactly 1.0. With a width of
				// 256, column 255 gives 255/255.
				float max = width - 1;
				for(int off = 0, offX = 1; off < width; off++, offX++) {
					
					g2d.setColor(new Color(ColorConvert.HSLtoRGB(off / max, 1.0f, 0.5f)));
					g2d.drawLine(offX, 1, offX, HEIGHT - 2);
				}
				
				break;
			}
			case 1: {
				
				// Saturation gradient from grey to full colour at the current hue and lightness.
				Color	start	= new Color(ColorConvert.HSLtoRGB(val1 / 360.0f,	0.0f, val2 / 100.0f)),
						end		= new Color(ColorConvert.HSLtoRGB(val1 / 360.0f, 1.0f, val2 / 100.0f));
				
				GradientPaint gp = new GradientPaint(
						
					0.0f,  		    0.0f, start,
					getWidth() - 2,HEIGHT - 2, end					
				);
				
				g2d.setPaint(gp);
				g2d.fillRect(1, 1, getWidth() - 2, HEIGHT - 2);
				
				break;
			}
			case 2: {
				
				float 	hue = val1 / 360.0f,
						sat = val2 / 100.0f;
				
				float max = width - 1;
				for(int off = 0, offX = 1; off < width; off++, offX++) {
					
					g2d.setColor(new Color(ColorConvert.HSLtoRGB(hue, sat, off / max)));
					g2d.drawLine(offX, 1, offX, HEIGHT - 2);
				}
				
				break;
			}
		}

		// Position der senkrechten Linie

		int ratio = (int) ((float) fixedVal / (fixedType == 0 ? 360.0f : 100.0f) * width);
		ratio = Math.max(1, Math.min(ratio, width));

		int valVerLeft = ratio - 1, valVer = ratio, valVerRight = ratio + 1;

		// Zeichnen der Linien

		g2d.setColor(C_WHITE_255_255_255);

		// The marker lines end at 19, which is HEIGHT - 1.
		g2d.drawLine(valVerLeft,  1,valVerLeft,  19);
		g2d.drawLine(valVerRight, 1,valVerRight, 19);

		g2d.setColor(C_BLACK_0_0_0);
		g2d.drawLine(valVer, 1, valVer, 19);
	}




	/*
	 * Methoden aus dem Interface DefaultMouseListener
	 */

	/**
	
	 * Wird aufgerufen, wenn die Maustaste über dieser Komponenente heruntergedrückt wird.
	
	 * @param		e		Das MouseEvent
	
	 */

	@Override
	public final void mousePressed(MouseEvent e) {

		calculateMouseValue(e.getPoint());
	}




	/*
	 * Methoden aus dem Interface DefaultMouseMotionListener
	 */

	/**

	 * Wird aufgerufen, wenn die Maustaste über dieser Komponenente heruntergedrückt 
	 * und die Maus bewegt wird.
	
	 * @param		e		Das MouseEvent
	 
	 */

	@Override
	public final void mouseDragged(MouseEvent e) {

		calculateMouseValue(e.getPoint());
	}




	/*
	 * Methoden aus dem Interface MouseWheelListener
	 */

	/**
	
	 * Wird aufgerufen, wenn das Mausrad über der Komponente bewegt wird.
	
	 * @param	e		Das MouseWheelEvent
	
	 */

	@Override
	public final void mouseWheelMoved(MouseWheelEvent e) {

		// Rad nach oben bewegt
		
		if(e.getWheelRotation() < 0) mouseWheelUp();

		// Rad nach unten bewegt
		
		else if(e.getWheelRotation() > 0) mouseWheelDown();
	}




	/*
	 * private Methoden der Klasse
	 */

	/**

	 * Wird aufgerufen, wenn das Scrollrad nach oben bewegt wird.
	 
	 */
	
	private final void mouseWheelUp() {

		switch(fixedType) {
		
			case 0:
				// Hue may rise to 360. The other types stop at 100.
				if(fixedVal < 360) {
		
					fixedVal++;
					colorAdjusted();
				}
				else Toolkit.getDefaultToolkit().beep();
		
				break;
		
			default:
				if(fixedVal < 100) {
		
					fixedVal++;
					colorAdjusted();
				}
				else Toolkit.getDefaultToolkit().beep();
		
				break;
		}
	}
	
	/**
	
	 * Wird aufgerufen, wenn das Scrollrad nach unten bewegt wird.
	 
	 */
	
	private final void mouseWheelDown() {

		if(fixedVal > 0) {
		
			fixedVal--;
			colorAdjusted();
		}
		else Toolkit.getDefaultToolkit().beep();
	}


	/**

	 * Berechnet die Farbe nach einer Benutzerinteraktion.
	
	 * @param		p		Die Position der Maus
	 
	 */
	
	private final void calculateMouseValue(Point p) {
		
		// Uses the full component width, including the border. For example, x 129 of 258 gives hue
		// 180. The clamp bounds drags past either edge.
		if(fixedType == 0)	fixedVal = clamp360  ((int) ( (float) p.x / getWidth() * 360.0f));
		else				fixedVal = clamp100  ((int) ( (float) p.x / getWidth() * 100.0f));

		colorAdjusted();
	}
	




	

	/**
	
	 * Benachrichtigt die Elternkomponenten über die neue Farbe.
	 
	 */

	private final void colorAdjusted() {

		repaint();

		// Puts the three values back in hue, saturation, lightness order before reporting.
		switch(fixedType) {

			case 0: getTab(this).adjustColorTo(fixedVal, val1, val2, this, true);

				break;

			case 1: getTab(this).adjustColorTo(val1, fixedVal, val2, this, true);
		
				break;

			case 2: getTab(this).adjustColorTo(val1, val2, fixedVal, this, true);

				break;
		}
	}







	// Methoden aus dem Interface ColorAdjuster

	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {

		// This does not call colorAdjusted, so a value pushed in by the tab is not reported again.
		switch(fixedType) {
		
			case 0:
				
				fixedVal	= hue;
				val1		= sat;
				val2		= bri;
				
				break;
			
			case 1:
				
				fixedVal	= sat;
				val1		= hue;
				val2		= bri;
				
				break;
			
			case 2:
				
				fixedVal	= bri;
				val1		= hue;
				val2		= sat;
				
				break;
		}
		
		repaint();
	}
}
