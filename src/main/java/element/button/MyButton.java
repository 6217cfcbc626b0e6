/*
 * A JButton that takes over the IButton shortcut support and, on every construction path, turns
 * off focus-traversal key handling so keys such as Tab reach the button as ordinary key events.
 */
package element.button;

import javax.swing.Icon;
import javax.swing.JButton;

public class MyButton extends JButton implements IButton {

	///###########################################################################################
	///ATTRIBUTE
	///###########################################################################################
	private static final long serialVersionUID = 4994807275532667092L;


	///###########################################################################################
	///KONSTRUKTOR
	///###########################################################################################
	public MyButton() {

		// Each convenience constructor delegates to one of the two full constructors, so the
		// focus-traversal setting is applied exactly once per instance.
		this(null, null);
	}

	public MyButton(final int horizontalAlignment) {

		this(null, null, horizontalAlignment);
	}

	public MyButton(final String text) {

		this(text, null);
	}

	public MyButton(final Icon icon) {

		this(null, icon);
	}

	public MyButton(final String text, final int horizontalAlignment) {

		this(text, null, horizontalAlignment);
	}

	public MyButton(final Icon icon, final int horizontalAlignment) {

		this(null, icon, horizontalAlignment);
	}

	public MyButton(final String text, final Icon icon) {

		super(text, icon);

		this.setFocusTraversalKeysEnabled(false);//Fokuswechsel-Tasten (Tab) nicht vom Button verarbeiten lassen
	}//Konstruktor()

	public MyButton(final String text, final Icon icon, final int horizontalAlignment) {

		super(text, icon);
		// The alignment is set after the JButton constructor, through the overridable setter, so
		// subclasses that redirect alignment receive it.
		this.setHorizontalAlignment(horizontalAlignment);

		this.setFocusTraversalKeysEnabled(false);//Fokuswechsel-Tasten (Tab) nicht vom Button verarbeiten lassen
	}//Konstruktor()
}//CLASS
