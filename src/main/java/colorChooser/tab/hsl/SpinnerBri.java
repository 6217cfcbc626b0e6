/*
 * Brightness spinner with a maximum of 100. adjustColorTo stores the whole triple and shows only
 * bri; stateChanged replaces bri with the entered value and reports the triple, so hue and sat go
 * along unchanged. The tab order runs satSlider, this spinner, briSlider.
 */
package colorChooser.tab.hsl;

import element.IFocusableComponent;

import inputHandling.event.TabHandler;

import javax.swing.event.ChangeEvent;

final class SpinnerBri extends Spinner implements TabHandler {
	
	
	
	
	
	private static final long serialVersionUID = -7834195597125918649L;
	
	
	
	
	
	
	// Konstruktor
	
	SpinnerBri() {
		
		super(100);
	}
	
	
	
	
	
	
	
	// Überschriebene Methoden
	
	@Override
	public final IFocusableComponent tabForward() {
		
		return getTab(this).briSlider;
	}
	
	@Override
	public final IFocusableComponent tabPrevious() {
		
		return getTab(this).satSlider;
	}

	@Override
	public final void adjustColorTo(int hue, int sat, int bri) {
		
		this.hue = hue;
		this.sat = sat;
		this.bri = bri;
		
		super.setValueWithoutListener(bri);			
	}

	@Override
	public final void stateChanged(ChangeEvent e) {

		bri = getValue();
		
		notifyParents();
	}
}
