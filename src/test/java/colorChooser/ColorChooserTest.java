package colorChooser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import color.ColorConvert;

import element.IFocusableComponent;
import element.misc.MySlider;

import inputHandling.action.MainActionMap;
import inputHandling.action.MainInputMap;
import inputHandling.event.Keys;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import shared.support.Starter;

/**
 * The colour chooser as a caller uses it: a listener hears the colour picked in each tab, with the
 * chosen opacity, and a history swatch brings an earlier colour back.
 */
class ColorChooserTest implements Keys {

	ColorChooser chooser;
	final List<Color> heard = new ArrayList<>();

	@BeforeAll
	static void layout() throws Exception {
		SwingUtilities.invokeAndWait(Starter::initializeLayout);
	}

	@Test
	void aColourPickedInEachTabReachesTheListener() throws Exception {
		edt(() -> {
			chooser = new ColorChooser(new Color(10, 120, 200));
			chooser.addColorChooserListener(heard::add);
		});

		// RGB: the red spinner.
		edt(() -> spinners(0).get(0).setValue(50));
		assertEquals(new Color(50, 120, 200), last());

		// HSB: hue, saturation and brightness spinners.
		edt(() -> spinners(1).get(0).setValue(120));
		final int[] hsb = values(spinners(1));
		assertEquals(new Color(Color.HSBtoRGB(hsb[0] / 360f, hsb[1] / 100f, hsb[2] / 100f)), last());

		// HSL: hue, saturation and lightness spinners.
		edt(() -> spinners(2).get(0).setValue(300));
		final int[] hsl = values(spinners(2));
		assertEquals(new Color(ColorConvert.HSLtoRGB(hsl[0] / 360f, hsl[1] / 100f, hsl[2] / 100f)), last());

		// HEX: a typed six-digit code; the RGB tab follows.
		edt(() -> {
			final JTextField field = find(chooser.getTab().getTab(3), JTextField.class).get(0);
			field.selectAll();
			field.replaceSelection("FF8000");
		});
		assertEquals(new Color(255, 128, 0), last());
		assertEquals(List.of(255, 128, 0), Arrays.stream(values(spinners(0))).boxed().toList());

		// Opacity: the colour keeps its channels and takes the alpha.
		edt(() -> chooser.alphaSpinner.setValue(100));
		assertEquals(new Color(255, 128, 0, 100), last());
		assertEquals(100, chooser.getColor().getAlpha());

		// History: setColor records the colour; its swatch brings it back.
		edt(() -> {
			chooser.setColor(Color.GREEN);
			chooser.setColor(Color.BLUE);
			chooser.colorHistory[1].doClick();
		});
		assertEquals(new Color(0, 255, 0, 100), last());
	}

	@Test
	void keysReachTheChoosersParts() throws Exception {
		final MainInputMap input = new MainInputMap();
		edt(() -> {
			chooser = new ColorChooser();
			chooser.setupMaps(input, new MainActionMap());
		});

		// Alt+G and Alt+B select the green and blue fix radios of the RGB tab.
		final List<JRadioButton> fixes = find(chooser.getTab().getTab(0), JRadioButton.class);
		final IFocusableComponent editor = (IFocusableComponent) spinners(0).get(0).getEditor();
		edt(() -> assertTrue(editor.toParent((JTextField) editor, KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.ALT_DOWN_MASK))));
		assertTrue(fixes.get(1).isSelected());
		edt(() -> assertTrue(editor.toParent((JTextField) editor, KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.ALT_DOWN_MASK))));
		assertTrue(fixes.get(2).isSelected());

		// The opacity slider hangs off the chooser's maps, and the pipette keeps its Enter click.
		assertSame(chooser.input, chooser.alphaSlider.getInputMap().getParent());
		assertTrue(Arrays.asList(chooser.buttonPipette.getInputMap().keys()).contains(NONE_ENTER_STROKE));
	}

	@Test
	void theWheelOverAChannelSliderMovesItsKnob() throws Exception {
		edt(() -> chooser = new ColorChooser(new Color(10, 120, 200)));

		// Three notches up on the red slider.
		final MySlider red = find(chooser.getTab().getTab(0), MySlider.class).get(0);
		edt(() -> {
			for (int i = 0; i < 3; i++)
				red.dispatchEvent(new MouseWheelEvent(red, MouseEvent.MOUSE_WHEEL, 0, 0, 5, 5, 0, false,
						MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
		});
		assertEquals(13, spinners(0).get(0).getValue());
		assertEquals(13, red.getValue());
	}

	@Test
	void aPartlyDeletedHexCodeKeepsTheLastCompleteCode() throws Exception {
		edt(() -> {
			chooser = new ColorChooser(new Color(10, 120, 200));
			chooser.getTab().setSelectedIndex(3);
		});

		final JTextField field = find(chooser.getTab().getTab(3), JTextField.class).get(0);
		edt(() -> {
			field.selectAll();
			field.replaceSelection("FF8000");
		});
		edt(() -> {
			field.select(5, 6);
			field.replaceSelection("");
		});
		// One digit deleted: the chooser keeps the last complete code.
		assertEquals("FF800", field.getText());
		assertEquals(new Color(255, 128, 0), chooser.getColor());
	}

	private Color last() {
		return heard.get(heard.size() - 1);
	}

	private List<JSpinner> spinners(final int tab) {
		return find(chooser.getTab().getTab(tab), JSpinner.class);
	}

	private static int[] values(final List<JSpinner> spinners) {
		return spinners.stream().mapToInt(s -> ((Number) s.getValue()).intValue()).toArray();
	}

	static <T> List<T> find(final Container container, final Class<T> type) {
		final List<T> found = new ArrayList<>();
		for (final Component c : container.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container inner)
				found.addAll(find(inner, type));
		}
		return found;
	}

	/** Runs on the event thread, then lets the deferred text events run. */
	static void edt(final Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
		SwingUtilities.invokeAndWait(() -> {});
	}

}
