package element;

/**
 * Something that shows the progress of a work. Every method does nothing by default, so
 * implementers override only those they show.
 */
public interface ProgressDisplay {

	default void setProgress(final int percent) {}

	default void addProgress(final int percent) {}

	default void updateProgress(final String text) {}

	default void setIndeterminate(final boolean isIndeterminate) {}

	default void reset() {}

	/**
	 * Adds the progress to the display; a null display is skipped, so workers may run without one.
	 */
	static void addProgress(final ProgressDisplay display, final int percent) {
		if (display != null)
			display.addProgress(percent);
	}

}
