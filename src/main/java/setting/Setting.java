package setting;

import exception.checked.TextException;

/** A class to manage a generic setting. */
public abstract class Setting<T> {

	/** The value of the setting. */
	protected T value;


	/**
	 * Creates a new setting.
	 *
	 * @param standardValue The standard value of the setting.
	 */
	public Setting(final T standardValue) {
		// The standard value stays in place until a check succeeds. Each subclass assigns only
		// after its check returns, so a thrown TextException leaves the previous value.
		value = standardValue;
	}

	/**
	 * Checks the passed string and sets the checked value, if the checks where successful.
	 *
	 * @param key     The key (represents the name of the setting) of the setting which is checked.
	 * @param value   The value for the check.
	 * @param limits  The limiting values of the setting concerning its type.
	 *
	 * @return itself (for easier programming (e.g. returning the value))
	 *
	 * @throws TextException In the case any check fails.
	 */
	public abstract Setting<T> check(
			final String key,
			final String value,
			final Object... limits
	) throws TextException;

	/** @return The value of the object. */
	public T getValue() {
		return value;
	}

}
