/*
 * Double filter with min fixed at 0, so a lone minus sign is refused.
 */
package filter.decimalDouble;

public class PositiveDoubleFilter extends DoubleFilter {

	public PositiveDoubleFilter() {
		this(Double.MAX_VALUE);
	}

	public PositiveDoubleFilter(double max) {
		super(0, max);
	}
}
