package optimizer.gui.optimizer.logic;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.SwingUtilities;

import optimizer.data.Data;
import optimizer.data.ingame.Build;
import optimizer.gui.optimizer.input.InputPanel;

/**
 * 
 * The class is responsible for checking if all optimizers are finished executing and
 * collects all results once the optimization is done. 
 *
 */
public class ThreadResultCollector extends Thread implements OptimizerConstants {
	
	/** The optimization threads of this collector. */
	private final ThreadOptimizer[] threads;
	
	/** The progress bar panel displaying the optimization progress. */
	InputPanel display;
	
	/**
	 * 
	 * @param display	the panel displaying the optimization progress
	 * @param threads	the optimization threads to wait for
	 */
	public ThreadResultCollector(InputPanel display, ThreadOptimizer... threads) {
		this.threads = threads;
		this.display = display;
	}

	/** {@inheritDoc} */
	@Override
	public final void run() {
		// Once this thread is interrupted, each later join throws at once, so the remaining
		// threads are not waited for.
		for (int i = 0; i < threads.length; ++i) {
			try {
				threads[i].join();
			} catch (InterruptedException exception) {
				interrupt();
			}
		}
				
		// Data.isOptimizing is only written on the Swing event thread.
		if (isInterrupted()) {
			SwingUtilities.invokeLater(() -> Data.isOptimizing = false);
			return;
		}
		final ArrayList<ArrayList<Build>> results = new ArrayList<ArrayList<Build>>(2);

		final int resultAmount = threads.length * OptimizerData.resultAmount;
		for (int i = 0; i < 2; ++i) {
			results.add(new ArrayList<Build>(resultAmount));
		}
		for (int i = 0; i < threads.length; ++i) {
			for (int h = 0; h < 2; ++h) {
				// Requires every optimizer to have finished run() normally, since results is
				// filled only at its end.
				results.get(h).addAll(threads[i].results.get(h));
			}
		}

		for (int i = 0; i < 2; ++i) {
			final ArrayList<Build> list = results.get(i);

			final int elements = list.size();

			if (elements != 0) {
				// Each thread scored relative to its own best. Rescoring everything against one
				// common first element puts all builds on a single scale before sorting.
				Build first = list.get(0);
				first.score = 0.0f;

				for (int h = 1, size = list.size(); h < size; ++h) {
					list.get(h).calculateScore(first);
				}

				// Sorting ascending by Build's natural order, then reversing, leaves the best
				// builds first.
				Collections.sort(list);
				Collections.reverse(list);

				// Keeps only the top resultAmount. For example, 4 threads times 10 gives up to 40
				// builds, of which 10 remain.
				if (elements > OptimizerData.resultAmount) {
					list.subList(OptimizerData.resultAmount, elements).clear();
					list.trimToSize();
				}
			}
		}

		SwingUtilities.invokeLater(() -> {
			Data.isOptimizing = false;
			
			if (isInterrupted()) {
				return;
			}
			
			Data.mainframe.getOptimizerPanel().setResults(results.get(SET_RIGHT), SET_RIGHT);
			Data.mainframe.getOptimizerPanel().setResults(results.get(SET_BROKEN), SET_BROKEN);

			display.reset();
		});
	}
}
