package property;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * A fading border fades over border pixels from the rectangle's edge: inward for the inside ones,
 * outward into the margin of the enlarged image for the outside ones, round at the corners.
 */
class BordersTest {

	private static final Color[] COLORS = { Color.RED, Color.BLUE };
	private static final float[] FRACTIONS = { 0f, 1f };
	private static final boolean[] SIDES = { true, true, true, true };

	@Test
	void stripsFadeFromTheRectangleEdge() {
		// The rectangle 20 to 60 on a Graphics: left, right, top and bottom red at the edge and blue
		// 10 pixels in, then the middle and the outside left bare.
		final BufferedImage inside = new BufferedImage(80, 80, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g2d = inside.createGraphics();
		Borders.drawFadingBorderInside(g2d, 20, 20, 40, 40, 10, COLORS, FRACTIONS, SIDES);
		g2d.dispose();
		assertEquals("RBRBRBRB--", kinds(inside, 20, 40, 29, 40, 59, 40, 50, 40, 40, 20, 40, 29, 40, 59, 40, 50, 40, 40, 19, 40));

		// The 40 by 40 rectangle lies at 10, 10 in the image: top, left, bottom, right, the top-left
		// and bottom-right corners red at the edge and blue 10 pixels out, the rectangle bare.
		final BufferedImage outside = Borders.drawFadingBorderOutside(40, 40, 10, COLORS, FRACTIONS, SIDES);
		assertEquals("RBRBRBRBRBRB--", kinds(outside, 30, 9, 30, 0, 9, 30, 0, 30, 30, 50, 30, 59, 50, 30, 59, 30, 9, 9, 3, 3, 50, 50, 56, 56, 30, 10, 30, 30));
	}

	private static String kinds(final BufferedImage image, final int... xy) {
		final StringBuilder kinds = new StringBuilder();
		for (int i = 0; i < xy.length; i += 2) {
			final Color color = new Color(image.getRGB(xy[i], xy[i + 1]), true);
			kinds.append(color.getAlpha() == 0 ? '-' : color.getRed() > 200 ? 'R' : color.getBlue() > 200 ? 'B' : '?');
		}
		return kinds.toString();
	}

}
