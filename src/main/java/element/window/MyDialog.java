/*
 * A JDialog that can take an owner override, switch on dominance (application-modal and always on
 * top), and be disabled with a translucent glass panel plus an application-wide key blocker. It
 * can also keep its size and position inside a screen and host popups in its layered pane. The
 * first addPopup installs a transparent PopupCloser at layer 0 and puts each popup above it.
 * Popup.activateCloser makes that closer visible, and it then closes every visible popup on the
 * next mouse press that reaches it and hides itself again.
 */
package element.window;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import misc.Device;

import property.Colors;

import utility.DefaultLayoutManager;

public class MyDialog extends JDialog implements IWindow {
	private static final long serialVersionUID = -521044390906828651L;
	/**
	 * When set, this takes the place of JDialog's owner in getOwner, and ensureScreenBounds uses
	 * its graphics configuration as a fallback.
	 */
	protected Window owner = null;
	
	public MyDialog() {
		// The null check skips darkening when the look and feel defines no root pane background.
		Color color = UIManager.getColor("RootPane.background");
		
		if (color != null) {
			getRootPane().setBackground(color.darker());
		}
	}
	
	public void setOwner(Window owner) {
		this.owner = owner;
	}
	
	@Override
	public Window getOwner() {
		return owner == null ? super.getOwner() : owner;
	}
	
	/**
	 * True makes the dialog application-modal and always on top. False returns it to modeless only
	 * if it was application-modal, so other modality types are kept. Each setter runs only when
	 * the state actually changes.
	 */
	public void setDominant(boolean isDominant) {
		if (isDominant && getModalityType() != Dialog.ModalityType.APPLICATION_MODAL) {
			setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		} else if (!isDominant && getModalityType() == Dialog.ModalityType.APPLICATION_MODAL) {
			setModalityType(Dialog.ModalityType.MODELESS);
		}
		
		if (isAlwaysOnTop() != isDominant) {
			setAlwaysOnTop(isDominant);
		}
	}
	
	/**
	 * Disable adds the panel and a KeyBlocker. Enable expects that state: it removes glass child 0
	 * and the first window focus listener, and the cast needs that listener to be the KeyBlocker.
	 */
	public void setDialogEnabled(boolean isEnabled) {
		JPanel glass = (JPanel) getGlassPane();
		
		if (!isEnabled) {
			glass.setLayout(new GlassLayout());
			
			// translucent panel over the content that swallows mouse input
			glass.add(new DisablePanel());
			glass.setVisible(true);
			
			// The KeyBlocker registers itself at once if the dialog is focused, and later follows
			// focus changes.
			addWindowFocusListener(new KeyBlocker());
		} else {
			glass.setLayout(null);
			glass.remove(0);
			glass.setVisible(false);
			
			final WindowFocusListener blocker = getWindowFocusListeners()[0];
			removeWindowFocusListener(blocker);
			// A dialog that kept the focus never lost it, so the blocker still swallows every key.
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher((KeyEventDispatcher) blocker);
		}
	}
	
	/**
	 * Only shrinks the dialog and never moves it. The bounds come from its own graphics
	 * configuration, else the owner's, else the device screen size at origin 0.
	 */
	public void ensureScreenBounds() {
		boolean change = false;
		
		final Dimension screenDim = Device.getScreenSizeForWindow(this);
		Rectangle screenBounds = new Rectangle(0, 0, screenDim.width, screenDim.height);
		GraphicsConfiguration gc = getGraphicsConfiguration();
		
		if (gc == null && owner != null)
			gc = owner.getGraphicsConfiguration();
		
		if (gc != null)
			screenBounds = gc.getBounds();
		
		// don't allow dialog to be larger than screen dimension
		Dimension size = getSize();
		
		if (size.width > screenBounds.width) {
			size.width = screenBounds.width;
			change = true;
		}
		
		if (size.height > screenBounds.height) {
			size.height = screenBounds.height;
			change = true;
		}
		
		if (change) {
			setSize(size);
		}
	}
	
	@Override
	public void setLocationRelativeTo(Component c) {
		int dx = 0;
		int dy = 0;
		
		GraphicsConfiguration gc = getGraphicsConfiguration();
		Rectangle gcBounds = gc.getBounds();
		Dimension windowSize = getSize();
		
		// Search a top-level of c
		Window componentWindow = null;

		if (c instanceof Window window && window.isShowing()) {
			componentWindow = window;
		} else if (c != null) {
			componentWindow = SwingUtilities.getWindowAncestor(c);
			
			if (componentWindow != null) {
				// Walks up the owner chain to the first window that is showing; the result stays
				// null if none is.
				do {
					if (componentWindow.isShowing()) break;
					
					componentWindow = componentWindow.getOwner();
				} while (componentWindow != null);
			}
		}
		
		if (c != null && componentWindow != null) {
			if (!c.isShowing()) {
				// center on the screen of the component's window
				gc = componentWindow.getGraphicsConfiguration();
				gcBounds = gc.getBounds();
				dx = gcBounds.x + (gcBounds.width - windowSize.width) / 2;
				dy = gcBounds.y + (gcBounds.height - windowSize.height) / 2;
			} else {
				// center on component
				gc = componentWindow.getGraphicsConfiguration();
				gcBounds = gc.getBounds();
				
				Dimension compSize = c.getSize();
				Point compLocation = c.getLocationOnScreen();
				
				// A component at (100,100) sized 400x300 and a dialog of 200x100 give (200,200).
				dx = compLocation.x + ((compSize.width - windowSize.width) / 2);
				dy = compLocation.y + ((compSize.height - windowSize.height) / 2);
				
				// check if window extends the bottom line of graphics config, else adjust
				if (dy + windowSize.height > gcBounds.y + gcBounds.height) {
					dy = gcBounds.y + gcBounds.height - windowSize.height;
				}
			}
		} else {
			// center on screen
			GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
			gc = ge.getDefaultScreenDevice().getDefaultConfiguration();
			gcBounds = gc.getBounds();
			
			Point centerPoint = ge.getCenterPoint();
			
			dx = centerPoint.x - windowSize.width / 2;
			dy = centerPoint.y - windowSize.height / 2;
		}
		
		// dialog should always be in screen bounds
		if (dy + windowSize.height > gcBounds.y + gcBounds.height) {
			dy = gcBounds.y + gcBounds.height - windowSize.height;
		}
		
		// The top and left checks run after the bottom and right ones, so a dialog larger than the
		// screen keeps its top-left corner visible.
		if (dy < gcBounds.y) {
			dy = gcBounds.y;
		}
		
		if (dx + windowSize.width > gcBounds.x + gcBounds.width) {
			dx = gcBounds.x + gcBounds.width - windowSize.width;
		}
		
		if (dx < gcBounds.x) {
			dx = gcBounds.x;
		}
		
		setLocation(dx, dy);
	}
	
	// stretches the disable panel over the content pane
	private final class GlassLayout implements DefaultLayoutManager {
		@Override
		public final void layoutContainer(Container parent) {
			// Expects the glass pane's only child to be the DisablePanel.
			parent.getComponent(0).setBounds(getContentPane().getBounds());
		}
	}
	
	/**
	 * Registering itself for mouse, motion and wheel events makes the panel consume them; its
	 * wheel handler is empty on purpose.
	 */
	private final class DisablePanel extends JPanel implements Colors, DefaultMouseListener, DefaultMouseMotionListener, MouseWheelListener {
		private static final long serialVersionUID = 2078224038560219521L;

		private DisablePanel() {
			addMouseListener(this);
			addMouseMotionListener(this);
			addMouseWheelListener(this);
			setBackground(C_WHITE_255_255_255_150);
		}
		
		@Override
		public final void mouseWheelMoved(MouseWheelEvent event) {}
	}
	
	/**
	 * While registered, dispatchKeyEvent returns true and so consumes every key event in the
	 * application. It is therefore registered only while this dialog holds focus.
	 */
	private final class KeyBlocker implements KeyEventDispatcher, WindowFocusListener {
		private KeyBlocker() {
			// A dialog that is already focused gets no gain event, so the blocker registers here.
			if (isFocused()) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
			}
		}
		
		@Override
		public final boolean dispatchKeyEvent(KeyEvent event) {
			return true;
		}

		@Override
		public final void windowGainedFocus(WindowEvent event) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
		}
		
		@Override
		public final void windowLostFocus(WindowEvent event) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(this);
		}
	}
	
	/**
	 * The first call swaps in LayeredPaneLayout and adds the closer at layer 0. Each popup then
	 * goes into a layer numbered by the current child count, which grows with each add, so later
	 * popups sit above earlier ones and above the closer.
	 */
	public <T extends JComponent & Popup> void addPopup(T popup) {
		JLayeredPane jlp = getLayeredPane();
		LayoutManager layout = jlp.getLayout();
		
		if (!(layout instanceof LayeredPaneLayout)) {
			jlp.setLayout(new LayeredPaneLayout());
			jlp.add(new PopupCloser(), Integer.valueOf(0));
		}
		
		jlp.add(popup, Integer.valueOf(jlp.getComponentCount()));
	}
	
	/**
	 * Closes every Popup child, whether visible or not, unlike PopupCloser, which closes only the
	 * visible ones.
	 */
	public void closeAllPopups() {
		final Component[] c = getLayeredPane().getComponents();
		
		for (int i = 0; i < c.length; i++) {
			Component component;
			
			if ((component = c[i]) instanceof Popup) {
				Popup popup = ((Popup) component);
				popup.close();
			}
		}
	}
	
	/**
	 * Sizes only the closer, to the content pane's bounds; popups keep the bounds they were given.
	 */
	private final class LayeredPaneLayout implements DefaultLayoutManager {
		@Override
		public void layoutContainer(Container parent) {
			Component[] c = parent.getComponents();
			
			for (int i = c.length - 1; i >= 0; i--) {
				Component comp = c[i];
				
				if (comp instanceof PopupCloser) {
					comp.setBounds(getContentPane().getBounds());
					
					return;
				}
			}
		}
	}
	
	/**
	 * Called through Popup.activateCloser and searches from the top layer down for the closer.
	 */
	final void activatePopupCloser() {
		Component[] c = getLayeredPane().getComponents();
		
		for (int i = c.length - 1; i >= 0; i--) {
			Component comp = c[i];
			
			if (comp instanceof PopupCloser) {
				comp.setVisible(true);
				
				return;
			}
		}
	}
	
	final void deactivatePopupCloser() {
		Component[] c = getLayeredPane().getComponents();
		
		for (int i = c.length - 1; i >= 0; i--) {
			Component comp = c[i];
			
			if (comp instanceof PopupCloser) {
				comp.setVisible(false);
				
				return;
			}
		}
	}
	
	private final class PopupCloser extends JPanel implements DefaultMouseListener {
		private static final long serialVersionUID = 1243141470201846283L;

		/**
		 * Transparent, with no layout, and hidden until activated; once visible it covers the
		 * content area and takes mouse presses.
		 */
		private PopupCloser() {
			super(null);
			setOpaque(false);
			setVisible(false);
			addMouseListener(this);
		}
		
		@Override
		public final void mousePressed(MouseEvent event) {
			final Component[] c = getLayeredPane().getComponents();
			
			for (int i = c.length - 1; i >= 0; i--) {
				Component comp = c[i];
				
				if (comp.isVisible() && comp instanceof Popup popup) {
					popup.close();
				}
			}
			
			// Hiding after closing lets later clicks reach the content again.
			setVisible(false);
		}
	}
}
