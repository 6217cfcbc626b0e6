package element.container;

import element.IComponent;

import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * A basic <code>MyPanel</code>. Without a layout it uses a <code>GridBagLayout</code>, the one
 * <code>utility.GBHelper</code> fills.
 *
 */
public class MyPanel extends JPanel implements IComponent {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = -1735092406297355012L;

	// endregion

	// region constructor
	// =================================================================================================================

	public MyPanel() {
		this(new GridBagLayout());
	}

	public MyPanel(LayoutManager layout) {
		super(layout);
	}

	// endregion

}
