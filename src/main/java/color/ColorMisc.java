package color;

import number.NumberClamp;

public final class ColorMisc {
	// Clamp a color component [[[
	public static final int clampRGB(final int value) {
		return NumberClamp.clamp(value, 0, 255);
	}
	// ]]]

	// Brightness [[[
	/**
	 * Dark means a perceived luminance (ITU-R BT.601 weights) below half, so text on the color
	 * reads better in white than in black.
	 */
	public static final boolean isDark(final java.awt.Color color) {
		return 0.299f * color.getRed() + 0.587f * color.getGreen() + 0.114f * color.getBlue() < 128.0f;
	}
	// ]]]
}
