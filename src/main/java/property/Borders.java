/*
 * Shared border constants plus four routines that paint gradient fades along chosen edges of a
 * rectangle, either into a new padded ARGB image or onto a caller's Graphics2D. The sides array is
 * read as top, left, bottom, right at indexes 0 to 3. colors and fractions go straight to
 * LinearGradientPaint and RadialGradientPaint, so they must meet those classes' rules. The outside
 * variants also fill quarter-circle corners where two adjacent sides are both on. Constants built
 * from UIManager colors read the look and feel when the interface is first initialized.
 */
package property;

import com.formdev.flatlaf.ui.FlatBorder;
import com.formdev.flatlaf.ui.FlatDropShadowBorder;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.RadialGradientPaint;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * This interface provides a set of commonly used borders and border utilities.
 * To make use of the same border in multiple components, this interface allows
 * them being reusable; e.g., if the same border is required in different components,
 * it is not needed to be created again in order to render these components.
 * Only one {@link javax.swing.border.EmptyBorder} or {@link javax.swing.border.MatteBorder}
 * is held and can be reused in all of these components.<br><br>
 * 
 * <u>Summary:</u><br>
 * This interface gives easy access to the most used borders and border utilities.<br>
 */
public interface Borders {
	
	//Border utilitiies
	public static BufferedImage drawFadingBorderInside(int width, int height, int border, Color[] colors, float[] fractions, boolean[] sides) {
	 	// The image is padded by border on every side, but the fades below start at 0,0 and cover
	 	// only its top-left width by height region; for width 100, height 50 and border 10 the
	 	// image is 120x70.
	 	BufferedImage img = new BufferedImage(width + 2 * border, height + 2 * border, BufferedImage.TYPE_INT_ARGB);
    	Graphics2D g2d = img.createGraphics();
    	// Left strip: the gradient runs from x=0 to x=border, so the first color sits on the edge
    	// and the last lies border pixels in.
    	if (sides[1]) {
    		g2d.setPaint(new LinearGradientPaint(0, 0, border, 0, fractions, colors));
        	g2d.fillRect(0, 0, border, height);
    	}
    	if (sides[3]) {
    		// Right strip runs its gradient backwards, from width toward width-border, so it
    		// mirrors the left fade.
    		g2d.setPaint(new LinearGradientPaint(width, 0, width - border, 0, fractions, colors));
        	g2d.fillRect(width - border, 0, border, height);
    	}
    	// Top and bottom are painted after left and right, so where strips meet they overdraw the
    	// vertical ones in the corners.
    	if (sides[0]) {
    		g2d.setPaint(new LinearGradientPaint(0, 0, 0, border, fractions, colors));
        	g2d.fillRect(0, 0, width, border);
    	}
		if (sides[2]) {
    		// Bottom gradient runs upward from height, mirroring the top.
    		g2d.setPaint(new LinearGradientPaint(0, height, 0, height - border, fractions, colors));
			g2d.fillRect(0, height - border, width, border);
    	}
    	g2d.dispose();
    	return img;
	}
	
	/**
	 * Same inward fades placed at x,y on the caller's graphics; the paint of g2d is left set to
	 * the last gradient used, and the caller keeps ownership of g2d.
	 */
	public static void drawFadingBorderInside(Graphics2D g2d, int x, int y, int width, int height, int border, Color[] colors, float[] fractions, boolean[] sides) {
    	if (sides[1]) {
    		g2d.setPaint(new LinearGradientPaint(x, y, x + border, y, fractions, colors));
        	g2d.fillRect(x, y, border, height);
    	}
    	if (sides[3]) {
    		g2d.setPaint(new LinearGradientPaint(x + width, y, x + width - border, y, fractions, colors));
        	g2d.fillRect(x + width - border, y, border, height);
    	}
    	if (sides[0]) {
    		g2d.setPaint(new LinearGradientPaint(x, y, x, y + border, fractions, colors));
        	g2d.fillRect(x, y, width, border);
    	}
		if (sides[2]) {
    		g2d.setPaint(new LinearGradientPaint(x, y + height, x, y + height - border, fractions, colors));
			g2d.fillRect(x, y + height - border, width, border);
    	}
	}
    
    public static BufferedImage drawFadingBorderOutside(int width, int height, int border, Color[] colors, float[] fractions, boolean[] sides) {
    	// The rectangle sits at border,border inside the padded image and the fades fill the
    	// margin; for width 100, height 50 and border 10 the image is 120x70 with the rectangle
    	// spanning x 10..110 and y 10..60.
    	BufferedImage img = new BufferedImage(width + 2 * border, height + 2 * border, BufferedImage.TYPE_INT_ARGB);
    	Graphics2D g2d = img.createGraphics();
    	if (sides[0]) {
    		// Top gradient runs from y=border up to 0, so the first color touches the rectangle
    		// and the last reaches the image edge.
    		g2d.setPaint(new LinearGradientPaint(0, border, 0, 0, fractions, colors));
        	g2d.fillRect(border, 0, width, border);
    	}
    	if (sides[2]) {
    		g2d.setPaint(new LinearGradientPaint(0, border + height, 0, 2 * border + height, fractions, colors));
        	g2d.fillRect(border, border + height, width, border);
    	}
    	if (sides[1]) {
    		// Left gradient runs from x=border toward 0, likewise fading outward.
    		g2d.setPaint(new LinearGradientPaint(border, 0, 0, 0, fractions, colors));
        	g2d.fillRect(0, border, border, height);
    	}
    	if (sides[3]) {
    		g2d.setPaint(new LinearGradientPaint(border + width, 0, 2 * border + width, 0, fractions, colors));
        	g2d.fillRect(border + width, border, border, height);
    	}
    	// Where two adjacent strips are on, the square between them is filled by a quarter circle
    	// centered on the rectangle's corner, so the radial fade continues the linear ones;
    	// fillArc start 90 with extent 90 is the upper-left quarter.
    	if (sides[1] && sides[0]) {
    		g2d.setPaint(new RadialGradientPaint(border, border, border, fractions, colors));
    	 	g2d.fillArc(0, 0, 2*border, 2*border, 90, 90);
    	}
    	if (sides[3] && sides[0]) {
    		g2d.setPaint(new RadialGradientPaint(border + width, border, border, fractions, colors));
    		// Start 0, extent 90 is the upper-right quarter, centered on the rectangle's top-right
    		// corner.
    		g2d.fillArc(width, 0, 2*border, 2*border, 0, 90);
    	}
    	if (sides[1] && sides[2]) {
    		g2d.setPaint(new RadialGradientPaint(border, border + height, border, fractions, colors));
    		// Start 180, extent 90 is the lower-left quarter.
    		g2d.fillArc(0, height, 2*border, 2*border, 180, 90);	
    	}
    	if (sides[3] && sides[2]) {
    		g2d.setPaint(new RadialGradientPaint(border + width, border + height, border, fractions, colors));
    		// Start 270, extent 90 is the lower-right quarter.
    		g2d.fillArc(width, height, 2*border, 2*border, 270, 90);
    	}
    	g2d.dispose();
    	return img;
    }
    
    /**
     * Paints up to border pixels beyond the x,y,width,height rectangle on each enabled side, so
     * that area has to fall inside the graphics' clip to show.
     */
    public static void drawFadingBorderOutside(Graphics2D g2d,int x, int y, int width, int height, int border, Color[] colors, float[] fractions, boolean[] sides) {
    	if (sides[0]) {
    		// The gradient starts on the rectangle's top edge y and ends border pixels above it.
    		g2d.setPaint(new LinearGradientPaint(x, y, x, y - border, fractions, colors));
        	g2d.fillRect(x, y - border, width, border);
    	}
    	if (sides[2]) {
    		g2d.setPaint(new LinearGradientPaint(x, y + height, x, y + height + border, fractions, colors));
        	g2d.fillRect(x, y + height, width, border);
    	}
    	if (sides[1]) {
    		// Left fade runs from x outward to x-border.
    		g2d.setPaint(new LinearGradientPaint(x, y, x - border, y, fractions, colors));
        	g2d.fillRect(x - border, y, border, height);
    	}
    	if (sides[3]) {
    		g2d.setPaint(new LinearGradientPaint(x + width, y, x + width + border, y, fractions, colors));
        	g2d.fillRect(x + width, y, border, height);
    	}
    	if (sides[1] && sides[0]) {
    		// Each corner arc is a quarter of a circle of radius border around the rectangle's
    		// corner point, covering the square the two strips leave empty.
    		g2d.setPaint(new RadialGradientPaint(x, y, border, fractions, colors));
    	 	g2d.fillArc(x-border, y-border, 2*border, 2*border, 90, 90);
    	}
    	if (sides[3] && sides[0]) {
    		g2d.setPaint(new RadialGradientPaint(x + width, y, border, fractions, colors));
    		g2d.fillArc(x + width-border, y-border, 2*border, 2*border, 0, 90);
    	}
    	if (sides[1] && sides[2]) {
    		g2d.setPaint(new RadialGradientPaint(x, y + height, border, fractions, colors));
    		g2d.fillArc(x-border, y + height-border, 2*border, 2*border, 180, 90);	
    	}
    	if (sides[3] && sides[2]) {
    		g2d.setPaint(new RadialGradientPaint(x + width, y + height, border, fractions, colors));
    		g2d.fillArc(x + width-border, y + height-border, 2*border, 2*border, 270, 90);
    	}
	}
    
    //ColorBorder
  	static class FocusedBorder extends FlatBorder {
  		private static final long serialVersionUID = 4785102677607793073L;

		/**
		 * Reporting every component as focused makes FlatBorder draw its focused styling whatever
		 * the real focus state.
		 */
		@Override
  		protected boolean isFocused(Component c) {
  			return true;
  		}
  	}
  	
  	static class UnfocusedBorder extends FlatBorder {
  		private static final long serialVersionUID = -2633266983478160348L;

		@Override
  		protected boolean isFocused(Component c) {
  			return false;
  		}
  	}
  	
  	//Line Borders
    final static Border B_LINE_BLACK_1			= BorderFactory.createLineBorder(Colors.C_BLACK_0_0_0, 1);
    /**
     * Colors are read from UIManager once, at initialization, so a later look-and-feel change does
     * not update these borders.
     */
    final static Border B_LINE_FOCUS_BLUE_2		= BorderFactory.createLineBorder(UIManager.getColor("Component.focusColor"), 2);
    final static Border B_LINE_LAYOUT_1		= BorderFactory.createLineBorder(UIManager.getColor("Component.borderColor"), 1);

    //Matte Borders /* sequence: top, left, bottom, right */
    final static Border B_TOP_BLACK_1			= BorderFactory.createMatteBorder(1, 0, 0, 0, Colors.C_BLACK_0_0_0);
    final static Border B_TOP_BLACK_2			= BorderFactory.createMatteBorder(2, 0, 0, 0, Colors.C_BLACK_0_0_0);
    final static Border B_TOP_LAYOUT_1	 		= BorderFactory.createMatteBorder(1, 0, 0, 0, UIManager.getColor("Component.borderColor"));
    final static Border B_TOP_LEFT_BOTTOM_LAYOUT_1    = BorderFactory.createMatteBorder(1, 1, 1, 0, UIManager.getColor("Component.borderColor"));
    final static Border B_TOP_BOTTOM_BLACK_1		= BorderFactory.createMatteBorder(1, 0, 1, 0, Colors.C_BLACK_0_0_0);
    final static Border B_TOP_BOTTOM_LAYOUT_1    = BorderFactory.createMatteBorder(1, 0, 1, 0, UIManager.getColor("Component.borderColor"));
    final static Border B_TOP_RIGHT_BOTTOM_LAYOUT_1   = BorderFactory.createMatteBorder(1, 0, 1, 1, UIManager.getColor("Component.borderColor"));
    final static Border B_LEFT_BLACK_1     		= BorderFactory.createMatteBorder(0, 1, 0, 0, Colors.C_BLACK_0_0_0);
    final static Border B_LEFT_LAYOUT_1     		= BorderFactory.createMatteBorder(0, 1, 0, 0, UIManager.getColor("Component.borderColor"));
    final static Border B_LEFT_BOTTOM_LAYOUT_1  		= BorderFactory.createMatteBorder(0, 1, 1, 0, UIManager.getColor("Component.borderColor"));
    final static Border B_LEFT_BOTTOM_RIGHT_BLACK_1   	= BorderFactory.createMatteBorder(0, 1, 1, 1, Colors.C_BLACK_0_0_0);
    final static Border B_LEFT_BOTTOM_RIGHT_LAYOUT_1   	= BorderFactory.createMatteBorder(0, 1, 1, 1, UIManager.getColor("Component.borderColor"));
    final static Border B_LEFT_RIGHT_BLACK_1     	= BorderFactory.createMatteBorder(0, 1, 0, 1, Colors.C_BLACK_0_0_0);
    final static Border B_LEFT_RIGHT_LAYOUT_1     	= BorderFactory.createMatteBorder(0, 1, 0, 1, UIManager.getColor("Component.borderColor"));
    final static Border B_BOTTOM_BLACK_1			= BorderFactory.createMatteBorder(0, 0, 1, 0, Colors.C_BLACK_0_0_0);
    final static Border B_BOTTOM_LAYOUT_1	 		= BorderFactory.createMatteBorder(0, 0, 1, 0, UIManager.getColor("Component.borderColor"));
    final static Border B_BOTTOM_WHITE_1	 		= BorderFactory.createMatteBorder(0, 0, 1, 0, Colors.C_WHITE_255_255_255);
    final static Border B_BOTTOM_RIGHT_LAYOUT_1   	= BorderFactory.createMatteBorder(0, 0, 1, 1, UIManager.getColor("Component.borderColor"));
    final static Border B_RIGHT_LAYOUT_1   		= BorderFactory.createMatteBorder(0, 0, 0, 1, UIManager.getColor("Component.borderColor"));

    //Empty Borders /* sequence: top, left, bottom, right */
    final static Border B_EMPTY 				= BorderFactory.createEmptyBorder();
    /**
     * Empty borders only reserve space and paint nothing.
     */
    final static Border B_EMPTY_5 				= BorderFactory.createEmptyBorder(5, 5, 5, 5);
    final static Border B_EMPTY_10 				= BorderFactory.createEmptyBorder(10, 10, 10, 10);
    final static Border B_EMPTY_LEFT_8			= BorderFactory.createEmptyBorder(0, 8, 0, 0);
    final static Border B_EMPTY_LEFT_5			= BorderFactory.createEmptyBorder(0, 5, 0, 0);
    final static Border B_EMPTY_LEFT_RIGHT_2	= BorderFactory.createEmptyBorder(0, 2, 0, 2);
    final static Border B_EMPTY_LEFT_RIGHT_5	= BorderFactory.createEmptyBorder(0, 5, 0, 5);
    final static Border B_EMPTY_LEFT_RIGHT_6	= BorderFactory.createEmptyBorder(0, 6, 0, 6);
    final static Border B_EMPTY_RIGHT_2 		= BorderFactory.createEmptyBorder(0, 0, 0, 2);

    //Shadow Borders
    final static FlatDropShadowBorder B_SHADOW_5		= new FlatDropShadowBorder(Colors.C_BLACK_0_0_0, Spaces.S_5_5_5_5, 100);
    /**
     * Both shadows use black with the matching insets from Spaces.
     */
    final static FlatDropShadowBorder B_SHADOW_10	= new FlatDropShadowBorder(Colors.C_BLACK_0_0_0, Spaces.S_10_10_10_10, 100);

    //Color Borders
    final static FlatBorder B_LAYOUT_FOCUSED = new FocusedBorder();
    /**
     * Instances of the two subclasses above, giving a component a fixed focused or unfocused look.
     */
    final static FlatBorder B_LAYOUT_UNFOCUSED = new UnfocusedBorder();
}
