package setting;

import check.CheckLong;

import exception.checked.TextException;

/** A class to manage a long setting. */
public class SettingLong extends Setting<Long> {

	/**
	 * Creates a new setting.
	 *
	 * @param standardValue The standard value of the setting.
	 */
	public SettingLong(final long standardValue) {
		super(standardValue);
	}

	@Override
	public Setting<Long> check(
			final String key,
			final String value,
			final Object... limits
	) throws TextException {
		final long min, max;
		long[] exceptions = null;
		if (limits == null || limits.length == 0) {
			// No limits accept the whole long range.
			min = Long.MIN_VALUE;
			max = Long.MAX_VALUE;
		} else if (limits.length == 1) {
			min = 0;
			// One limit is the maximum with zero as minimum. It must be passed as a Long for the
			// cast to succeed.
			max = (long) limits[0];
		} else if (limits.length != 2) {
			// With more than two limits, the extra entries are the exceptions.
			min = (long) limits[0];
			max = (long) limits[1];
			exceptions = new long[limits.length - 2];
			for (int i = 2; i < limits.length; ++i) {
				exceptions[i - 2] = (long) limits[i];
			}
		} else {
			min = (long) limits[0];
			max = (long) limits[1];
		}
		this.value = CheckLong.checkLongRange(key, value, min, max, exceptions);
		return this;
	}

	@Override
	public final boolean equals(final Object object) {
		if (object instanceof final SettingLong other) {
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final String toString() {
		return String.valueOf(value);
	}

}
