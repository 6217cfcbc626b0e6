package colorChooser.tab.hsl;

import colorChooser.ColorAdjuster;
import colorChooser.ColorConstants;

import element.misc.MySlider;

import java.awt.Toolkit;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import property.Dimensions;

/**
 * Base slider for one component, chosen by fixedType. val1 and val2 hold the other two values so
 * that a full colour can be reported.
 */
abstract class Slider extends MySlider implements ChangeListener, ColorAdjuster, ColorConstants, ComponentSearch, Dimensions, MouseWheelListener {
	
	



	

	private static final long serialVersionUID = 7910776747946222498L;

	
	
	
	
	
	
	
	// final Instanzmember
	
	private final int fixedType;
	
	
	
	
	
	
	// Instanzmember

	private int fixedVal, val1, val2;



	






	// Konstruktor

	/**

	 * Erzeugt einen Schieberegler für einen Farbwert.
	
	 * @param		type			0 für den Farbton, 1 für die Sättigung und 2 für die Helligkeit
	 * @param		max				Das Maximum des Schiebereglers
	
	 */

	Slider(int type, int max) {

		super(max, 0);

		fixedType = type;

		setPreferredSize(D_258_25);

		addChangeListener(this);
		addMouseWheelListener(this);
	}







	// Überschriebene Methoden

	@Override
	public final void stateChanged(ChangeEvent e) {

		// This fires only for listener-visible changes. adjustColorTo sets the value without the
		// listener, which avoids a report loop.
		fixedVal = getValue();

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

		// The knob follows the wheel, since the tab skips this slider as the source.

		setValueWithoutListener(fixedVal);
	}




	/*
	 * private Methoden
	 */

	/**

	 * Wird aufgerufen, wenn das Scrollrad nach oben bewegt wird.
	 
	 */
	
	private final void mouseWheelUp() {

		switch(fixedType) {

			case 0:
				// Hue may rise to 360. The other types stop at 100. The wheel changes fixedVal
				// directly and reports it.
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




	/*
	 * Methoden aus dem Interface ColorAdjuster
	 */
	
	/**
	
	 * Übernimmt die Farbe, ohne den Listener auszulösen.
	
	 * @param		hue		Der Farbton
	 * @param		sat		Die Sättigung
	 * @param		bri		Die Helligkeit
	 
	 */

	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		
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
		
		// Setting the value without the listener keeps stateChanged from reporting the tab's own
		// update back.
		super.setValueWithoutListener(fixedVal);
	}


	/*
	 * private Methoden
	 */
	
	private final void colorAdjusted() {
		
		// Restores hue, saturation, brightness order around the fixed value.
		switch(fixedType) {
		
			case 0: getTab(this).adjustColorTo(fixedVal, val1, val2, this, true);
			
				break;
				
			case 1: getTab(this).adjustColorTo(val1, fixedVal, val2, this, true);
				
				break;
				
			case 2: getTab(this).adjustColorTo(val1, val2, fixedVal, this, true);
			
				break;
		}
	}
}
