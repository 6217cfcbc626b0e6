package setting;

import check.CheckString;

import exception.checked.TextException;

/** A class to manage a String setting. */
public class SettingString extends Setting<String> {

	/**
	 * Creates a new setting.
	 *
	 * @param standardValue The standard value of the setting.
	 */
	public SettingString(final String standardValue) {
		super(standardValue);
	}

	@Override
	public Setting<String> check(
			final String key,
			final String value,
			final Object... limits
	) throws TextException {
		// Only the first limit is used, passed as the maximum for the check. With no limits the
		// bound is Integer.MAX_VALUE, and the limit must be an Integer.
		this.value = CheckString.checkStringMax(key, value,
				limits != null && limits.length != 0 ? (int) limits[0] : Integer.MAX_VALUE);
		return this;
	}

	@Override
	public final boolean equals(final Object object) {
		if (object instanceof final SettingString other) {
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final String toString() {
		// The stored string is returned as is, so it is null if the standard value was null.
		return value;
	}

}
