/*
 * A JFrame whose root pane background is darker than the look and feel's root pane color. It
 * offers the same popup layer as MyDialog: the first addPopup installs a transparent PopupCloser
 * at layer 0, and each popup goes into a higher layer. Popup.activateCloser makes the closer
 * visible, and it then closes every visible popup on the next press that reaches it.
 */
package element.window;

import input.DefaultMouseListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

import utility.DefaultLayoutManager;

public class MyFrame extends JFrame implements IWindow {
	private static final long serialVersionUID = 2593403182016834756L;
	
	public MyFrame() {
		super();
		
		getRootPane().setBackground(UIManager.getColor("RootPane.background").darker());
	}
	
	/**
	 * The first call swaps in LayeredPaneLayout and adds the closer. Each popup's layer equals the
	 * current child count, so every new popup sits above earlier ones and above the closer at 0.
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
	 * Closes each Popup child regardless of its visibility.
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
	 * Positions only the closer, stretched over the content pane; other children keep their own
	 * bounds.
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
	 * Package-private target of Popup.activateCloser; the search runs from the top layer down.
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
		private static final long serialVersionUID = 1722195526752358349L;

		/**
		 * Invisible and transparent at first; a press while it is shown closes every visible
		 * popup, scanning from the top layer down, and then hides the closer.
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
			
			setVisible(false);
		}
	}
}
