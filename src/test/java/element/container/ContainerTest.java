package element.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The containers the programs' windows are built of: split panes share their width by weight,
 * nested scroll panes hand the wheel on at their end, and a selected tab focuses its content.
 */
class ContainerTest {

	@Test
	void splitPaneSharesWidthByWeightAndDividerDragMovesIt() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			final MultiSplitPane pane = new MultiSplitPane();
			final JComponent left = new MyPanel(), right = new MyPanel();
			pane.addSplitComponent(left, 0.75f);
			pane.addSplitComponent(right, 0.25f);
			pane.setDividerSize(4);
			pane.setSize(404, 100);
			pane.doLayout();
			assertEquals(300, left.getWidth());
			assertEquals(100, right.getWidth());
			assertEquals(304, right.getX());

			final JComponent divider = (JComponent) pane.getComponent(1);
			divider.dispatchEvent(new MouseEvent(divider, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, -100, 5, 1, false));
			pane.doLayout();
			assertEquals(200, left.getWidth());
			assertEquals(200, right.getWidth());
		});
	}

	@Test
	void innerScrollPaneScrollsThenHandsTheWheelToItsParent() throws Exception {
		final MyScrollPane[] panes = new MyScrollPane[2];
		final JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			final MyPanel innerContent = new MyPanel();
			innerContent.setPreferredSize(new Dimension(80, 300));
			panes[0] = new MyScrollPane(innerContent, 30, 30);
			panes[0].setPreferredSize(new Dimension(100, 100));
			final MyPanel outerContent = new MyPanel();
			outerContent.add(panes[0]);
			outerContent.setPreferredSize(new Dimension(100, 1000));
			panes[1] = new MyScrollPane(outerContent, 40, 40);
			frame.add(panes[1]);
			frame.setSize(200, 300);
			frame.setVisible(true);
		});
		try {
			SwingUtilities.invokeAndWait(() -> {
				final MyScrollPane inner = panes[0], outer = panes[1];
				final int end = inner.getVerticalScrollBar().getMaximum() - inner.getVerticalScrollBar().getVisibleAmount();
				final MouseWheelEvent down = new MouseWheelEvent(inner, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1);
				inner.dispatchEvent(down);
				assertEquals(30, inner.getVerticalScrollBar().getValue());
				assertEquals(0, outer.getVerticalScrollBar().getValue());

				// Once the inner pane is at its end, a step scrolls the outer one.
				while (inner.getVerticalScrollBar().getValue() < end)
					inner.dispatchEvent(down);
				inner.dispatchEvent(down);
				assertEquals(end, inner.getVerticalScrollBar().getValue());
				assertEquals(40, outer.getVerticalScrollBar().getValue());
			});
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	@Test
	void selectedTabFocusesItsDefaultComponent() throws Exception {
		final JButton[] buttons = new JButton[2];
		final JFrame frame = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			final MyTabbedPane tabs = new MyTabbedPane();
			for (int i = 0; i < 2; i++) {
				buttons[i] = new JButton("b" + i);
				tabs.addFocusableTabContent(new Content(buttons[i]), i, null);
			}
			frame.add(tabs);
			frame.setSize(300, 200);
			frame.setVisible(true);
			tabs.setSelectedIndex(1);
		});
		try {
			for (int i = 0; i < 50 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != buttons[1]; i++)
				Thread.sleep(100);
			assertSame(buttons[1], KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
		} finally {
			SwingUtilities.invokeAndWait(frame::dispose);
		}
	}

	private static final class Content extends MyPanel implements MyTabbedPane.FocusableTabContent {
		private static final long serialVersionUID = 1L;
		private final JButton button;

		private Content(final JButton button) {
			this.button = button;
			add(button);
		}

		@Override
		public JComponent getDefaultFocusableComponent() {
			return button;
		}
	}

}
