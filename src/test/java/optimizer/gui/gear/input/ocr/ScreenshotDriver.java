package optimizer.gui.gear.input.ocr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;
import optimizer.gui.gear.input.manual.ManualInputPanel;
import optimizer.support.Optimizer_Main;

import shared.dialog.popup.MessagePopup;

/**
 * Child program of ScreenshotIT: starts the optimizer as Optimizer_Main does and opens Gear > Add. For each window
 * title read from standard input it types the title into the screenshot panel, presses Identify and prints one line
 * "result: " with the texts of the popup that refused it, or with the piece that the manual form then holds.
 */
final class ScreenshotDriver {

	public static final void main(final String[] args) throws Exception {
		try {
			run(args);
		} finally {
			System.exit(0);
		}
	}

	private static final void run(final String[] args) throws Exception {
		Optimizer_Main.main(args);
		final OCRInputPanel ocr = waitFor(() -> Data.mainframe != null && Data.mainframe.isShowing()
				? find(Data.mainframe, OCRInputPanel.class) : null);
		final ManualInputPanel manual = onEdt(() -> {
			// Gear > Add, as a user opens it.
			for (Component c = ocr; c.getParent() != null; c = c.getParent())
				if (c.getParent() instanceof JTabbedPane tabs)
					tabs.setSelectedComponent(c);
			return find(Data.mainframe, ManualInputPanel.class);
		});

		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String title; (title = in.readLine()) != null;) {
			final String typed = title;
			onEdt(() -> {
				ocr.windowField.setText(typed);
				ocr.screenshotButton.doClick();
				return true;
			});
			// A popup is read and closed; the result counts once the button's work has ended.
			final AtomicReference<String> popup = new AtomicReference<>();
			waitFor(() -> {
				for (final Window window : Window.getWindows())
					if (window instanceof MessagePopup shown && shown.isShowing()) {
						final ArrayList<String> texts = new ArrayList<>();
						texts.add(shown.getTitle());
						for (final JLabel label : findAll(shown, JLabel.class, new ArrayList<>()))
							texts.add(label.getText());
						popup.set("popup " + String.join(" | ", texts));
						shown.dispose();
					}
				return ocr.screenshotButton.isProcessing ? null : true;
			});
			final String result = popup.get() != null ? popup.get() : onEdt(() -> describe(manual.getGearPiece()));
			System.out.println("result: " + result);
		}
	}

	private static final String describe(final GearPiece piece) {
		final StringBuilder text = new StringBuilder("piece rarity=" + piece.rarity + " type=" + piece.type + " set=" + piece.set + " stats=");
		for (int i = 0; i < 5; i++)
			text.append(i == 0 ? "" : ",").append(piece.statType[i]).append(':').append(piece.statValue[i]);
		return text + " ancient=" + piece.isAncient + " variant=" + piece.variantType + " exclusive="
				+ piece.exclusiveType + ":" + piece.exclusiveValue;
	}

	/**
	 * Runs the call on the event thread every 100 ms until it gives a value; fails after a minute.
	 */
	private static final <T> T waitFor(final Supplier<T> call) throws Exception {
		for (int i = 0; i < 600; i++) {
			final T value = onEdt(call);
			if (value != null)
				return value;
			Thread.sleep(100);
		}
		throw new IllegalStateException("no result within a minute");
	}

	private static final <T> T onEdt(final Supplier<T> call) throws Exception {
		final AtomicReference<T> value = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> value.set(call.get()));
		return value.get();
	}

	private static final <T> T find(final Container root, final Class<T> type) {
		final ArrayList<T> found = findAll(root, type, new ArrayList<>());
		return found.isEmpty() ? null : found.get(0);
	}

	private static final <T> ArrayList<T> findAll(final Container root, final Class<T> type, final ArrayList<T> found) {
		for (final Component child : root.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container container)
				findAll(container, type, found);
		}
		return found;
	}
}
