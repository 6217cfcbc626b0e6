/*
 * Static helpers that turn Swing icons and AWT images into ImageIcon or BufferedImage form. Each
 * returns null for null input and hands back the argument itself when it already has the target
 * type. Otherwise it paints the source onto a new ARGB image of the same size.
 */
package image;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class ImageConvert {

	public static final ImageIcon iconToImageIcon(Icon icon) {
		if (icon == null)
			return null;

		if (icon instanceof ImageIcon)
			return (ImageIcon) icon;

		final var image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		final var g = image.getGraphics();

		icon.paintIcon(null, g, 0, 0);
		g.dispose();

		return new ImageIcon(image);
	}

	public static final BufferedImage imageIconToBufferedImage(ImageIcon icon) {
		if (icon == null)
			return null;

		Image image;

		// Returns the same instance, not a copy, so later drawing on the result also changes the
		// icon's image.
		if ((image = icon.getImage()) instanceof BufferedImage) {
			return (BufferedImage) image;
		}

		final var bi = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);

		final var bGr = bi.createGraphics();
		bGr.drawImage(icon.getImage(), 0, 0, null);
		bGr.dispose();

		return bi;
	}

	public static final BufferedImage imageToBufferedImage(Image image) {
		if (image == null)
			return null;

		if (image instanceof BufferedImage) {
			return (BufferedImage) image;
		}

		final var img = new BufferedImage(image.getWidth(null), image.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		final var g2d = img.createGraphics();
		g2d.drawImage(image, 0, 0, null);
		g2d.dispose();

		return img;
	}

}
