/*
 * Loads images and icons from classpath resources or files, optionally scaled, and never reports a
 * failed load as null or an exception. Any read error, missing resource or unreadable format falls
 * through to a placeholder drawn by createDefaultImage. The icon methods wrap the matching image
 * methods, and the overloads without a class resolve resources against ImageLoader. In the
 * unscaled loaders, width and height only size that placeholder.
 */
package image;

import java.awt.BasicStroke;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import property.Colors;

public final class ImageLoader implements Colors {

	public static final ImageIcon loadIconFromResourceAndScale(final String iconPath, final int width, final int height) {
		return new ImageIcon(loadImageFromResourceAndScale(iconPath, width, height));
	}

	public static final ImageIcon loadIconFromResourceAndScale(final String iconPath, final int width, final int height, final Class<?> clazz) {
		return new ImageIcon(loadImageFromResourceAndScale(iconPath, width, height, clazz));
	}

	public static final ImageIcon loadIconFromResource(final String iconPath, final int width, final int height) {
		return new ImageIcon(loadImageFromResource(iconPath, width, height));
	}

	public static final ImageIcon loadIconFromResource(final String iconPath, final int width, final int height, final Class<?> clazz) {
		return new ImageIcon(loadImageFromResource(iconPath, width, height, clazz));
	}

	public static final BufferedImage loadImageFromResourceAndScale(final String iconPath, final int width, final int height) {
		// Class.getResource resolves a path without a leading slash relative to the class's
		// package, so the default lookup searches under the image package.
		return loadImageFromResourceAndScale(iconPath, width, height, ImageLoader.class);
	}

	public static final BufferedImage loadImageFromResource(final String iconPath, final int width, final int height) {
		return loadImageFromResource(iconPath, width, height, ImageLoader.class);
	}

	public static final BufferedImage loadImageFromResourceAndScale(final String iconPath, final int width, final int height, final Class<?> clazz) {
		try {
			// A missing resource gives a null URL, which ImageIO.read rejects with an exception
			// that the empty catch absorbs.
			BufferedImage image = ImageIO.read(clazz.getResource(iconPath));

			// Scaling keeps the aspect ratio within width by height; -1 leaves that side
			// unconstrained, and the result is copied into a BufferedImage.
			image = ImageConvert.imageToBufferedImage(ImageManipulate.scaleWithRespectToRatio(image, width, height));

			if (image != null)
				return image;

		} catch (Exception e) {}

		return createDefaultImage(width, height);
	}

	public static final BufferedImage loadImageFromResource(final String iconPath, final int width, final int height, final Class<?> clazz) {
		try {
			final BufferedImage image = ImageIO.read(clazz.getResource(iconPath));

			// ImageIO.read returns null when no installed reader accepts the data, so null also
			// leads to the placeholder.
			if (image != null)
				return image;

		} catch (Exception e) {}

		return createDefaultImage(width, height);
	}

	public static final ImageIcon loadIconFromFileAndScale(final String iconPath, final int width, final int height) {
		return new ImageIcon(loadImageFromFileAndScale(iconPath, width, height));
	}

	public static final ImageIcon loadIconFromFile(final String iconPath, final int width, final int height) {
		return new ImageIcon(loadImageFromFile(iconPath, width, height));
	}

	public static final BufferedImage loadImageFromFileAndScale(final String iconPath, final int width, final int height) {

		try {
			// A relative path resolves against the process working directory.
			BufferedImage image = ImageIO.read(new File(iconPath));

			image = ImageConvert.imageToBufferedImage(ImageManipulate.scaleWithRespectToRatio(image, width, height));

			if (image != null)
				return image;

		} catch (Exception e) {}

		return createDefaultImage(width, height);
	}

	public static final BufferedImage loadImageFromFile(final String iconPath, final int width, final int height) {

		try {
			final BufferedImage image = ImageIO.read(new File(iconPath));

			if (image != null)
				return image;

		} catch (Exception e) {}

		return createDefaultImage(width, height);
	}

	public static final ImageIcon createDefaultIcon(final int width, final int height) {
		return new ImageIcon(createDefaultImage(width, height));
	}

	public static final BufferedImage createDefaultImage(int width, int height) {
		// A -1 side copies the other side, so 100 by -1 becomes 100 by 100; if both are -1 they
		// stay -1 and are then raised to 1, giving a 1x1 image.
		height = height == -1 ? width : height;
		width = width == -1 ? height : width;

		width = Math.max(width, 1);
		height = Math.max(height, 1);

		// The cross is inset by 20% per side: for 100x100, hor=ver=20 and right=bottom=80, so the
		// lines run (20,20)-(80,80) and (80,20)-(20,80) over the black background a fresh RGB
		// image starts with.
		final int hor = (int) (width * 0.2f), ver = (int) (height * 0.2f);
		final int right = width - hor, bottom = height - ver;
		final var image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		final var g2d = image.createGraphics();

		g2d.setColor(C_RED_255_0_0);
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setStroke(new BasicStroke(2f));
		g2d.drawLine(hor, ver, right, bottom);
		g2d.drawLine(right, ver, hor, bottom);
		g2d.dispose();

		return image;
	}

	public static final ImageIcon loadErrorIcon() {
		// The status icons load unscaled; 256 by 256 only sizes the placeholder when the resource
		// is absent.
		return ImageLoader.loadIconFromResource("store/status/error.png", 256, 256);
	}

	public static final ImageIcon loadWarnIcon() {
		return ImageLoader.loadIconFromResource("store/status/warn.png", 256, 256);
	}

	public static final ImageIcon loadInfoIcon() {
		return ImageLoader.loadIconFromResource("store/status/info.png", 256, 256);
	}

	public static final ImageIcon loadSuccessIcon() {
		return ImageLoader.loadIconFromResource("store/status/success.png", 256, 256);
	}

}
