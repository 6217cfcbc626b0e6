/*
 * Abstract FlatLaf frame whose content is mainPanel inside a scroll pane and whose title bar can
 * carry extra components before the standard window buttons. Subclasses call setupThis to set
 * focus, bounds, icon, title and the window listener. Closing runs through windowClosing, not the
 * default close. It ignores the request while a Disabler panel covers the frame, and while saving
 * it only sets DefaultData.shouldEndProgram and shows a waiting panel. Otherwise it calls the
 * subclass's endProgram.
 */
package mainframe;

import array.ArrayAppend;

import com.formdev.flatlaf.ui.FlatRootPaneUI;
import com.formdev.flatlaf.ui.FlatTitlePane;

import component.DefaultWindowListener;

import defaults.DefaultData;

import disabler.Disabler;

import element.IFocusableComponent;
import element.container.MyPanel;
import element.container.MyScrollPane;
import element.window.MyFrame;

import inputHandling.action.MainActionMap;
import inputHandling.action.MainInputMap;

import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JRootPane;

import panel.PanelProgress;

import property.Borders;

import windowProperty.WindowProperties;

public abstract class DefaultMainframe extends MyFrame implements Borders, DefaultWindowListener {

	private static final long serialVersionUID = -7629688963258062829L;
	
	/**
	 * Static, so every frame subclass and instance shares this one input map and action map.
	 */
	public static final MainInputMap input = new MainInputMap();
	public static final MainActionMap action = new MainActionMap();
	
	/**
	 * Stays null until addTitlePaneComponents is first called; CustomTitlePane reads it each time
	 * it builds its buttons.
	 */
	protected Component[] titlePaneComponents = null;
	
	protected MyPanel mainPanel = new MyPanel();
	protected MyScrollPane mainScroll;
	
	public DefaultMainframe(int scrollVer, int scrollHor) {
		// Installing the custom UI makes the title pane a CustomTitlePane; at this point no extra
		// components are set, so only the standard buttons appear.
		getRootPane().setUI(new RootPaneUI());
		
		mainScroll = new MyScrollPane(mainPanel, scrollVer, scrollHor);
		mainScroll.setBorder(B_TOP_BLACK_2);
		
		add(mainScroll);
	}
	
	protected void setupThis(IFocusableComponent defaultFocus, boolean setWindowDimensions, ImageIcon icon, String title) {
		initFocus(this, defaultFocus);
		
		// True uses the window rectangle from WindowProperties, false its default rectangle.
		setBounds(setWindowDimensions ? WindowProperties.instance().getWindowRectangle() : WindowProperties.instance().getDefaultWindowRectangle());
		
		// Closing does nothing by itself, so every close request reaches windowClosing below.
		setDefaultCloseOperation(MyFrame.DO_NOTHING_ON_CLOSE);
		// icon must not be null, since its image is read directly.
		setIconImage(icon.getImage());
		setTitle(title);
		addWindowListener(this);
	}

	public void windowClosing(WindowEvent event) {
		if(Disabler.getPanel(this) != null)
			return;
		else if(DefaultData.isSaving) {
			// The program does not end here. The request is recorded in
			// DefaultData.shouldEndProgram, and an indeterminate progress panel disables this
			// window.
			DefaultData.shouldEndProgram = true;
			PanelProgress panel = new PanelProgress();
			panel.setIndeterminate(true);
			panel.updateProgress("Warte auf Datensicherung...");
			
			Disabler.disableWindows(panel, this);
		} else {
			endProgram();
		}
	}
	
	protected abstract void endProgram();
	
	/**
	 * The first call stores the given array itself. Later calls append in call order. The title
	 * pane is made anew, so that it shows them.
	 */
	public void addTitlePaneComponents(Component... components) {
		if(titlePaneComponents == null)
			titlePaneComponents = components;
		else titlePaneComponents = ArrayAppend.appendArray(titlePaneComponents, components);
		// Installing a fresh UI rebuilds the title pane, so createButtons runs again with the
		// updated array.
		getRootPane().setUI(new RootPaneUI());
	}
	
	private final class RootPaneUI extends FlatRootPaneUI {
		/**
		 * FlatRootPaneUI calls this hook, so it builds CustomTitlePane instead of the plain title
		 * pane.
		 */
		protected FlatTitlePane createTitlePane() {
			return new CustomTitlePane(rootPane);
		}
	}
	
	private final class CustomTitlePane extends FlatTitlePane {
		private static final long serialVersionUID = -6282184594973907894L;

		public CustomTitlePane(JRootPane rootPane) {
			super(rootPane);
		}
		
		/**
		 * Rebuilds the button panel with the extra components first and the standard buttons
		 * after, e.g. extras [A, B] with standard [minimize, maximize, close] give A, B, minimize,
		 * maximize, close.
		 */
		protected void createButtons() {
			super.createButtons();
			
			if(titlePaneComponents == null || titlePaneComponents.length == 0)
				return;
			
			Component[] c = buttonPanel.getComponents();
			buttonPanel.removeAll();
			
			for(int i = 0; i < titlePaneComponents.length; i++)
				buttonPanel.add(titlePaneComponents[i]);
			
			for(int i = 0; i < c.length; i++)
				buttonPanel.add(c[i]);
		}
	}
	
}
