/*
 * Converts colors between six-digit hex strings, RGB components and HSL, all through static
 * methods with no shared state. HSLtoRGB packs its result into an opaque ARGB int, calling
 * HUEtoRGB once per channel and ColorMisc.clampRGB to keep each channel in range. RGBtoHSL returns
 * hue, saturation and lightness as floats from 0 to 1.
 */
package color;

public final class ColorConvert {
	// RGB to Hex [[[
	public static final String RGBtoHEX(final java.awt.Color color) {
		return RGBtoHEX(color.getRed(), color.getGreen(), color.getBlue());
	}
	/**
	 * Each channel becomes uppercase hex, and only a one-digit result gets a leading zero. For
	 * example, (255, 10, 0) gives "FF", "0A" and "00", which join as "FF0A00".
	 */
	public static final String RGBtoHEX(final int r, final int g, final int b) {
		String M_R = Integer.toHexString(r);
		if(M_R.length() == 1) {
			M_R = "0" + M_R;
		}
		M_R = M_R.toUpperCase();

		String M_G = Integer.toHexString(g);
		if(M_G.length() == 1) {
			M_G = "0" + M_G;
		}
		M_G = M_G.toUpperCase();

		String M_B = Integer.toHexString(b);
		if(M_B.length() == 1) {
			M_B = "0" + M_B;
		}
		M_B = M_B.toUpperCase();

		return M_R + M_G + M_B;
	}
	// ]]]

	// Hex to RGB [[[
	public static final int[] HEXtoRGBInt(final String str) {
		int[] M_RET = new int[3];

		for(int i = 0; i < 3; i++) {
			// Pair i is read from characters 2i and 2i+1 in base 16, so "FF0A00" gives 255, 10 and
			// 0. The string must start with the red pair, and any characters after the sixth are
			// not read.
			M_RET[i] = Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
		}

		return M_RET;
	}
	public static final java.awt.Color HEXtoRGBColor(final String str) {
		int[] M_BUFFER = HEXtoRGBInt(str);
		return new java.awt.Color(M_BUFFER[0], M_BUFFER[1], M_BUFFER[2]);
	}
	// ]]]

	// HSL to RGB [[[
	public static final int HSLtoRGB(final float h, final float s, final float l) {
		// Allocate RGB
		float r, g, b;
		float q, p;

		// No saturation (grey)
		if(s == 0.0f) {
			r = l;
			g = l;
			b = l;
		} else {
			// q is the top of the channel range and p is the bottom. For l = 0.25 and s = 0.5, q =
			// 0.375 and p = 0.125.
			if(l < 0.5f) {
				q = l * (1.0f + s);
			} else {
				q = (l + s) - (l * s);
			}

			p = 2.0f * l - q;
			r = HUEtoRGB(p, q, h + (1.0f / 3.0f));
			g = HUEtoRGB(p, q, h);
			b = HUEtoRGB(p, q, h - (1.0f / 3.0f));
		}

		// Opaque ARGB (8bit each)
		int color = 0xFF000000;
		// Each channel is scaled to 0..255, clamped and shifted to bits 16, 8 and 0 under an alpha
		// of 0xFF.
		color |= (ColorMisc.clampRGB((int) (r * 255)) & 0xFF) << 16;
		color |= (ColorMisc.clampRGB((int) (g * 255)) & 0xFF) <<  8;
		color |= (ColorMisc.clampRGB((int) (b * 255)) & 0xFF) <<  0;

		return color;
	}
	private static final float HUEtoRGB(float p, float q, float t) {
		// A single wrap is enough, because the hue offsets of plus or minus one third leave t
		// within one unit of 0..1 when h is in 0..1.
		if(t < 0.0f) {
			t += 1.0f;
		} else if(t > 1.0f) {
			t -= 1.0f;
		}

		// The curve is piecewise: it ramps up from p to q in the first sixth, holds at q up to one
		// half, ramps down until two thirds, then stays at p. For example, t = 1/12 gives p + (q -
		// p) / 2.
		if(t < (1.0f / 6.0f)) {
			return p + (q - p) * 6.0f * t;
		}

		if(t < (1.0f / 2.0f)) {
			return q;
		}

		if(t < (2.0f / 3.0f)) {
			return p + (q - p) * ((2.0f / 3.0f) - t) * 6.0f;
		}

		return p;
	}
	// ]]]

	// RGB to HSL [[[
	public static final float[] RGBtoHSL(final int r, final int g, final int b) {
		float h, s, l;
		float varR, varG, varB;
		varR = (r / 255.0f);
		varG = (g / 255.0f);
		varB = (b / 255.0f);
		float varMax, varMin;
		varMax = ((varR > varG) && (varR > varB) ? varR : (varG > varB) ? varG : varB);
		varMin = ((varR < varG) && (varR < varB) ? varR : (varG < varB) ? varG : varB);
		l = (varMax + varMin) / 2.0f;
		if(varMax == varMin) {
			h = 0.0f;
			s = 0.0f;
		} else {
			float del_Max = varMax - varMin;
			// Saturation is the spread divided by either the sum or 2 minus the sum, depending on
			// which side of 0.5 the lightness falls.
			s = l > 0.5f ? del_Max / (2.0f - varMax - varMin) : del_Max / (varMax + varMin);
			if((varR > varG) && (varR > varB)) {
				// The hue sector depends on which channel is largest: red adds 0, or 6 when g < b
				// to keep the value positive; green adds 2; blue adds 4. The division by 6 then
				// maps this to 0..1. Pure red (255, 0, 0) gives h = 0, s = 1 and l = 0.5.
				h = (varG - varB) / del_Max + (varG < varB ? 6.0f : 0.0f);
			} else {
				if(varG > varB) {
					h = (varB - varR) / del_Max + 2.0f;
				} else {
					h = (varR - varG) / del_Max + 4.0f;
				}
			}
			h /= 6.0f;
		}
		return new float[] { h, s, l };
	}
	// ]]]
}
