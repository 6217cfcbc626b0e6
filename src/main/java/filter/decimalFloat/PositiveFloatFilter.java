/*
 * Float filter with min fixed at 0, so a lone minus sign is refused.
 */
package filter.decimalFloat;

public class PositiveFloatFilter extends FloatFilter {

	public PositiveFloatFilter() {
		this(Float.MAX_VALUE);
	}

	public PositiveFloatFilter(float max) {
		super(0, max);
	}
}
