/*
 * Abstract icon button for the redo action. It shows the hover icon on rollover and on press,
 * takes its preferred size from D_25_25, shows a tooltip naming Ctrl+Y, and registers itself as
 * its own action listener, so a subclass only has to supply actionPerformed.
 */
package element.button;

import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

import property.Dimensions;

public abstract class UndoRedoButton extends MyButton implements ActionListener, Dimensions {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = -4089368278165088039L;


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public UndoRedoButton(ImageIcon icon, ImageIcon iconHover) {

		super(icon);

		this.setRolloverIcon(iconHover);

		this.setPreferredSize(D_25_25);
		this.setPressedIcon(iconHover);
		this.setToolTipText("Wiederholen [Strg + Y]");//Accessible::Description, selber Namen vergeben folglich, accessible::Name ist schon der Buttontext

		this.addActionListener(this);
	}//Konstruktor()
}//CLASS
