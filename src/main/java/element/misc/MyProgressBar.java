package element.misc;

import element.IComponent;

import javax.swing.JProgressBar;

/**
 * A basic <code>MyProgressBar</code> which has a range of 0-100 by default.
 *
 */
public class MyProgressBar extends JProgressBar implements IComponent {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = 6042223126255595590L;

	// endregion

	// region constructor
	// =================================================================================================================

	public MyProgressBar() {
		// With the default range 0 to 100, the value reads directly as a percentage.
		this(0, 100);
	}

	/**
	 * The bar starts at min, and the model rejects a range where min is greater than max.
	 */
	public MyProgressBar(int min, int max) {
		super(min, max);
	}

	// endregion

}
