package element.misc;

import element.IComponent;

import javax.swing.JLabel;

/**
 * A basic <code>MyLabel</code>.
 *
 */
public class MyLabel extends JLabel implements IComponent {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = -3145284911738426302L;

	// endregion

	// region constructor
	// =================================================================================================================

	public MyLabel() {
		super();
	}

	public MyLabel(String text) {
		super(text);
	}

	public MyLabel(String text, int horizontalAlignment) {
		super(text, horizontalAlignment);
	}

	public MyLabel(int horizontalAlignment) {
		super(null, null, horizontalAlignment);
	}

	// endregion

	/**
	 * Shows the number as text.
	 *
	 * @param value the number to show
	 */
	public void setText(int value) {
		setText(String.valueOf(value));
	}

}
