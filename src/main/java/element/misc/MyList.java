package element.misc;

import element.IFocusableComponent;

import javax.swing.JList;

/**
 * A basic <code>MyList</code>.
 *
 * @param <T> the type of the elements of this model
 */
public class MyList<T> extends JList<T> implements IFocusableComponent {

	/**
	 * Fixed so serialized instances stay compatible with this class.
	 */
	private static final long serialVersionUID = -4370214941398001374L;

}
