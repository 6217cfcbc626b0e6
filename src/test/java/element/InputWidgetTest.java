package element;

import static org.junit.jupiter.api.Assertions.assertEquals;

import element.button.MyButton;
import element.comboBox.MyLabelBox;
import element.comboBox.SearchTextBox;
import element.misc.MySlider;
import element.misc.MyTable;
import element.spinner.PositiveIntegerSpinner;
import element.text.IntegerField;
import element.text.PositiveDoubleField;

import inputHandling.action.MainActionMap;
import inputHandling.action.MainInputMap;
import inputHandling.event.Keys;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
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

	final MainInputMap input = new MainInputMap();
	final MainActionMap action = new MainActionMap();
	final List<Object> changed = new ArrayList<>();
	final List<JFrame> frames = new ArrayList<>();

	@BeforeAll
	static void layout() throws Exception {
		SwingUtilities.invokeAndWait(Starter::initializeLayout);
	}

	@Test
	void fieldsAndSpinnersCommitOrRevertTypedValues() throws Exception {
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
			assertEquals(List.of(-7, -7, -7, "enter"), changed);
			assertEquals("-7", integer.getText());

			final PositiveDoubleField decimal = new PositiveDoubleField(1.0, 5) {
				@Override public double getMin() { return 0; }
				@Override public double getMax() { return 10; }
				@Override public double getStep() { return 0.5; }
				@Override public void onEnter(final ActionEvent event) {}
			};
			type(decimal, "2.5");
			type(decimal, "12");
			assertEquals(2.5, decimal.getValue());

			final PositiveIntegerSpinner spinner = new PositiveIntegerSpinner(0, 100, 5);
			spinner.setupMaps(spinner, input, action);
			show(spinner);
			type((JTextField) spinner.getEditor(), "99");
			key((JComponent) spinner.getEditor(), NONE_UP_STROKE);
			key((JComponent) spinner.getEditor(), NONE_UP_STROKE);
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
			assertEquals(6, slider.getValue());
			key(table, NONE_DOWN_STROKE);
			key(table, NONE_DOWN_STROKE);
			assertEquals(1, table.getSelectedRow());

			// Alt+K clicks the button while the slider has the focus.
			key(slider, KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_DOWN_MASK));
			assertEquals(List.of("click"), changed);

			final MyLabelBox box = new MyLabelBox("eins", "zwei");
			box.addActionListener(e -> changed.add(box.getSelectedItem()));
			box.selectionDown(true);
			box.selectionDown(true);
			box.selectionDown(true);
			assertEquals(List.of("click", "eins", "zwei", "eins"), changed);
		});

		final SearchTextBox search = new SearchTextBox("Apfel", "Banane", "Birne", "Kirsche");
		SwingUtilities.invokeAndWait(() -> {
			search.setupMaps(search, input, action);
			show(search);
			search.setTextWithoutListener("bi");
			assertEquals(1, search.getModel().getSize());
			search.clearText();
		});
		// The search and the completion run after the typed key.
		SwingUtilities.invokeAndWait(() -> {});
		SwingUtilities.invokeAndWait(() -> search.getInputField().replaceSelection("k"));
		SwingUtilities.invokeAndWait(() -> {});
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("kirsche", search.getText());
			assertEquals("irsche", search.getInputField().getSelectedText());
			key(search.getInputField(), NONE_ENTER_STROKE);
			assertEquals("Kirsche", search.getText());
			assertEquals("Kirsche", search.getSelectedItem());
		});
	}

	/** Key bindings run for showing components only. */
	private void show(final JComponent... components) {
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
		SwingUtilities.invokeAndWait(() -> frames.forEach(JFrame::dispose));
	}

	/** Replaces the text as typing does and presses Enter. */
	private static void type(final JTextField field, final String text) {
		field.selectAll();
		field.replaceSelection(text);
		field.postActionEvent();
	}

	private static void key(final JComponent component, final KeyStroke stroke) {
		component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_PRESSED, 0, stroke.getModifiers(), stroke.getKeyCode(), KeyEvent.CHAR_UNDEFINED));
	}

}
