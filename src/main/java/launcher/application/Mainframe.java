/*
 * Builds an undecorated splash window that the constructor shows centered on screen. A panel
 * stacks the icon, a progress bar and a status label, and the icon carries a close button in its
 * top-right corner. Pressing and dragging the left button on the panel moves the window. Other
 * threads report progress through addProgress and updateProgress, which run the Swing update on
 * the event dispatch thread.
 */
package launcher.application;

import component.DefaultWindowListener;

import element.ProgressDisplay;
import element.container.MyPanel;
import element.misc.MyLabel;
import element.misc.MyProgressBar;
import element.window.MyFrame;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import inputHandling.event.Modifiers;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.CompoundBorder;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import utility.DefaultLayoutManager;
import utility.GBHelper;

public final class Mainframe extends MyFrame 
		implements Borders, DefaultWindowListener, Dimensions, Fonts, 
					ProgressDisplay, Spaces {
	private static final long serialVersionUID = 7843615699234252054L;
	
	MyPanel mainPanel;
	ImageComponent image;
	MyProgressBar progress;
	MyLabel description;
	
	/**
	 * Order matters: createGUI lays out the fields that createComponents fills, and setupThis
	 * packs and shows the frame only after everything is added.
	 */
	public Mainframe(ImageIcon splashIcon) {
		super();
		
		createComponents(splashIcon);
		createGUI();
		setupThis();
	}
	
	private final void createComponents(ImageIcon splashIcon) {
		MoveListener listener = new MoveListener();
		
		mainPanel = new MyPanel();
		mainPanel.addMouseListener(listener);
		mainPanel.addMouseMotionListener(listener);
		
		image = new ImageComponent(splashIcon);
		
		progress = new MyProgressBar();
		progress.setPreferredSize(D_0_5);
		progress.setBorder(B_LEFT_RIGHT_BLACK_1);
		
		description = new MyLabel();
		description.setBorder(new CompoundBorder(B_LEFT_BOTTOM_RIGHT_BLACK_1, B_EMPTY_LEFT_RIGHT_5));
		description.setFont(SS_B_12);
		description.setPreferredSize(D_0_25);
		
	}
	private final void createGUI() {
		GBHelper layout = new GBHelper(mainPanel);
		
		layout.GBNone(image, 0, 0, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
		layout.GBHor(progress, 0, 1, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
		layout.GBHor(description, 0, 2, GridBagConstraints.CENTER, 1.0, 1.0, 1, 1, S_0_0_0_0);
		
		add(mainPanel);
	}
	private final void setupThis() {
		addWindowListener(this);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		
		// This must come before pack, which makes the frame displayable; after that, Frame refuses
		// decoration changes. The null anchor below centers the window on screen.
		setUndecorated(true);
		pack();
		setLocationRelativeTo(null);
		
		System.out.println("-1");
		setVisible(true);
	}
	
	@Override 
	public final void windowClosing(WindowEvent event) {
		System.exit(0);
	}
	@Override 
	public final void addProgress(int percent) {
		if(SwingUtilities.isEventDispatchThread()) {
			progress.setValue(progress.getValue() + percent);
			return;
		}
		try {
			SwingUtilities.invokeAndWait(() -> addProgress(percent));
		} catch(Exception e) {
			SwingUtilities.invokeLater(() -> addProgress(percent));
		}
	}
	
	@Override 
	public final void updateProgress(String text) {
		if(SwingUtilities.isEventDispatchThread()) {
			description.setText(text);
			return;
		}
		try {
			SwingUtilities.invokeAndWait(() -> updateProgress(text));
		} catch(Exception e) {
			SwingUtilities.invokeLater(() -> updateProgress(text));
		}
	}
	/**
	 * Prefers exactly the icon's size and is its own layout manager, which only places the close
	 * button.
	 */
	private final class ImageComponent extends JComponent implements Colors, DefaultLayoutManager {
		private static final long serialVersionUID = -7732261127145493048L;
		
		private static final Color[] COLORS = {C_BLACK_0_0_0, C_BLACK_0_0_0_0};
		private static final float[] FRACTIONS = {0.0f, 1.0f};
		private static final boolean[] SIDES = {true, true, true, true};
		
		private Close closeButton;
		private ImageIcon splashIcon;
		private BufferedImage border;
		
		
		private ImageComponent(ImageIcon splashIcon) {
			super();
			
			closeButton = new Close();
			border = null;
			
			this.splashIcon = splashIcon;
			setPreferredSize(new Dimension(splashIcon.getIconWidth(), splashIcon.getIconHeight()));
			
			setLayout(this);
			add(closeButton);
			
		}
		@Override
		protected final void paintComponent(Graphics g) {
			super.paintComponent(g);
			g.drawImage(splashIcon.getImage(), 0, 0, null);
			
			// The border image is built once, from the size at the first paint, and reused on
			// every later paint.
			if(border == null) {
				border = Borders.drawFadingBorderInside(getWidth(), getHeight(), 15, COLORS, FRACTIONS, SIDES);
			}
			g.drawImage(border, 0, 0, null);
		}
		
		@Override
		public final void layoutContainer(Container parent) {
			closeButton.setBounds(parent.getWidth() - 40, 10, 30, 30);
		}
		
	}
	
	/**
	 * start holds the press point in panel coordinates; null means no drag is active.
	 */
	private final class MoveListener implements DefaultMouseListener, DefaultMouseMotionListener {
		private Point start;
		
		private MoveListener() {
			super();
			
			start = null;
			
		}
		@Override 
		public final void mousePressed(MouseEvent event) {
			if(!Modifiers.isButton1Press(event)) {
				start = null;
				return;
			}
			start = event.getPoint();
		}
		@Override 
		public final void mouseReleased(MouseEvent event) {
			start = null;
		}
		@Override 
		public final void mouseDragged(MouseEvent event) {
			if(start == null) {
				return;
			}
			// Any other button or modifier key held during the drag cancels it until the next left
			// press.
			if(event.getModifiersEx() != InputEvent.BUTTON1_DOWN_MASK) {
				start = null;
				return;
			}
			Point p = event.getPoint();
			// The panel moves with the frame, so the frame shifts by the pointer's offset. Pressed
			// at (50,20) and dragged to (60,25), dx is -10 and dy is -5, which moves the frame 10
			// right and 5 down.
			int dx = start.x - p.x;
			int dy = start.y - p.y;
			
			Point location = Mainframe.this.getLocation();
			Mainframe.this.setLocation(location.x - dx, location.y - dy);
		}
	}
}
