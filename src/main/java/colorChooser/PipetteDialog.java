/*
 * Shows a full-size screenshot under an invisible cursor, with a 105-pixel grid of 7×7 buttons
 * that follows the mouse; each button is painted with the screenshot pixel at its offset from the
 * cursor. One MouseHandler is registered on the screen panel, the grid panel and every button, and
 * it switches between two states. In move state, mouse motion moves and recolors the grid, and a
 * left click freezes it into select state. In select state, a left click on a button stores that
 * button's color in currentColor and closes the dialog. A right press cancels in move state or
 * returns from select to move state, and Escape cancels; a cancel leaves currentColor null.
 */
package colorChooser;

import com.formdev.flatlaf.ui.FlatButtonUI;

import element.IFocusableComponent;
import element.button.MyButton;
import element.window.MyDialog;

import image.ImageConvert;

import input.DefaultMouseListener;
import input.DefaultMouseMotionListener;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import property.Borders;
import property.Colors;

import utility.DefaultLayoutManager;

final class PipetteDialog extends MyDialog {
	private static final long serialVersionUID = -4100880025332393346L;
	private static final int ROWS = 7, COLS = 7, BUTTON_SIZE = 15;
	private static final boolean STATE_MOVE = true, STATE_SELECT = false;
	/**
	 * Built from a new TYPE_INT_ARGB image, whose pixels all start transparent, so the cursor
	 * draws nothing while the grid follows it.
	 */
	private static final Cursor CURSOR_INVISIBLE = Toolkit.getDefaultToolkit().createCustomCursor(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), new Point(0, 0), ""), CURSOR_DEFAULT = Cursor.getDefaultCursor();
	ScreenPanel screenPanel;
	PixelPanel pixelPanel;
	/**
	 * Indexed [col][row]; the centre cell [3][3] shows the pixel under the cursor.
	 */
	PixelButton[][] pixelButtons = new PixelButton[COLS][ROWS];
	MouseHandler handler;
	boolean state = STATE_MOVE;
	BufferedImage screenshot;
	Rectangle bounds;
	Color currentColor = null;

	PipetteDialog(Image screenshot, Rectangle bounds) {
		this.bounds = bounds;
		this.screenshot = ImageConvert.imageToBufferedImage(screenshot);
		// The handler must exist before either panel, because both panel constructors register it;
		// pixelPanel must exist before screenPanel, which adds it as a child.
		handler = new MouseHandler();
		pixelPanel = new PixelPanel();
		screenPanel = new ScreenPanel();
		add(screenPanel);
		initFocus(this, screenPanel);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setDominant(true);
		setUndecorated(true);
		setBounds(bounds);
	}

	final void open() {
		setVisible(true);
	}

	private final class ScreenPanel extends JComponent implements IFocusableComponent, Keys {
		private static final long serialVersionUID = -5982141904850191325L;

		private ScreenPanel() {
			setCursor(CURSOR_INVISIBLE);
			setFocusable(true);
			setLayout(new ScreenLayout());
			add(pixelPanel);
			addAction(this, NONE_ESCAPE_STROKE, "esc", new ActionEscape());
			addMouseListener(handler);
			addMouseMotionListener(handler);
		}

		@Override
		protected final void paintComponent(Graphics g) {
			// Drawn at the origin so panel coordinates equal screenshot pixel coordinates, which
			// mouseMoved relies on when sampling.
			g.drawImage(screenshot, 0, 0, null);
		}

		private final class ScreenLayout implements DefaultLayoutManager {
			@Override
			public final void layoutContainer(Container parent) {
				// Runs on each revalidate from mouseMoved. The offset 52 centres the 105-pixel
				// panel on the cursor: the middle button covers 45 to 60, so panel pixel 52 falls
				// inside it.
				pixelPanel.setBounds(handler.lastMouse.x - 52, handler.lastMouse.y - 52, 105, 105);
			}

			@Override
			public final Dimension preferredLayoutSize(Container parent) {
				return new Dimension(bounds.width, bounds.height);
			}
		}
	}

	private final class PixelPanel extends JComponent {
		private static final long serialVersionUID = -3555132989160205898L;

		private PixelPanel() {
			for (int col = 0; col < COLS; col++) {
				for (int row = 0; row < ROWS; row++) {
					pixelButtons[col][row] = new PixelButton();
					add(pixelButtons[col][row]);
				}
			}
			setLayout(new PixelLayout());
			addMouseListener(handler);
			addMouseMotionListener(handler);
		}

		private final class PixelLayout implements DefaultLayoutManager {
			@Override
			public final void layoutContainer(Container parent) {
				for (int col = 0; col < COLS; col++) {
					for (int row = 0; row < ROWS; row++) pixelButtons[col][row].setBounds(col * BUTTON_SIZE, row * BUTTON_SIZE, BUTTON_SIZE, BUTTON_SIZE);
				}
			}

			@Override
			public final Dimension preferredLayoutSize(Container parent) {
				return new Dimension(COLS * BUTTON_SIZE, ROWS * BUTTON_SIZE);
			}
		}
	}

	private final class PixelButton extends MyButton implements Borders {
		private static final long serialVersionUID = -6772953039206123751L;

		private PixelButton() {
			setUI(UI.instance);
			putClientProperty("JButton.buttonType", "square");
			setBorder(B_LAYOUT_UNFOCUSED);
			setFocusable(false);
			setFocusPainted(false);
			addMouseListener(handler);
			addMouseMotionListener(handler);
		}

		private boolean getState() {
			return state;
		}

		private static final class UI extends FlatButtonUI {
			/**
			 * A single UI instance is shared by all 49 buttons.
			 */
			private static UI instance = new UI();

			private UI() {
				super(true);
			}

			/**
			 * In move state (true), the hover and pressed colors fall back to the base background,
			 * so the grid shows plain pixel colors while tracking; in select state the normal
			 * hover and pressed feedback returns.
			 */
			@Override
			protected final Color getBackground(JComponent c) {
				return buttonStateColor(c, getBackgroundBase(c, false), disabledBackground, isCustomBackground(c.getBackground()) ? null : focusedBackground, ((PixelButton) c).getState() ? getBackgroundBase(c, false) : hoverBackground, ((PixelButton) c).getState() ? getBackgroundBase(c, false) : pressedBackground);
			}
		}
	}

	private final class MouseHandler implements Colors, DefaultMouseListener, DefaultMouseMotionListener {
		private Point lastMouse;

		private MouseHandler() {
			// The pointer location is in screen coordinates; subtracting the dialog origin gives
			// the first grid position before any mouse event arrives.
			lastMouse = MouseInfo.getPointerInfo().getLocation();
			lastMouse.x -= bounds.x;
			lastMouse.y -= bounds.y;
		}

		@Override
		public final void mouseMoved(MouseEvent event) {
			// In select state the grid stays frozen on the chosen area.
			if (state == STATE_SELECT) return;
			// Events also come from the grid panel and its buttons, which lie under the cursor, so
			// the point is converted into screenPanel coordinates first.
			lastMouse = SwingUtilities.convertPoint(event.getComponent(), event.getPoint(), screenPanel);
			// Makes ScreenLayout move the grid to the new point.
			screenPanel.revalidate();
			for (int col = 0; col < COLS; col++) {
				for (int row = 0; row < ROWS; row++) {
					// COLS / 2 is 3, so col 0 reads x-3 and col 6 reads x+3; for example, a cursor
					// at (100, 40) fills cell [0][0] from pixel (97, 37).
					int x = lastMouse.x - (COLS / 2) + col, y = lastMouse.y - (ROWS / 2) + row;
					// Cells that fall outside the dialog area are shown black.
					if (x >= 0 && y >= 0 && x < bounds.width && y < bounds.height) pixelButtons[col][row].setBackground(new Color(screenshot.getRGB(x, y)));
					else pixelButtons[col][row].setBackground(C_BLACK_0_0_0);
				}
			}
		}

		@Override
		public final void mouseClicked(MouseEvent event) {
			if (event.getButton() != MouseEvent.BUTTON1) return;
			if (state == STATE_MOVE) {
				screenPanel.setCursor(CURSOR_DEFAULT);
				state = STATE_SELECT;
				pixelPanel.repaint();
			} else {
				Component component;
				// In select state, a click that is not on a pixel button does nothing.
				if ((component = event.getComponent()) instanceof PixelButton) {
					PixelButton b = (PixelButton) component;
					screenPanel.setCursor(CURSOR_DEFAULT);
					// The background is the pixel color that mouseMoved sampled for this cell.
					currentColor = b.getBackground();
					dispose();
				}
			}
		}

		@Override
		public final void mousePressed(MouseEvent event) {
			if (event.getButton() != MouseEvent.BUTTON3) return;
			if (state == STATE_MOVE) {
				screenPanel.setCursor(CURSOR_DEFAULT);
				currentColor = null;
				dispose();
			} else {
				screenPanel.setCursor(CURSOR_INVISIBLE);
				state = STATE_MOVE;
				// With move state restored, the grid is recolored at once from the press point
				// instead of waiting for the next motion.
				mouseMoved(event);
			}
		}
	}

	private final class ActionEscape extends DefaultAction {
		@Override
		public final void actionPerformed(ActionEvent event) {
			// Same cancel as a right press in move state.
			screenPanel.setCursor(CURSOR_DEFAULT);
			currentColor = null;
			dispose();
		}
	}
}
