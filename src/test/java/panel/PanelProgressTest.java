package panel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import shared.support.Starter;

/**
 * A worker reports progress and waits for the event dispatch thread; interrupted, it stops waiting
 * and keeps its interrupt, the update still shows and the program goes on.
 */
class PanelProgressTest {

	@Test
	void anInterruptedWorkerKeepsItsInterrupt() throws Exception {
		final PanelProgress[] panel = new PanelProgress[1];
		SwingUtilities.invokeAndWait(() -> {
			Starter.initializeLayout();
			panel[0] = new PanelProgress();
		});
		// The event dispatch thread is kept busy, so the worker waits on it.
		final CountDownLatch release = new CountDownLatch(1);
		SwingUtilities.invokeLater(() -> {
			try {
				release.await();
			} catch (final InterruptedException e) {
				throw new IllegalStateException(e);
			}
		});
		final AtomicBoolean interrupted = new AtomicBoolean();
		final Thread worker = new Thread(() -> {
			Thread.currentThread().interrupt();
			panel[0].setProgress(40);
			interrupted.set(Thread.currentThread().isInterrupted());
		});
		worker.start();
		worker.join();
		release.countDown();
		SwingUtilities.invokeAndWait(() -> assertEquals(40, panel[0].progress.getValue()));
		assertTrue(interrupted.get());
	}

}
