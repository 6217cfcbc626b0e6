/*
 * Callbacks for allowed or blocked edits; both defaults do nothing.
 */
package event;

public interface FilterListener {

	default public void inputBlocked(FilterEvent event) {

	}

	default public void inputAllowed(FilterEvent event) {

	}
}
