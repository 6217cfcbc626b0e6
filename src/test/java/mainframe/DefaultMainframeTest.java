/*
 * Frame builds a minimal main frame around one button and, instead of ending the program, counts
 * endProgram calls and disposes itself. The class setup prepares the layout and window properties
 * on the event thread once. After each test, the static DefaultData flags are reset and the frame
 * is disposed, because both outlive a single test.
 */
package mainframe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import defaults.DefaultData;

import disabler.Disabler;

import element.button.MyButton;

import image.ImageLoader;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import panel.PanelProgress;

import shared.support.Starter;

import windowProperty.WindowProperties;

/**
 * A main frame ends the program when it is closed, but not while data is being saved: then it
 * waits, disabled, and remembers to end after the save. Components added for the title pane show in it.
 */
class DefaultMainframeTest {

	/**
	 * The number of endProgram calls; the tests read it after invokeAndWait returns.
	 */
	int ended;
	/**
	 * Kept in a field so close can dispose whatever frame the test built.
	 */
	Frame frame;

	final class Frame extends DefaultMainframe {
		private static final long serialVersionUID = 1L;

		Frame() {
			super(30, 30);
			final MyButton button = new MyButton("Start");
			mainPanel.add(button);
			setupThis(button, false, ImageLoader.createDefaultIcon(16, 16), "Main");
		}

		@Override
		protected void endProgram() {
			// Counting and disposing stand in for ending the program, which keeps the test JVM
			// alive.
			ended++;
			dispose();
		}
	}

	@BeforeAll
	static void layout() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Starter.initializeLayout();
			// The first test expects the frame to be 400 wide, matching the width given here.
			WindowProperties.create(400, 300);
		});
	}

	@AfterEach
	void close() throws Exception {
		// These flags are static, so a saving state left over here would change the next test's
		// close.
		DefaultData.isSaving = DefaultData.shouldEndProgram = false;
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	@Test
	void closingEndsTheProgram() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new Frame();
			frame.setVisible(true);
			assertEquals(400, frame.getWidth());
			assertEquals("Main", frame.getTitle());
			frame.closeWindow(frame);
		});
		assertEquals(1, ended);
	}

	@Test
	void addedComponentsShowInTheTitlePane() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// The decoration default is static, so it is on only while this frame is built and is
			// switched off again for later frames.
			JFrame.setDefaultLookAndFeelDecorated(true);
			frame = new Frame();
			JFrame.setDefaultLookAndFeelDecorated(false);
			final MyButton extra = new MyButton("Extra");
			frame.addTitlePaneComponents(extra);
			frame.setVisible(true);
			assertTrue(extra.isShowing());
		});
	}

	@Test
	void closingWhileSavingWaitsForTheSave() throws Exception {
		// Set before the frame exists, so the close below happens during a save.
		DefaultData.isSaving = true;
		SwingUtilities.invokeAndWait(() -> {
			frame = new Frame();
			frame.setVisible(true);
			frame.closeWindow(frame);
			assertTrue(DefaultData.shouldEndProgram);
			assertTrue(frame.getGlassPane().isVisible());
			assertTrue(Disabler.getPanel(frame) instanceof PanelProgress);
			// A second close is ignored while the frame is disabled.
			frame.closeWindow(frame);
		});
		// No end, and the frame was not disposed: the program only remembers to end later.
		assertEquals(0, ended);
		assertTrue(frame.isDisplayable());
	}

}
