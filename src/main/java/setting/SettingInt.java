/*
 * Parses a string into an int setting: check turns the varargs limits into a range and an optional
 * exception list, passes them to CheckInt.checkIntRange, stores the result and returns this.
 */
package setting;

import check.CheckInt;

import exception.checked.TextException;

/** A class to manage an int setting. */
public class SettingInt extends Setting<Integer> {

	/**
	 * Creates a new setting.
	 *
	 * @param standardValue The standard value of the setting.
	 */
	public SettingInt(final int standardValue) {
		super(standardValue);
	}

	@Override
	public Setting<Integer> check(
			final String key,
			final String value,
			final Object... limits
	) throws TextException {
		final int min, max;
		int[] exceptions = null;
		if (limits == null || limits.length == 0) {
			min = Integer.MIN_VALUE;
			max = Integer.MAX_VALUE;
		} else if (limits.length == 1) {
			min = 0;
			// A single limit sets min to 0, so limits of (10) give the range 0 to 10.
			max = (int) limits[0];
		} else if (limits.length != 2) {
			min = (int) limits[0];
			max = (int) limits[1];
			exceptions = new int[limits.length - 2];
			for (int i = 2; i < limits.length; ++i) {
				// Each limit is unboxed from Object, so a non-Integer value such as a Long throws
				// ClassCastException.
				exceptions[i - 2] = (int) limits[i];
			}
		} else {
			min = (int) limits[0];
			max = (int) limits[1];
		}
		// The field is assigned only after the check returns, so a TextException leaves the
		// previous value in place.
		this.value = CheckInt.checkIntRange(key, value, min, max, exceptions);
		return this;
	}

	@Override
	public final boolean equals(final Object object) {
		if (object instanceof final SettingInt other) {
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final String toString() {
		return String.valueOf(value);
	}

}
