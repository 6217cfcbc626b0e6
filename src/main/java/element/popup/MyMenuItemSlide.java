package element.popup;

import com.formdev.flatlaf.ui.FlatMenuItemRenderer;
import com.formdev.flatlaf.ui.FlatMenuItemUI;

import input.DefaultMouseListener;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import text.StringMeasurement;

/**
 * A {@link MyMenuItem} that slides when the text is too long.<br>
 */
public class MyMenuItemSlide extends MyMenuItem {
	private static final long serialVersionUID = -4636376150757881119L;
	Slider slider = new Slider();
	int offset = 0;
	int textWidth;
	int viewWidth;

	/**
	 * Constructor {@link MyMenuItem}
	 * 
	 * @param text - String of the displayed menuItem
	 */
	public MyMenuItemSlide(String text) {
		super(text);
		setUI(new MyMenuItemUI());
		addMouseListener(new Listener());
	}

	@Override
	public final void setText(String text) {
		// textWidth must track both text and font, so setFont below re-measures as well.
		textWidth = StringMeasurement.stringWidth(text, getFont());
		super.setText(text);
	}

	@Override
	public final void setFont(Font font) {
		textWidth = StringMeasurement.stringWidth(getText(), font);
		super.setFont(font);
	}

	private final class Listener implements DefaultMouseListener {
		@Override
		public final void mouseEntered(MouseEvent e) {
			offset = 0;
			Insets insets = getInsets();
			// Recomputed on every entry, so a resized item uses its current width.
			viewWidth = getWidth() - insets.left - insets.right;

			// Check if the range of motion is larger than 0
			if (textWidth <= viewWidth) {
				return;
			}

			// A Thread can only be started once, so every entry needs a fresh Slider.
			slider = new Slider();
			slider.start();
		}

		@Override
		public final void mouseExited(MouseEvent e) {
			// Interrupting ends any sleep through the catch blocks, and the isInterrupted checks
			// skip a pending step.
			slider.interrupt();
			offset = 0;
			repaint();
		}
	}

	private final class Slider extends Thread {
		/**
		 * It's used to indicate that the Thread has finish its task and that it should
		 * reset. It's handled inside the AWT event queue.
		 */
		boolean reset = false;

		/**
		 * {@code Override}
		 */
		@Override
		public final void run() {
			// Waits 500 ms, to show the complete text at the beginning
			try {
				Thread.sleep(500);
			} catch (InterruptedException e1) {
				return;
			}

			while (true) {
				try {
					// Checks if a reset is on the act and if so, resets it
					if (reset) {
						// Runs on the event thread so offset and reset are only changed there; a
						// failed or interrupted invokeAndWait ends the loop in the catch below.
						SwingUtilities.invokeAndWait(() -> {
							// Check if the thread has been cancelled
							if (this.isInterrupted()) {
								return;
							}

							offset = 0;
							reset = false;
							repaint();
						});
						// Sleep for a more clear UI
						Thread.sleep(1000);
					}

					SwingUtilities.invokeAndWait(() -> {
						// Check if the thread has been cancelled
						if (this.isInterrupted()) {
							return;
						}

						offset++;
						// Check if the whole text has been shown
						if (offset + viewWidth >= textWidth) {
							reset = true;
						}

						repaint();
					});
					// if the slider doesn't need to reset, use the normal delay, else the rest time
					// is the same as the sleep before the reset
					Thread.sleep(reset ? 750 : 15);
				} catch (Exception e) {
					return;
				}
			}
		}

	}

	private final class MyMenuItemUI extends FlatMenuItemUI {
		/**
		 * {@code Override}
		 */
		@Override
		protected final FlatMenuItemRenderer createRenderer() {
			return new MyMenuItemUIRenderer(menuItem, checkIcon, arrowIcon, acceleratorFont, acceleratorDelimiter);
		}
	}

	private final class MyMenuItemUIRenderer extends FlatMenuItemRenderer {
		/**
		 * Constructor {@link FlatMenuItemRenderer}
		 */
		protected MyMenuItemUIRenderer(JMenuItem mi, Icon checkIcon, Icon arrowIcon, Font acceleratorFont,
				String acceleratorDelimiter) {
			super(mi, checkIcon, arrowIcon, acceleratorFont, acceleratorDelimiter);
		}

		/**
		 * {@code Override}
		 */
		@Override
		protected final void paintText(Graphics g, Rectangle textRect, String text, Color selectionForeground,
				Color disabledForeground) {
			// Shifts the text left by the slide offset. The clip below keeps the shifted text out
			// of the icon and inset area.
			textRect.x -= MyMenuItemSlide.this.offset;
			Insets insets = MyMenuItemSlide.this.getInsets();
			// Icon width
			int iconSpace = MyMenuItemSlide.this.getIcon() != null
					? MyMenuItemSlide.this.getIcon().getIconWidth() + MyMenuItemSlide.this.getIconTextGap() : 0;
			Rectangle visRect = MyMenuItemSlide.this.getVisibleRect();
			g.setClip(visRect.x + iconSpace + insets.left, visRect.y + insets.top,
					visRect.width - iconSpace - insets.left - insets.right, visRect.height - insets.top - insets.bottom);
			super.paintText(g, textRect, text, selectionForeground, disabledForeground);
		}
	}
}
