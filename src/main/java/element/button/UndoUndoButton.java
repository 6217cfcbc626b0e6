/*
 * Abstract icon button for the undo action. It shows the hover icon on rollover and on press,
 * takes its preferred size from D_25_25, shows a tooltip naming Ctrl+Z, and registers itself as
 * its own action listener, so a subclass only has to implement actionPerformed.
 */
package element.button;

import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

import property.Dimensions;

public abstract class UndoUndoButton extends MyButton implements ActionListener, Dimensions {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = -7751398570186706988L;


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public UndoUndoButton(final ImageIcon icon, final ImageIcon iconHover) {

		super(icon);

		this.setRolloverIcon(iconHover);

		this.setPreferredSize(D_25_25);
		this.setPressedIcon(iconHover);
		this.setToolTipText("Rückgängig [Strg + Z]");//Accessible::Description, selber Namen vergeben folglich, accessible::Name ist schon der Buttontext

		this.addActionListener(this);
	}//Konstruktor()
}//CLASS
