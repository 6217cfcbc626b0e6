package setting;

import check.CheckFloat;

import exception.checked.TextException;

/** A class to manage a float setting. */
public class SettingFloat extends Setting<Float> {

	/**
	 * Creates a new setting.
	 *
	 * @param standardValue The standard value of the setting.
	 */
	public SettingFloat(final float standardValue) {
		super(standardValue);
	}

	@Override
	public Setting<Float> check(
			final String key,
			final String value,
			final Object... limits
	) throws TextException {
		final float min, max;
		float[] exceptions = null;
		if (limits == null || limits.length == 0) {
			// -Float.MAX_VALUE is the lowest finite float. Float.MIN_VALUE is the smallest
			// positive one.
			min = -Float.MAX_VALUE;
			max = Float.MAX_VALUE;
		} else if (limits.length == 1) {
			min = 0;
			// One limit is the maximum with zero as minimum. Each bound must be passed as a Float,
			// otherwise the cast throws ClassCastException.
			max = (float) limits[0];
		} else if (limits.length != 2) {
			min = (float) limits[0];
			max = (float) limits[1];
			exceptions = new float[limits.length - 2];
			for (int i = 2; i < limits.length; ++i) {
				// Entries after min and max are the exceptions.
				exceptions[i - 2] = (float) limits[i];
			}
		} else {
			min = (float) limits[0];
			max = (float) limits[1];
		}
		this.value = CheckFloat.checkFloatRange(key, value, min, max, false, exceptions);
		return this;
	}

	@Override
	public final boolean equals(final Object object) {
		if (object instanceof final SettingFloat other) {
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final String toString() {
		return String.valueOf(value);
	}

}
