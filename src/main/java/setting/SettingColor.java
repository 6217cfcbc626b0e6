package setting;

import check.CheckColor;

import exception.checked.TextException;

import java.awt.Color;

/** A class to manage a color setting. */
public class SettingColor extends Setting<Color> {

	/**
	 * Creates a new setting.
	 *
	 * @param standardValue The standard value of the setting.
	 */
	public SettingColor(final Color standardValue) {
		super(standardValue);
	}

	@Override
	public Setting<Color> check(
			final String key,
			final String value,
			final Object... limits
	) throws TextException {
		// Limits are ignored. A failing check keeps the previous colour.
		this.value = CheckColor.checkColor(key, value);
		return this;
	}

	@Override
	public final boolean equals(final Object object) {
		if (object instanceof final SettingColor other) {
			return value.equals(other.value);
		}
		return false;
	}

	@Override
	public final String toString() {
		// Written as red,green,blue,alpha. Opaque white, for example, becomes "255,255,255,255".
		return value.getRed() + "," + value.getGreen() + "," + value.getBlue() + "," + value.getAlpha();
	}

}
