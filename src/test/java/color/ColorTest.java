/*
 * Checks the colour and image helpers with fixed inputs. Hex, RGB and HSL conversions must
 * round-trip, mixing and alpha must give exact colours, and images must scale, turn grey, binarize
 * and load a fallback.
 */
package color;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import image.ImageLoader;
import image.ImageManipulate;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Colour conversions the chooser tabs rest on, and the image helpers.
 */
class ColorTest {

	@Test
	void conversionsRoundTrip() {
		// Worked example: 10, 120 and 200 become 0A, 78 and C8, two upper-case digits per channel.
		assertEquals("0A78C8", ColorConvert.RGBtoHEX(new Color(10, 120, 200)));
		// Lower-case input is read: ff is 255, 80 is 128 and 00 is 0.
		assertArrayEquals(new int[] { 255, 128, 0 }, ColorConvert.HEXtoRGBInt("ff8000"));
		assertEquals(new Color(10, 11, 12), ColorConvert.HEXtoRGBColor("0a0B0c"));

		// RGB -> HSL -> RGB, one colour in each hue sector and greys.
		for (final Color color : new Color[] { Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK, Color.GRAY }) {
			final float[] hsl = ColorConvert.RGBtoHSL(color.getRed(), color.getGreen(), color.getBlue());
			// Color(int) makes an opaque colour, so the equality compares all three channels
			// against the opaque original.
			assertEquals(color, new Color(ColorConvert.HSLtoRGB(hsl[0], hsl[1], hsl[2])));
		}
		// Pure blue sits at hue 240 degrees, which is 2/3 of the circle, with full saturation and
		// lightness 0.5.
		assertArrayEquals(new float[] { 2 / 3f, 1, 0.5f }, ColorConvert.RGBtoHSL(0, 0, 255));

		// Halfway from 0 to 255 is 127.5, and the expected result is 127, not 128.
		assertEquals(new Color(127, 127, 127), ColorManipulate.mix(Color.BLACK, Color.WHITE, 0.5f));
		assertEquals(new Color(255, 0, 0, 100), ColorManipulate.setAlpha(Color.RED, 100));
	}

	@Test
	void imagesScaleKeepingTheirRatio() {
		// Only three pixels of row 0 are set, and the rest stay black.
		final BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, Color.RED.getRGB());
		image.setRGB(1, 0, Color.GREEN.getRGB());
		image.setRGB(2, 0, Color.WHITE.getRGB());

		// The height of -1 lets the ratio decide: 200 by 100 scaled to width 100 gives height 50.
		final Image scaled = ImageManipulate.scaleWithRespectToRatio(image, 100, -1);
		assertEquals(100, scaled.getWidth(null));
		assertEquals(50, scaled.getHeight(null));
		// Green weighs more than red in the grey; binarizing keeps only the white pixel white.
		final BufferedImage gray = ImageManipulate.grayscale(image), binary = ImageManipulate.binarize(image, 100);
		// The low byte is the blue channel, which equals red and green in a grey pixel.
		assertTrue((gray.getRGB(1, 0) & 0xFF) > (gray.getRGB(0, 0) & 0xFF));
		assertEquals(List.of(0, 0, 255), List.of(binary.getRGB(0, 0) & 0xFF, binary.getRGB(1, 0) & 0xFF, binary.getRGB(2, 0) & 0xFF));

		// A path with no resource still yields an image, 30 wide and 30 high.
		final BufferedImage missing = ImageLoader.loadImageFromResource("no/such.png", 30, -1);
		assertEquals(30, missing.getWidth());
		assertEquals(30, missing.getHeight());
	}

}
