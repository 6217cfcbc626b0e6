/*
 * Blends two colors, or replaces a color's alpha, and returns the input object itself whenever
 * nothing would change.
 */
package color;

public final class ColorManipulate {
	// Interpolate two colors [[[
	public static final java.awt.Color mix(final java.awt.Color c0, final java.awt.Color c1, final float d) {
		// At d = 0 or d = 1 the input is returned unchanged, alpha included. Any blend in between
		// is opaque. For example, red 0 to 200 at d = 0.25 gives 0 + (int) 50 = 50.
		if(d == 0.0f) {
			return c0;
		} else if(d == 1.0f) {
			return c1;
		}

		final int c0R = c0.getRed();
		final int c0G = c0.getGreen();
		final int c0B = c0.getBlue();

		final int rr = (int) ((c1.getRed() - c0R) * d);
		final int rg = (int) ((c1.getGreen() - c0G) * d);
		final int rb = (int) ((c1.getBlue() - c0B) * d);

		return new java.awt.Color(
			ColorMisc.clampRGB(c0R + rr),
			ColorMisc.clampRGB(c0G + rg),
			ColorMisc.clampRGB(c0B + rb)
		);
	}
	// ]]]

	// Adjust alpha [[[
	public static final java.awt.Color setAlpha(final java.awt.Color color, final int alpha) {
		// When the alpha already matches, the same Color instance is returned.
		if(color.getAlpha() == alpha) {
			return color;
		}

		return new java.awt.Color(
			color.getRed(),
			color.getGreen(),
			color.getBlue(),
			alpha
		);
	}
	// ]]]
}
