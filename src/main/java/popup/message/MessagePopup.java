/*
 * A dialog that shows two message lines, a separator and one confirm button, and becomes visible
 * from inside its own constructor. The four short constructors supply the "Ok" caption, its
 * tooltip and the Alt+O mnemonic, with DIALOG_ERROR as type and null as parent where those are
 * omitted. The full constructor creates the components, lays them out, configures the window and
 * sets the initial focus before showing it, so the window is complete when it appears. No separate
 * open call exists; creating the object displays it.
 */
package popup.message;

import dialog.AbstractDialog;

import element.misc.MyLabel;
import element.misc.MySeparator;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.KeyEvent;

import javax.swing.SwingConstants;

import misc.DialogConstants;

import popup.LabelFactory;

import property.Spaces;

import utility.GBHelper;

public final class MessagePopup extends AbstractDialog implements DialogConstants, Spaces {

	private static final long serialVersionUID = 8607742365676697553L;

	MyLabel			label1, label2;
	MySeparator		separator = new MySeparator(SwingConstants.HORIZONTAL);
	ButtonOk		ok;

	public MessagePopup(String msg1, String msg2) { this(DIALOG_ERROR, null, msg1, msg2, "Ok", "Dialog schließen und fortfahren [Alt + O]", KeyEvent.VK_O); }
	public MessagePopup(Component parent, String msg1, String msg2) { this(DIALOG_ERROR, parent, msg1, msg2, "Ok", "Dialog schließen und fortfahren [Alt + O]", KeyEvent.VK_O); }
	public MessagePopup(int type, String msg1, String msg2) { this(type, null, msg1, msg2, "Ok", "Dialog schließen und fortfahren [Alt + O]", KeyEvent.VK_O); }
	public MessagePopup(int type, Component parent, String msg1, String msg2) { this(type, parent, msg1, msg2, "Ok", "Dialog schließen und fortfahren [Alt + O]", KeyEvent.VK_O); }
	public MessagePopup(int type, Component parent, String msg1, String msg2, String name, String tooltip, int mnemonic) {
		this.createComponents(msg1, msg2, name, tooltip, mnemonic);
		this.createGUI();
		this.setupThis(type, parent);
		this.initFocus(this, ok);
		// Showing comes last, after layout, window setup and focus have been applied.
		this.setVisible(true);
    }
	
	private final void createComponents(String msg1, String msg2, String name, String tooltip, int mnemonic) {
		MyLabel[] ls = LabelFactory.createLabels(msg1, msg2);
		label1 = ls[0];
		label2 = ls[1];
		ok = new ButtonOk(input, action, name, mnemonic, tooltip);
	}
	
	private final void createGUI() {
		GBHelper l = new GBHelper(mainPanel);
		// Everything sits in one column, with the labels and separator stacked above the button.
		l.GBHor(label1,    0, 0, GridBagConstraints.NORTHWEST, 1D, 0D, 1,  1, S_5_5_2_5);
		l.GBHor(label2,    0, 1, GridBagConstraints.NORTHWEST, 1D, 0D, 1,  1, S_2_5_2_5);
		l.GBHor(separator, 0, 2, GridBagConstraints.NORTH, 1D, 0D, 1,  1, S_2_5_2_5);
		// The button's NORTHEAST anchor keeps it at the right edge of its row.
		l.GBNone(ok,       0, 3, GridBagConstraints.NORTHEAST, 1D, 1D, 1,  1, S_2_5_5_5);
	}
	
}
