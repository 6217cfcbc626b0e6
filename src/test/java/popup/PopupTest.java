package popup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dialog.AbstractDialog;

import element.button.MyButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shared.support.Starter;

/**
 * The message and decision popups open modal; a decision returns the index of the pressed button
 * (by click or by its Alt shortcut), or the abort value when Escape closes it.
 */
class PopupTest {

	static final String[] NAMES = { "Ja", "Nein", "Abbrechen" }, TIPS = { "", "", "" };
	static final int[] KEYS = { KeyEvent.VK_J, KeyEvent.VK_N, KeyEvent.VK_A };

	@BeforeAll
	static void layout() throws Exception {
		SwingUtilities.invokeAndWait(Starter::initializeLayout);
	}

	@Test
	void popupsOpenAndReturnThePressedButton() throws Exception {
		assertEquals(0, open(() -> new popup.decision.DecisionPopup("Frage", "Text", NAMES, TIPS, KEYS, 2).open(), "Ja", 0));
		assertEquals(1, open(() -> new shared.dialog.popup.DecisionPopup("Question", "Text", NAMES, TIPS, KEYS, 2).open(), null, KeyEvent.VK_N));
		assertEquals(1, open(() -> new text.decision.DecisionText("Frage\nzweite Zeile", NAMES, TIPS, KEYS, 2).open(), "Nein", 0));

		assertEquals(0, open(() -> { new popup.message.MessagePopup("Titel", "Text"); return 0; }, "Ok", 0));
		assertEquals(0, open(() -> { new shared.dialog.popup.MessagePopup(2, "Title", "Text"); return 0; }, null, KeyEvent.VK_O));
		assertEquals(0, open(() -> { new text.message.MessageText("Ein Text\nüber zwei Zeilen"); return 0; }, "Ok", 0));
	}

	@Test
	void escapeClosesWithTheAbortValue() throws Exception {
		assertEquals(2, open(() -> new popup.decision.DecisionPopup(null, "Frage", "Text", NAMES, TIPS, KEYS, 1, 2).open(), null, KeyEvent.VK_ESCAPE));
	}

	/**
	 * Opens the popup on the event thread, then clicks the named button, or sends the key (Alt
	 * with a letter) to the popup's first button, and returns what the popup gave back.
	 */
	private static int open(final Supplier<Integer> popup, final String button, final int key) throws Exception {
		final CompletableFuture<Integer> result = new CompletableFuture<>();
		SwingUtilities.invokeLater(() -> result.complete(popup.get()));

		AbstractDialog dialog = null;
		for (int i = 0; i < 100 && dialog == null; i++) {
			Thread.sleep(50);
			for (final Window window : Window.getWindows())
				if (window instanceof AbstractDialog d && d.isShowing())
					dialog = d;
		}
		final AbstractDialog shown = dialog;
		SwingUtilities.invokeAndWait(() -> {
			final MyButton first = buttons(shown.getContentPane(), null), named = buttons(shown.getContentPane(), button);
			if (button != null)
				named.doClick();
			else
				first.dispatchEvent(new KeyEvent(first, KeyEvent.KEY_PRESSED, 0, key == KeyEvent.VK_ESCAPE ? 0 : KeyEvent.ALT_DOWN_MASK, key, KeyEvent.CHAR_UNDEFINED));
		});
		return result.get(5, TimeUnit.SECONDS);
	}

	/** The button with the text, or the first button for null. */
	private static MyButton buttons(final Container container, final String text) {
		for (final Component c : container.getComponents()) {
			if (c instanceof MyButton b && (text == null || text.equals(b.getText())))
				return b;
			if (c instanceof Container inner && buttons(inner, text) != null)
				return buttons(inner, text);
		}
		return null;
	}

}
