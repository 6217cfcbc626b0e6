/*
 * Drives the project's input widgets on the event thread with synthetic edits, key presses and
 * wheel events, then checks values, selections and listener calls. Listener calls are recorded in
 * changed. The shared input and action maps back every setupMaps call, and show puts components
 * into frames so their key bindings run. close disposes every window after each test. type, key
 * and wheel stand in for the user, sending the text, key press or wheel notch straight to the
 * component.
 */
package element;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import element.button.MyButton;
import element.comboBox.MyLabelBox;
import element.comboBox.SearchTextBox;
import element.misc.MyScrollBar;
import element.misc.MySlider;
import element.misc.MyTable;
import element.spinner.PositiveIntegerSpinner;
import element.text.IntegerField;
import element.text.PositiveDoubleField;
import element.window.MyDialog;

import inputHandling.action.MainActionMap;
import inputHandling.action.MainInputMap;
import inputHandling.event.Keys;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shared.support.Starter;

/**
 * Typed values commit on Enter or revert when out of range, keys step spinners, sliders and
 * tables, a search box completes typed text, and a button's Alt shortcut works from any part of
 * the window.
 */
class InputWidgetTest implements Keys {

	/**
	 * JUnit makes a new instance for each test, so these maps and lists start empty in every test.
	 */
	final MainInputMap input = new MainInputMap();
	final MainActionMap action = new MainActionMap();
	final List<Object> changed = new ArrayList<>();
	/**
	 * Windows opened by show and by the dialog test, all disposed in close.
	 */
	final List<Window> frames = new ArrayList<>();

	@BeforeAll
	static void layout() throws Exception {
		SwingUtilities.invokeAndWait(Starter::initializeLayout);
	}

	@Test
	void fieldsAndSpinnersCommitOrRevertTypedValues() throws Exception {
		// An assertion that fails inside the lambda throws on the event thread, and invokeAndWait
		// rethrows it wrapped, which fails the test.
		SwingUtilities.invokeAndWait(() -> {
			final IntegerField integer = new IntegerField(0, 4) {
				@Override public int getMin() { return -50; }
				@Override public int getMax() { return 50; }
				@Override public void onEnter(final ActionEvent event) { changed.add("enter"); }
				@Override public void valueChanged(final int value) { changed.add(value); }
			};
			type(integer, "-7");
			type(integer, "-");
			type(integer, "51");
			integer.postActionEvent();
			// Each typed value adds -7. "-7" is in range, and the lone "-" and 51, above getMax
			// 50, each report the last valid value again. Only the final bare postActionEvent adds
			// "enter".
			assertEquals(List.of(-7, -7, -7, "enter"), changed);
			assertEquals("-7", integer.getText());

			final PositiveDoubleField decimal = new PositiveDoubleField(1.0, 5) {
				@Override public double getMin() { return 0; }
				@Override public double getMax() { return 10; }
				@Override public double getStep() { return 0.5; }
				@Override public void onEnter(final ActionEvent event) {}
			};
			type(decimal, "2.5");
			// 12 lies above getMax 10, so the field keeps 2.5.
			type(decimal, "12");
			assertEquals(2.5, decimal.getValue());

			// Three wheel steps of 0.1 reach the maximum 0.3 exactly.
			final PositiveDoubleField tenths = new PositiveDoubleField(0.0, 5) {
				@Override public double getMin() { return 0; }
				@Override public double getMax() { return 0.3; }
				@Override public double getStep() { return 0.1; }
				@Override public void onEnter(final ActionEvent event) {}
			};
			for (int i = 0; i < 3; i++)
				wheel(tenths, -1);
			// Adding 0.1 three times in doubles gives 0.30000000000000004, yet the text must read
			// exactly 0.3.
			assertEquals("0.3", tenths.getText());

			final PositiveIntegerSpinner spinner = new PositiveIntegerSpinner(0, 100, 5);
			spinner.setupMaps(spinner, input, action);
			// The spinner must be showing for its key bindings to run.
			show(spinner);
			type((JTextField) spinner.getEditor(), "99");
			key((JComponent) spinner.getEditor(), NONE_UP_STROKE);
			key((JComponent) spinner.getEditor(), NONE_UP_STROKE);
			// From 99, the Up presses stop at the maximum 100, and typing 101 leaves 100 in place.
			assertEquals(100, spinner.getValue());
			type((JTextField) spinner.getEditor(), "101");
			assertEquals(100, spinner.getValue());
		});
	}

	@Test
	void keysAndSearchWorkThroughTheWindowMaps() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			final MySlider slider = new MySlider(0, 10, 5);
			final MyTable table = new MyTable(new DefaultTableModel(new Object[][] { { "a" }, { "b" } }, new Object[] { "N" }));
			final MyButton button = new MyButton("Knopf");
			slider.setupMaps(slider, input, action);
			table.setupMaps(table, input, action);
			button.setupMapsAlt(button, input, action, KeyEvent.VK_K);
			button.addActionListener(e -> changed.add("click"));
			show(slider, table, button);

			key(slider, NONE_RIGHT_STROKE);
			// The slider starts at 5, and one Right step gives 6.
			assertEquals(6, slider.getValue());
			key(table, NONE_DOWN_STROKE);
			key(table, NONE_DOWN_STROKE);
			// Two Down presses end on row 1, the last of the two rows.
			assertEquals(1, table.getSelectedRow());
			// With the selection cleared no column is selected, and the lead row stays.
			table.clearSelection();
			key(table, NONE_UP_STROKE);
			assertEquals(0, table.getSelectedRow());
			key(table, SHIFT_DOWN_STROKE);
			// Shift+Down from row 0 extends the selection to both rows.
			assertEquals(2, table.getSelectedRowCount());

			// Ctrl+Up and Shift+Up bound by their names run their own actions.
			Keys.addAction(input, action, CTRL_UP_STROKE, CTRL_UP_STRING, new AbstractAction() {
				@Override public void actionPerformed(final ActionEvent e) { changed.add("ctrl up"); }
			});
			Keys.addAction(input, action, SHIFT_UP_STROKE, SHIFT_UP_STRING, new AbstractAction() {
				@Override public void actionPerformed(final ActionEvent e) { changed.add("shift up"); }
			});
			key(slider, CTRL_UP_STROKE);
			// Only "ctrl up" is recorded: the Shift+Up binding, bound to another stroke, does not
			// run.
			assertEquals(List.of("ctrl up"), changed);
			// Cleared so that the next check sees only the button's click.
			changed.clear();

			// Alt+K clicks the button while the slider has the focus.
			key(slider, KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_DOWN_MASK));
			// The button's Alt binding reaches it through the shared maps, even though the key
			// goes to the slider.
			assertEquals(List.of("click"), changed);

			final MyLabelBox box = new MyLabelBox("eins", "zwei");
			box.addActionListener(e -> changed.add(box.getSelectedItem()));
			box.selectionDown(true);
			box.selectionDown(true);
			box.selectionDown(true);
			// "click" is left over from before. Three steps down through two entries wrap back to
			// the first: eins, zwei, eins.
			assertEquals(List.of("click", "eins", "zwei", "eins"), changed);

			// Removing the selected first entry selects the next one, removing the last selects none.
			box.removeItemAt(0);
			assertEquals("zwei", box.getSelectedItem());
			box.removeItemAt(0);
			assertNull(box.getSelectedItem());
			// A search box lists all entries as found rows while one is removed.
			final SearchTextBox fruits = new SearchTextBox("Apfel", "Banane", "Birne");
			fruits.removeItem("Banane");
			assertEquals(2, fruits.getModel().getSize());
			// With Banane gone only Apfel and Birne remain, so Birne moves up to index 1.
			assertEquals("Birne", fruits.getModel().getElementAt(1));

			// The wheel scrolls a bar down for a positive rotation; a zero rotation does nothing.
			final MyScrollBar bar = new MyScrollBar(JScrollBar.VERTICAL);
			// The bar starts at 0, with extent 10 and range 0 to 100.
			bar.setValues(0, 10, 0, 100);
			wheel(bar, 1);
			wheel(bar, 0);
			// One positive notch with scroll amount 3 moves from 0 to 30, and the zero rotation
			// adds nothing.
			assertEquals(30, bar.getValue());
			wheel(bar, -1);
			// One negative notch goes back from 30 to the minimum 0.
			assertEquals(0, bar.getValue());
		});

		final SearchTextBox search = new SearchTextBox("Apfel", "Banane", "Birne", "Kirsche");
		SwingUtilities.invokeAndWait(() -> {
			search.setupMaps(search, input, action);
			show(search);
			search.setTextWithoutListener("bi");
			// Of the four entries only Birne matches "bi", regardless of case.
			assertEquals(1, search.getModel().getSize());
			search.clearText();
		});
		// The search and the completion run after the typed key.
		SwingUtilities.invokeAndWait(() -> {});
		SwingUtilities.invokeAndWait(() -> search.getInputField().replaceSelection("k"));
		SwingUtilities.invokeAndWait(() -> {});
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("kirsche", search.getText());
			// The typed "k" is completed to the one matching entry. The completed part, "irsche",
			// stays selected so that further typing replaces it.
			assertEquals("irsche", search.getInputField().getSelectedText());
			key(search.getInputField(), NONE_ENTER_STROKE);
			assertEquals("Kirsche", search.getText());
			// Enter takes the entry with its own case, as both text and selected item.
			assertEquals("Kirsche", search.getSelectedItem());
		});
	}

	@Test
	void aDialogEnabledAgainWhileFocusedTakesKeys() throws Exception {
		final MyDialog dialog = new MyDialog();
		final MySlider slider = new MySlider(0, 10, 5);
		SwingUtilities.invokeAndWait(() -> {
			slider.setupMaps(slider, input, action);
			dialog.add(slider);
			dialog.pack();
			dialog.setVisible(true);
			frames.add(dialog);
		});
		// Focus arrives asynchronously from the window system, so the loop waits up to 100 times
		// 50 ms, five seconds in all.
		for (int i = 0; i < 100 && !dialog.isFocused(); i++)
			Thread.sleep(50);
		SwingUtilities.invokeAndWait(() -> {
			assertEquals(true, dialog.isFocused());
			dialog.setDialogEnabled(false);
			dialog.setDialogEnabled(true);
			key(slider, NONE_RIGHT_STROKE);
			// After being disabled and enabled again while focused, the dialog still routes Right
			// to the slider, which moves from 5 to 6.
			assertEquals(6, slider.getValue());
		});
	}

	/** Key bindings run for showing components only. */
	private void show(final JComponent... components) {
		// FlowLayout gives each component its preferred size, and pack shows them all.
		final JFrame frame = new JFrame();
		frame.setLayout(new FlowLayout());
		for (final JComponent component : components)
			frame.add(component);
		frame.pack();
		frame.setVisible(true);
		frames.add(frame);
	}

	@AfterEach
	void close() throws Exception {
		// Disposal runs on the event thread, like every other use of the windows.
		SwingUtilities.invokeAndWait(() -> frames.forEach(Window::dispose));
	}

	/** Replaces the text as typing does and presses Enter. */
	private static void type(final JTextField field, final String text) {
		// Selecting all and then replacing the selection swaps the whole text through the
		// document, as typing over it would.
		field.selectAll();
		field.replaceSelection(text);
		field.postActionEvent();
	}

	private static void key(final JComponent component, final KeyStroke stroke) {
		// Sends only KEY_PRESSED, with the stroke's key code and modifiers and no character, which
		// is the event a pressed-key binding matches.
		component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_PRESSED, 0, stroke.getModifiers(), stroke.getKeyCode(), KeyEvent.CHAR_UNDEFINED));
	}

	private static void wheel(final Component component, final int rotation) {
		// A unit-scroll wheel event with scroll amount 3; a negative rotation scrolls up and a
		// positive one down.
		component.dispatchEvent(new MouseWheelEvent(component, MouseEvent.MOUSE_WHEEL, 0, 0, 1, 1, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, rotation));
	}

}
