/*
 * Accepts integers from 0 up to max, so a lone minus sign is refused.
 */
package filter.integer;

public class PositiveIntegerFilter extends IntegerFilter {

	public PositiveIntegerFilter() {
		this(Integer.MAX_VALUE);
	}

	public PositiveIntegerFilter(int max) {
		super(0, max);
	}
}
