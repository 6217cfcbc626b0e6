package disabler;

import element.container.FloatingPanel;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import java.awt.GridBagLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import property.Colors;

/**
 * Disables whole windows: a translucent layer over their content swallows the mouse, the keyboard
 * focus is taken away, and a floating panel in the middle of the first window tells why.
 */
public final class Disabler {

	/**
	 * The panel shown for each disabled window.
	 */
	private static final Map<Window, FloatingPanel> disabled = new WeakHashMap<>();

	/**
	 * @return the panel shown over the window while it is disabled, null while it is not.
	 */
	public static final FloatingPanel getPanel(final Window window) {
		return disabled.get(window);
	}

	/**
	 * Disables the windows and shows the panel over the first one.
	 */
	public static final void disableWindows(final FloatingPanel panel, final Window... windows) {
		for (int i = 0; i < windows.length; i++) {
			final Window window = windows[i];

			if (window instanceof RootPaneContainer container) {
				final Layer layer = new Layer();
				if (i == 0)
					layer.add(panel);

				container.setGlassPane(layer);
				layer.setVisible(true);
			}

			disabled.put(window, panel);
		}

		// Keys typed into a disabled window would still reach its focused component.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
	}

	/**
	 * Registering the mouse listeners makes Swing deliver mouse events to this layer instead of the
	 * components beneath; the empty handlers discard them. The layout centres the panel.
	 */
	private static final class Layer extends JPanel implements Colors, DefaultMouseListener, DefaultMouseMotionListener, MouseWheelListener {
		private static final long serialVersionUID = -1872305932150226414L;

		private Layer() {
			super(new GridBagLayout());
			addMouseListener(this);
			addMouseMotionListener(this);
			addMouseWheelListener(this);
			setBackground(C_WHITE_255_255_255_150);
		}

		@Override
		public final void mouseWheelMoved(final MouseWheelEvent event) {}
	}

}
