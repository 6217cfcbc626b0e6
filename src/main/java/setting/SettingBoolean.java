package setting;

import check.CheckBoolean;

import exception.checked.TextException;

/** A class to manage a boolean setting. */
public class SettingBoolean extends Setting<Boolean> {

	/**
	 * Creates a new setting.
	 *
	 * @param standardValue The standard value of the setting.
	 */
	public SettingBoolean(final boolean standardValue) {
		super(standardValue);
	}

	@Override
	public Setting<Boolean> check(
			final String key,
			final String value,
			final Object... limits
	) throws TextException {
		// Limits are ignored. The value changes only when CheckBoolean returns, otherwise the old
		// value remains.
		this.value = CheckBoolean.checkBoolean(key, value);
		return this;
	}

	@Override
	public final boolean equals(final Object object) {
		if (object instanceof final SettingBoolean other) {
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final String toString() {
		// The value is written as "1" or "0", not "true" or "false", so whatever reads it back
		// must accept that form.
		return value ? "1" : "0";
	}

}
