/*
 * A plain Swing separator whose orientation is chosen by the caller; it is typed as an IComponent
 * like the package's other widgets.
 */
package element.misc;

import element.IComponent;

import javax.swing.JSeparator;

/**
 * A basic <code>MySeparator</code>.
 *
 */
public class MySeparator extends JSeparator implements IComponent {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = 7478627085557507546L;

	// endregion

	// region constructor
	// =================================================================================================================

	public MySeparator(int orientation) {
		// JSeparator accepts only HORIZONTAL or VERTICAL here and throws IllegalArgumentException
		// for any other value.
		super(orientation);
	}

	// endregion

}
