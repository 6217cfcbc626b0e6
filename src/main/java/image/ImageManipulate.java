/*
 * Image transforms that each build a new image and never write to the source: aspect-preserving
 * scaling, alpha fading, brightening, grayscale, thresholding and copying. scaleWithRespectToRatio
 * falls back to clone when no resizing is needed, and the three pixel loops read with getRGB and
 * write with setRGB.
 */
package image;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public final class ImageManipulate {

	public static final ImageIcon scaleWithRespectToRatio(final ImageIcon icon, final int width, final int height) {
		return new ImageIcon(scaleWithRespectToRatio(icon.getImage(), width, height));
	}

	public static final Image scaleWithRespectToRatio(final Image image, final int width, final int height) {
		if (image == null)
			return null;

		// A -1 side contributes factor 1. For example, 200x100 into 50x50 gives factors 0.25 and
		// 0.5; the smaller, 0.25, yields 50x25, so both sides fit.
		final float widthFactor = width != -1 ? ((float) width / image.getWidth(null)) : 1f,
				heightFactor = height != -1 ? ((float) height / image.getHeight(null)) : 1f;

		if (widthFactor == 1f && heightFactor == 1f)
			return clone(image);

		// Taking the minimum means a -1 side also caps upscaling: 200x100 with width -1 and height
		// 200 gives factors 1 and 2, so scale is 1 and the size is unchanged.
		final float scale = Math.min(widthFactor, heightFactor);

		// Truncation can reach 0 for tiny factors, so each side is held at 1 pixel or more.
		final int scaledWidth = Math.max(1, (int) (image.getWidth(null) * scale)),
				scaledHeight = Math.max(1, (int) (image.getHeight(null) * scale));

		return image.getScaledInstance(scaledWidth, scaledHeight, Image.SCALE_SMOOTH);
	}

	public static final BufferedImage fade(final Image image, final float alpha) {
		final BufferedImage img = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);

		final Graphics2D g2d = img.createGraphics();
		// SRC_OVER with extra alpha multiplies each source pixel's alpha by alpha, so 0.5 turns
		// opaque 255 into about 128.
		g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));

		g2d.drawImage(image, 0, 0, null);
		g2d.dispose();

		return img;
	}

	public static final BufferedImage brighten(final BufferedImage image, final int brightnessFactor) {
		final BufferedImage brightened = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);

		for (int x = image.getWidth() - 1; x >= 0; x--) {
			for (int y = image.getHeight() - 1; y >= 0; y--) {

				final int rgb = image.getRGB(x, y);

				int alpha = (rgb >> 24) & 0xFF;
				int red = (rgb >> 16) & 0xFF;
				int green = (rgb >> 8) & 0xFF;
				int blue = rgb & 0xFF;

				// Adds the same amount to each colour channel, clamped at 255, and keeps alpha:
				// (250,10,10) with 20 becomes (255,30,30).
				red = Math.min(255, red + brightnessFactor);
				green = Math.min(255, green + brightnessFactor);
				blue = Math.min(255, blue + brightnessFactor);

				final int newRGB = (alpha << 24) | (red << 16) | (green << 8) | blue;

				brightened.setRGB(x, y, newRGB);
			}
		}

		return brightened;
	}

	public static final BufferedImage grayscale(final BufferedImage image) {
		final BufferedImage grayscaleImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_GRAY);

		for (int x = image.getWidth() - 1; x >= 0; x--) {
			for (int y = image.getHeight() - 1; y >= 0; y--) {

				final int rgb = image.getRGB(x, y);

				final float red = (rgb >> 16) & 0xFF;
				final float green = (rgb >> 8) & 0xFF;
				final float blue = rgb & 0xFF;

				// Uses the Rec. 709 luma weights; the gray image has no alpha channel, so source
				// transparency is lost.
				final int gray = (int) (0.2126f * red + 0.7152f * green + 0.0722f * blue);

				final int newRgb = (gray << 16) | (gray << 8) | gray;

				grayscaleImage.setRGB(x, y, newRgb);
			}
		}

		return grayscaleImage;
	}

	public static final BufferedImage binarize(final BufferedImage image, final int threshold) {
		final BufferedImage binaryImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_GRAY);

		for (int x = image.getWidth() - 1; x >= 0; x--) {
			for (int y = image.getHeight() - 1; y >= 0; y--) {

				final int rgb = image.getRGB(x, y);

				final int red = (rgb >> 16) & 0xFF;
				final int green = (rgb >> 8) & 0xFF;
				final int blue = rgb & 0xFF;

				// Takes the unweighted mean, and only a value strictly above threshold becomes
				// white: (200,100,0) averages 100, so threshold 100 yields black.
				final int gray = (red + green + blue) / 3;

				if (gray > threshold)
					binaryImage.setRGB(x, y, 0xFFFFFFFF);
				else
					binaryImage.setRGB(x, y, 0xFF000000);
			}
		}

		return binaryImage;
	}

	public static final BufferedImage clone(final Image image) {
		// Copies into ARGB whatever the source type, so the copy keeps transparency and can be
		// edited on its own.
		final BufferedImage clone = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);

		final Graphics2D g2d = clone.createGraphics();
		g2d.drawImage(image, 0, 0, null);
		g2d.dispose();

		return clone;
	}

}
