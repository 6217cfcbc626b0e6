package colorChooser;

import java.awt.Color;

/**
 * Told by the {@link ColorChooser} it was added to whenever the chosen color changes.
 */
public interface ColorChooserListener {
	// Interface [[[
	public void colorChanged(Color color);
	// ]]]
}
