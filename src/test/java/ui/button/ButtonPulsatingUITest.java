/*
 * Checks that a plain JButton pulses through a PulsatingController. The painted background must
 * equal the button's background mixed towards the progress bar colour by the controller's value
 * divided by 100. A pulse stopped at its top value of 100 must turn back when restarted instead of
 * rising past 100. Every read and paint runs on the event dispatch thread.
 */
package ui.button;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import color.ColorManipulate;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import property.Colors;

import shared.support.Starter;

/**
 * A plain button pulsing through its controller, as the screenshot button does while it works: the
 * background mixes towards the progress bar colour and back.
 */
class ButtonPulsatingUITest implements Colors {

	/**
	 * These are fields because the event-thread lambdas that set them cannot assign local
	 * variables.
	 */
	JButton button;
	ButtonPulsatingUI.PulsatingController controller;

	@BeforeAll
	static void layout() throws Exception {
		SwingUtilities.invokeAndWait(Starter::initializeLayout);
	}

	@Test
	void aPlainButtonPaintsItsControllersPulse() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			button = new JButton();
			button.setSize(100, 40);
			controller = new ButtonPulsatingUI.PulsatingController(button);
			controller.startPulse();
		});
		// This gives the running pulse time to move away from its starting value.
		Thread.sleep(300);

		SwingUtilities.invokeAndWait(() -> {
			final BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
			final Graphics2D g = image.createGraphics();
			button.paint(g);
			g.dispose();
			// The value is read in the same event-thread task as the paint, so it matches the
			// painted frame; a value of 50 mixes halfway.
			final Color background = ColorManipulate.mix(button.getBackground(), C_UI_PROGRESS_BAR, controller.getColorValue() / 100f);
			assertEquals(background.getRGB(), image.getRGB(50, 20));
			controller.stopPulse();
		});
	}

	@Test
	void aPulseStoppedAtItsTopTurnsBackWhenStartedAgain() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			button = new JButton();
			controller = new ButtonPulsatingUI.PulsatingController(button);
			controller.startPulse();
		});

		// Stopped right when the value reaches 100.
		final boolean[] stopped = new boolean[1];
		// The loop polls on the event thread for up to 5 seconds for the exact moment the value
		// equals 100.
		final long end = System.currentTimeMillis() + 5000;
		while (!stopped[0] && System.currentTimeMillis() < end) {
			SwingUtilities.invokeAndWait(() -> {
				if (controller.getColorValue() == 100) {
					controller.stopPulse();
					stopped[0] = true;
				}
			});
		}
		assertTrue(stopped[0]);

		// Started again, it turns back at 100.
		SwingUtilities.invokeAndWait(controller::startPulse);
		// Thirty samples 10 ms apart must each stay at or below 100.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(10);
			assertTrue(value() <= 100);
		}
		SwingUtilities.invokeAndWait(controller::stopPulse);
	}

	/** The value, read on the event thread that changes it. */
	private int value() throws Exception {
		final int[] value = new int[1];
		SwingUtilities.invokeAndWait(() -> value[0] = controller.getColorValue());
		return value[0];
	}

}
