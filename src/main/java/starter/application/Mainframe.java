/*
 * Builds an undecorated 500x120 window, centered on screen, with a header, a progress bar, a
 * status label and a close button in its top-right corner. The ProgressDisplay methods may be
 * called from any thread. Off the event dispatch thread, each one re-runs itself there and waits
 * for it to finish, and it queues the call asynchronously if that wait fails. The inner panel lets
 * the user drag the frame by holding the left button anywhere on it.
 */
package starter.application;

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
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;
import property.Spaces;

import utility.GBHelper;

/**
 * The main {@link MyFrame} of the application.
 */
public final class Mainframe extends MyFrame implements Borders, DefaultWindowListener, Dimensions, Fonts, ProgressDisplay, Spaces {

	private static final long serialVersionUID = -7100066765903365089L;

	MainPanel mainPanel = new MainPanel();
	Close close = new Close();

	MyLabel header;

	MyProgressBar progress;

	MyLabel description;

	public Mainframe() {
		// Operations.

		createComponents();
		// createComponents must run first, because the layout adds the header, progress and
		// description fields, which stay null until then.
		createGUI();
		setupThis();
	}

	/**
	 * Creates all elements of this {@link MyFrame}.
	 */
	private final void createComponents() {
		// Operations

		// Header
		header = new MyLabel("Checking optimizer version...", MyLabel.CENTER);
		header.setFont(SS_B_18);
		header.setPreferredSize(D_0_30);

		// Creating the progress bar.
		progress = new MyProgressBar();
		progress.setPreferredSize(D_0_5);

		// Creating the description label.
		description = new MyLabel();
		description.setFont(SS_B_12);
		description.setPreferredSize(D_0_25);
	}

	/**
	 * Lays out all elements of this {@link MyFrame}.
	 */
	private final void createGUI() {
		// Operations

		GBHelper l = new GBHelper(mainPanel);

		// Close and header both get position 0, 0, with the button anchored NORTHEAST, so it sits
		// over the header's top-right corner.
		l.GBNone(close, 0, 0, GridBagConstraints.NORTHEAST, 1, 0, 1, 1, S_5_0_0_5);
		l.GBBoth(header, 0, 0, GridBagConstraints.NORTH, 1, 1, 1, 1, S_0_0_0_0);

		l.GBHor(progress, 0, 3, GridBagConstraints.CENTER, 1, 0, 1, 1, S_0_10_0_10);
		l.GBHor(description, 0, 4, GridBagConstraints.CENTER, 1, 0, 1, 1, S_5_10_10_10);

		add(mainPanel);
	}

	/**
	 * Sets up this {@link MyFrame}.
	 */
	private final void setupThis() {
		// Operations.

		addWindowListener(this);

		// Window-system close requests do nothing by default, and windowClosing below exits the
		// JVM instead.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		setUndecorated(true);

		setSize(500, 120);
		setLocationRelativeTo(null);

		setVisible(true);
	}

	@Override
	public final void windowClosing(WindowEvent event) {
		System.exit(0);
	}

	@Override
	public final void setProgress(final int percent) {
		// Safety check.

		if (SwingUtilities.isEventDispatchThread()) {
			progress.setValue(percent);
		} else {

			try {
				// invokeAndWait keeps updates in call order and blocks the caller. Calling it on
				// the event dispatch thread would throw, hence the check above. If the wait
				// throws, the update is queued with invokeLater.
				SwingUtilities.invokeAndWait(() -> {
					setProgress(percent);
				});
			} catch (final Exception e) {
				SwingUtilities.invokeLater(() -> {
					setProgress(percent);
				});
			}
		}
	}

	@Override
	public final void updateProgress(final String text) {
		// Safety check.

		if (SwingUtilities.isEventDispatchThread()) {
			description.setText(text);
		} else {

			try {
				SwingUtilities.invokeAndWait(() -> {
					updateProgress(text);
				});
			} catch (final Exception e) {
				SwingUtilities.invokeLater(() -> {
					updateProgress(text);
				});
			}
		}
	}

	@Override
	public final void setIndeterminate(final boolean indeterminate) {
		// Safety check.

		if (SwingUtilities.isEventDispatchThread()) {
			progress.setIndeterminate(indeterminate);
		} else {

			try {
				SwingUtilities.invokeAndWait(() -> {
					setIndeterminate(indeterminate);
				});
			} catch (final Exception e) {
				SwingUtilities.invokeLater(() -> {
					setIndeterminate(indeterminate);
				});
			}
		}
	}

	/**
	 * The panel of the {@link Mainframe}.
	 */
	private final class MainPanel extends MyPanel implements Borders, Colors, DefaultMouseListener, DefaultMouseMotionListener {
		private static final long serialVersionUID = 8265686479198544155L;

		/**
		 * Two colors at fractions 0 and 1 form the gradient of the inner border, and it is drawn
		 * on all four sides.
		 */
		private static final Color COLORS[] = new Color[] { C_BLACK_0_0_0, C_BLACK_0_0_0_0 };
		private static final float[] FRACTIONS = new float[] { 0.0f, 1.0f };
		private static final boolean[] SIDES = new boolean[] { true, true, true, true };

		/**
		 * Press point in panel coordinates; null means no drag is active.
		 */
		private Point start = null;

		private MainPanel() {
			// Operations.

			setBorder(B_LINE_BLACK_1);

			addMouseListener(this);

			addMouseMotionListener(this);
		}

		@Override
		protected final void paintComponent(final Graphics g) {
			// Operations.

			super.paintComponent(g);

			// Fading border.
			Borders.drawFadingBorderInside((Graphics2D) g, 0, 0, getWidth(), getHeight(), 10, COLORS, FRACTIONS, SIDES);
		}

		@Override
		public final void mousePressed(final MouseEvent event) {
			// Safety checks.

			if (!Modifiers.isButton1Press(event)) {
				// Clearing start makes mouseDragged ignore drags that began with another button.
				start = null;
				return;
			}

			// Operations

			start = event.getPoint();
		}

		@Override
		public final void mouseReleased(final MouseEvent event) {
			// Operations

			start = null;
		}

		@Override
		public final void mouseDragged(final MouseEvent event) {
			// Safety checks.

			if (start == null) {
				return;
			}

			// An extra held button or modifier key cancels the drag until the next left press.
			if (event.getModifiersEx() != MouseEvent.BUTTON1_DOWN_MASK) {
				start = null;
				return;
			}

			// Operations

			final Point p = event.getPoint();

			// The panel moves with the frame, so shifting the frame by this delta keeps the
			// pressed point under the cursor. For example, a press at (100,50) with the pointer
			// now at (110,45) gives dx=-10 and dy=5, so the frame moves 10 right and 5 up.
			final int dx = start.x - p.x;
			final int dy = start.y - p.y;

			final Point location = Mainframe.this.getLocation();

			Mainframe.this.setLocation(location.x - dx, location.y - dy);
		}

	}

}
