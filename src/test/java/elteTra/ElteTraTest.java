package elteTra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Ctrl and the left button drag an item of the slide list to another place; the list order and
 * the listener follow.
 */
class ElteTraTest {

	/** An item as a caller writes one: a component handing the slide work to a SlideController. */
	static final class Item extends JLabel implements SlideComponent {
		private static final long serialVersionUID = 1L;
		final SlideController controller = new SlideController(this);

		Item(final String text) {
			super(text);
			setPreferredSize(new Dimension(100, 40));
		}

		@Override public int getIndex() { return controller.getIndex(); }
		@Override public void setIndex(final int index) { controller.setIndex(index); }
		@Override public int getYFinal() { return controller.getYFinal(); }
		@Override public void setYFinal(final int yFinal) { controller.setYFinal(yFinal); }
		@Override public void slide() { controller.slide(); }
		@Override public void stopSlide() { controller.stopSlide(); }
	}

	final List<String> events = new ArrayList<>();

	@Test
	void ctrlDragReordersTheList() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			final Item a = new Item("A"), b = new Item("B"), c = new Item("C"), d = new Item("D");
			final ElteTra<Item> list = new ElteTra<>(4, 5, new Insets(5, 5, 5, 5), new Item[] { a, b, c, d });
			list.addSlideListener(new SlideListener<Item>() {
				@Override public void draggedDown(final Item top, final Item bottom) { events.add(top.getText() + bottom.getText()); }
				@Override public void slideEnded(final Item item) { events.add("end " + item.getText()); }
				@Override public void slideInactive() { events.add("inactive"); }
			});
			list.setSize(110, 190);
			list.doLayout();

			// A plain drag moves nothing.
			drag(a, 0, 25, 120);
			assertEquals(List.of("A", "B", "C", "D"), texts(list));

			// Ctrl + drag from A's middle to below C's middle.
			drag(a, InputEvent.CTRL_DOWN_MASK, 25, 120);
			assertEquals(List.of("B", "C", "A", "D"), texts(list));
			assertEquals(List.of("BA", "CA", "end A"), events);
			assertTrue(list.hasSlided());
			assertEquals(2, a.getIndex());

			list.setActive(false);
			drag(b, InputEvent.CTRL_DOWN_MASK, 25, 120);
			assertEquals("inactive", events.get(events.size() - 1));
			assertEquals(List.of("B", "C", "A", "D"), texts(list));
		});
	}

	/** Presses at fromY and drags in steps to toY, both in list coordinates, then releases. */
	private static void drag(final Item item, final int modifiers, final int fromY, final int toY) {
		final int held = modifiers | InputEvent.BUTTON1_DOWN_MASK;
		item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, held, 10, fromY - item.getY(), 1, false, MouseEvent.BUTTON1));
		for (int y = fromY; y <= toY; y += 10)
			item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_DRAGGED, 0, held, 10, y - item.getY(), 0, false, MouseEvent.BUTTON1));
		item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_RELEASED, 0, modifiers, 10, toY - item.getY(), 1, false, MouseEvent.BUTTON1));
	}

	private static List<String> texts(final ElteTra<Item> list) {
		return list.getSlideComponents().stream().map(JLabel::getText).toList();
	}

}
