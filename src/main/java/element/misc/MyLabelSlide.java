package element.misc;

import com.formdev.flatlaf.ui.FlatLabelUI;

import input.DefaultMouseListener;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import text.StringMeasurement;

/**
 * Implementation of a <code>MyLabel</code> that scrolls the text out of sight when not all of it can be displayed. The scrolling is only
 * horizontal.
 *
 */
public class MyLabelSlide extends MyLabel {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = 4024297813721782194L;

	// region GUI
	protected static MyLabelUI ui = new MyLabelUI();

	/**
	 * Replaced by a fresh thread on every mouse entry and interrupted on exit; the one built in
	 * the constructor is never started.
	 */
	protected Slider slider;
	// endregion

	// region scrolling
	protected int offset;

	/**
	 * Kept current by setText and setFont. The UI reads it to stop the text from being cut short,
	 * and the listener reads it to decide whether to slide.
	 */
	protected int textWidth;
	/**
	 * Only computed on mouse entry, so a resize while hovering keeps the old width until the next
	 * entry.
	 */
	protected int viewWidth;
	// endregion

	// endregion

	// region constructor
	// =================================================================================================================

	public MyLabelSlide() {
		this(null, LEFT);
	}

	public MyLabelSlide(String text) {
		this(text, LEFT);
	}

	public MyLabelSlide(int horizontalAlignment) {
		this(null, horizontalAlignment);
	}

	public MyLabelSlide(String text, int horizontalAlignment) {
		super(horizontalAlignment);

		// Created up front so the listener can always interrupt a non-null thread; interrupting a
		// thread that never started has no effect.
		slider = new Slider();
		offset = 0;

		// All instances share one static MyLabelUI.
		setUI(ui);
		setText(text);
		addMouseListener(new Listener());
	}

	// endregion

	// region inherited Methods
	// =================================================================================================================

	@Override
	public void setText(String text) {
		// Measured before super.setText because that call relayouts and repaints, and layoutCL
		// reads textWidth.
		textWidth = StringMeasurement.stringWidth(text, getFont());
		super.setText(text);
	}

	@Override
	public void setFont(Font newFont) {
		// Measures the current text with the new font before the font is applied, for the same
		// reason as in setText.
		textWidth = StringMeasurement.stringWidth(getText(), newFont);
		super.setFont(newFont);
	}
	// endregion

	/**
	 * Returns the width the text would need with the current font.
	 *
	 * @return the width the text need to be fully displayed
	 */
	public int getTextWidth() {
		return textWidth;
	}

	// region Listener
	// =================================================================================================================

	/**
	 * Listener for the slide.
	 */
	private final class Listener implements DefaultMouseListener {

		/**
		 * The new Thread is only created if the text is too long.
		 *
		 * @param e details about the event
		 */
		@Override
		public final void mouseEntered(MouseEvent e) {
			offset = 0;

			Insets insets = getInsets();
			// This is the room left for the text. Example: width 200, insets 5 + 5, icon 16 and
			// gap 4 give 170.
			viewWidth = getWidth() - insets.left - insets.right - ((getIcon() != null) ? (getIcon().getIconWidth() + getIconTextGap()) : 0);

			// Text that fits never starts a thread, so the label stays still.
			if (textWidth <= viewWidth)
				return;

			// create a new clean Thread with the new settings
			slider.interrupt();
			// A Thread can only be started once, so each entry needs a new Slider.
			slider = new Slider();
			slider.start();
		}

		/**
		 * Setting the Offset to zero.
		 *
		 * @param e details about the event
		 */
		@Override
		public final void mouseExited(MouseEvent e) {
			// The thread stops at its next sleep or invokeAndWait; offset 0 repaints the text from
			// its start.
			slider.interrupt();
			offset = 0;
			repaint();
		}

	}

	// endregion

	// region Slider
	// =================================================================================================================

	/**
	 * Thread which causes the sliding. It waits 0.5 seconds before sliding, holds the end for 0.75 seconds and the start for 1 second
	 * after jumping back.
	 * <p>
	 * If the thread is interrupted, or the label is no longer showing, it will terminate itself.
	 */
	private final class Slider extends Thread {

		/**
		 * Set on the event thread when the end is reached, and cleared there when the text jumps
		 * back.
		 */
		boolean reset;

		/**
		 * creates a new <code>Slider</code>.
		 */
		Slider() {
			reset = false;
		}

		/**
		 * Does the sliding.
		 */
		@Override
		public final void run() {
			// Any exception, including an interrupt during sleep or invokeAndWait, ends the
			// thread.
			try {
				Thread.sleep(500);

				while (isShowing()) {
					if (reset) {
						// Offset changes run on the event thread so painting never sees a
						// half-made step. The isInterrupted check belongs to this Slider, so a
						// queued step does nothing after mouseExited has reset offset.
						SwingUtilities.invokeAndWait(() -> {
							if (isInterrupted())
								return;

							offset = 0;
							reset = false;

							repaint();
						});

						Thread.sleep(1000);
					}

					SwingUtilities.invokeAndWait(() -> {
						if (isInterrupted())
							return;

						// One pixel per step every 15 ms is roughly 66 pixels per second.
						offset++;

						// The step stops once the text's right end reaches the view's right edge.
						// Example: textWidth 300 and viewWidth 170 stop at offset 130, after about
						// 2 seconds.
						if (offset + viewWidth >= textWidth)
							reset = true;

						repaint();
					});

					Thread.sleep(reset ? 750 : 15);
				}

			} catch (Exception e) {
				// interrupted, stop sliding
			}
		}

	}

	// endregion

	// region LabelUI
	// =================================================================================================================

	/**
	 * LabelUI implementation for <code>MyLabelSlide</code>. <br>
	 * Basically the same, but certain things are altered to allow the sliding effect and to combine the functionality with the UI system of
	 * FlatLaf.
	 */
	private static final class MyLabelUI extends FlatLabelUI {

		protected MyLabelUI() {
			super(true);
		}

		@Override
		protected final String layoutCL(JLabel label, FontMetrics fm, String text, Icon icon, Rectangle viewR, Rectangle iconR, Rectangle textR) {
			// The string returned by layoutCompoundLabel, which may be shortened with an ellipsis,
			// is dropped; the full text is returned for painting.
			SwingUtilities.layoutCompoundLabel(label, fm, text, icon,
					label.getVerticalAlignment(), label.getHorizontalAlignment(),
					label.getVerticalTextPosition(), label.getHorizontalTextPosition(),
					viewR, iconR, textR, label.getIconTextGap());

			// the text should never get compressed, that is the point of this subclass
			if (textR.width < ((MyLabelSlide) label).textWidth) {
				int iconWidthAndGap = (label.getIcon() != null) ? (label.getIcon().getIconWidth() + label.getIconTextGap()) : 0;
				// Assumes the icon sits left of the text: the text area starts after the icon and
				// gap and fills the rest of the view.
				textR.x = viewR.x + iconWidthAndGap;
				textR.width = viewR.width - iconWidthAndGap;
			}

			return text;
		}

		@Override
		protected final void paintEnabledText(JLabel l, Graphics g, String s, int textX, int textY) {
			// The text is shifted left by the slide offset; at 0 it is painted unshifted.
			textX -= ((MyLabelSlide) l).offset;

			Insets insets = l.getInsets();
			int iconWidthAndGap = (l.getIcon() != null) ? (l.getIcon().getIconWidth() + l.getIconTextGap()) : 0;
			// Clips to the visible area inside the insets and right of the icon, so text slid left
			// is hidden instead of drawn over the icon or border.
			Rectangle clip = l.getVisibleRect();
			g.setClip(clip.x + iconWidthAndGap + insets.left,
					clip.y + insets.top,
					clip.width - iconWidthAndGap - insets.left - insets.right,
					clip.height - insets.top - insets.bottom);

			super.paintEnabledText(l, g, s, textX, textY);
		}

		@Override
		protected final void paintDisabledText(JLabel l, Graphics g, String s, int textX, int textY) {
			// Same shift and clip as for enabled text.
			textX -= ((MyLabelSlide) l).offset;

			Insets insets = l.getInsets();
			int iconWidthAndGap = (l.getIcon() != null) ? (l.getIcon().getIconWidth() + l.getIconTextGap()) : 0;
			Rectangle clip = l.getVisibleRect();
			g.setClip(clip.x + iconWidthAndGap + insets.left,
					clip.y + insets.top,
					clip.width - iconWidthAndGap - insets.left - insets.right,
					clip.height - insets.top - insets.bottom);

			super.paintDisabledText(l, g, s, textX, textY);
		}

	}
	// endregion

}
