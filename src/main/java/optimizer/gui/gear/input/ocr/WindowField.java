/*
 * Text field for the target window name used by OCR input, limited to 500 characters by a document
 * filter. Rejected input makes a beep, and gaining focus selects the whole text so that typing
 * replaces it.
 */
package optimizer.gui.gear.input.ocr;

import component.DefaultFocusListener;

import element.text.MyTextField;

import event.FilterEvent;
import event.FilterListener;

import filter.misc.LimitFilter;

import java.awt.Toolkit;
import java.awt.event.FocusEvent;

import javax.swing.text.AbstractDocument;

import property.Dimensions;

@SuppressWarnings("serial")
final class WindowField extends MyTextField implements DefaultFocusListener, Dimensions, FilterListener {

	WindowField() {
		this.setDefaultText("Window name");
		this.setPreferredSize(D_120_25);
		//Add character limit filter to the field
		LimitFilter filter = new LimitFilter(500);
		// The field listens to its own filter, so each blocked insertion reaches inputBlocked.
		filter.addFilterListener(this);
		((AbstractDocument)this.getDocument()).setDocumentFilter(filter);
		this.addFocusListener(this);
	}

	@Override
	public final void focusGained(FocusEvent e) {
		this.selectAll();
	}

	@Override
	public final void inputBlocked(FilterEvent event) {
		try {
			// Any Error thrown by the beep is swallowed, so blocked input never propagates a
			// failure out of the listener.
			Toolkit.getDefaultToolkit().beep();
		} catch (Error err) {
			
		}
	}
	
}
