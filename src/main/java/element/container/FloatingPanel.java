package element.container;

import javax.swing.border.Border;

/**
 * A <code>MyPanel</code> that floats above the content of a window, framed by its border.
 *
 */
public class FloatingPanel extends MyPanel {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = 4305529735154720385L;

	// endregion

	// region constructor
	// =================================================================================================================

	public FloatingPanel(Border border) {
		setBorder(border);
	}

	// endregion

}
