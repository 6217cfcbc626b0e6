package setting;

import check.CheckDouble;

import exception.checked.TextException;

/** A class to manage a double setting. */
public class SettingDouble extends Setting<Double> {

	/**
	 * Creates a new setting.
	 *
	 * @param standardValue The standard value of the setting.
	 */
	public SettingDouble(final double standardValue) {
		super(standardValue);
	}

	@Override
	public Setting<Double> check(
			final String key,
			final String value,
			final Object... limits
	) throws TextException {
		final double min, max;
		double[] exceptions = null;
		if (limits == null || limits.length == 0) {
			// Without limits the range spans every finite double. Double.MIN_VALUE is the smallest
			// positive value, so it cannot serve as the lower bound.
			min = -Double.MAX_VALUE;
			max = Double.MAX_VALUE;
		} else if (limits.length == 1) {
			// One limit is the maximum with zero as minimum: (5.0) accepts 0 to 5. Each bound must
			// be passed as a Double, otherwise the cast throws ClassCastException.
			min = 0;
			max = (double) limits[0];
		} else if (limits.length != 2) {
			min = (double) limits[0];
			max = (double) limits[1];
			exceptions = new double[limits.length - 2];
			for (int i = 2; i < limits.length; ++i) {
				// Entries after min and max are the exceptions.
				exceptions[i - 2] = (double) limits[i];
			}
		} else {
			min = (double) limits[0];
			max = (double) limits[1];
		}
		this.value = CheckDouble.checkDoubleRange(key, value, min, max, false, exceptions);
		return this;
	}

	@Override
	public final boolean equals(final Object object) {
		if (object instanceof final SettingDouble other) {
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final String toString() {
		return String.valueOf(value);
	}

}
