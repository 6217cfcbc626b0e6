/*
 * Shows one substat as a rounded bar whose filled width is the value's share of its attribute
 * maximum, tinted by tier, with the value text painted over it. setData works out the fill
 * fraction, tier colour and text, while clearData or a NaN value resets the fill to zero and
 * empties the text. paintComponent reads those fields on every repaint, drawing background, fill,
 * outline and tick marks before the label text.
 */
package optimizer.gui.gear.viewer;

import element.misc.MyLabel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;

import shared.interfaces.GearAttribute;

final class GearPieceBar extends MyLabel implements Borders, Colors, Dimensions, Fonts, GearAttribute
{
    private static final long serialVersionUID = -6039368942005541621L;

    public static final Color GEAR_BLUE = new Color(90, 153, 220);
    public static final Color GEAR_PURPLE = new Color(115, 49, 247);
    public static final Color GEAR_GOLD = new Color(255, 201, 48);
    public static final Color GEAR_RED = new Color(255, 0, 0);
    
    private Color color;
    private float percent;
    
    private final Color background = C_UI_BACKGROUND_BRIGHTER;
    
    private final BasicStroke stroke = new BasicStroke(1f);
    private final GeneralPath triangle = new GeneralPath(GeneralPath.WIND_EVEN_ODD); 
    
    GearPieceBar()
    {
        super(LEFT);
        setFont(SS_B_10);
        setForeground(C_BLACK_0_0_0);
        setPreferredSize(D_100_14);
    }
    
    final void setData(int attribute, float value)
    {
        if(Float.isNaN(value))
        {
            percent = 0;
            setText("");
            return;
        }
        
        // The fraction is the value over the attribute's maximum, e.g. 12 of 20 gives 0.6; it is
        // not clamped, so values at or above the maximum give 1.0 or more.
        percent = value / GearAttribute.getMax(attribute);
        
        // Tiers: below 0.60 blue, 0.60 up to 0.80 purple, 0.80 up to 1.00 gold, and 1.00 or more
        // red; 0.6 exactly is already purple.
        if(percent < 0.60f) color = GEAR_BLUE;
        else if(percent < 0.80f) color = GEAR_PURPLE;
        else if(percent < 1.00f) color = GEAR_GOLD;
        else color = GEAR_RED;
        
        // String.valueOf(12.0f) is "12.0" and the regex strips the trailing ".0" to "12", while
        // "12.5" is left alone; the two leading spaces inset the text from the left edge.
        setText("  " + String.valueOf(value).replaceAll("\\.0$", "") + (GearAttribute.isPercentage(attribute) ? " %" : ""));
    }
    
    final void clearData()
    {
        percent = 0;
        setText("");
    }

    @Override
    protected final void paintComponent(Graphics g)
    {
        int width = getWidth();
        int height = getHeight();
        
        int bottom = height - 1;
        int arc = 5;
        
        Graphics2D g2d = (Graphics2D) g;
        
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        
        g2d.setColor(background);
        g2d.fillRoundRect(1, 1, width - 2, height - 2, arc, arc);
        
        g2d.setColor(color);
        // The fill width is truncated to whole pixels, e.g. width 100 and fraction 0.6 give 58 px
        // inside the 1 px inset.
        g2d.fillRoundRect(1, 1, (int) ((width - 2) * percent), height - 2, arc, arc);
        
        g2d.setColor(C_BLACK_0_0_0);
        g2d.setStroke(stroke);
        g2d.drawRoundRect(0, 0, width - 1, bottom, arc, arc);
        
        // Four tick pairs split the bar into fifths, e.g. width 100 puts them at x = 20, 40, 60
        // and 80, so the 60 % and 80 % tier changes sit near the third and fourth marks.
        int fifth = width / 5; 
        
        for(int i = 1; i < 5; ++i)
        {
            int x = fifth * i;
            
            // The shared path must be reset before each triangle, or earlier subpaths would pile
            // up and be filled again.
            triangle.reset();
            triangle.moveTo(x - 1, 1);
            triangle.lineTo(x + 1, 1);
            triangle.lineTo(x, 3);
            triangle.lineTo(x - 1, 1);
            
            g2d.fill(triangle);
            
            triangle.reset();
            triangle.moveTo(x - 1, bottom);
            triangle.lineTo(x + 1, bottom);
            triangle.lineTo(x, height - 3);
            triangle.lineTo(x - 1, bottom);
            
            g2d.fill(triangle);
        }
        
        // The label's own painting runs last so the value text lands on top of the bar.
        super.paintComponent(g);
    }
}
