/*
 * Builds a pair of centered labels that share one preferred size, so two message lines line up at
 * equal width. The width is the larger of the two strings measured in the look-and-feel label
 * font, using graphics from a throwaway 1x1 image, and the height is fixed at 20.
 */
package popup;

import element.misc.MyLabel;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.SwingConstants;
import javax.swing.UIManager;

import text.StringMeasurement;

public final class LabelFactory {
	
	public static final MyLabel[] createLabels(String s1, String s2) {
		MyLabel[] ls = new MyLabel[2];
		Graphics g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		Font f = UIManager.getFont("Label.font");
		int width = Math.max(StringMeasurement.stringWidth(s1, f, g), StringMeasurement.stringWidth(s2, f, g));
		g.dispose();
		Dimension d = new Dimension(width, 20);
		ls[0] = createLabel(s1, d);
		ls[1] = createLabel(s2, d);
		return ls;
	}
	
	private static final MyLabel createLabel(String s, Dimension d) {
		MyLabel l = new MyLabel(s, SwingConstants.CENTER);
		l.setPreferredSize(d);
		return l;
	}
	
}
