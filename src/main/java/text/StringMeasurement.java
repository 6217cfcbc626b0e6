package text;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Klasse zum Messen der Größe von einem String.
 *
 */
public final class StringMeasurement
{
    /**
     * Methode um die Breite eines String zu berechnen.
     * <br><br>
     * Hier wird ein int übergeben der gemessen werden soll.
     * 
     * @param text int
     * @param font Font
     * @return int Breite in Pixeln
     */
    public static int stringWidth(int text, Font font)
    {
        return stringWidth(String.valueOf(text), font);
    }

    /**
     * Methode um die Breite eines String zu berechnen.
     * <br><br>
     * Wrappermethode um ein temporäres BufferedImage zu nutzen.
     * 
     * @param text String
     * @param font Font
     * @return int Breite in Pixeln
     */
    public static int stringWidth(String text, Font font)
    {
        // The 1x1 image only supplies a Graphics to get font metrics from. Each call builds a new
        // one and disposes it, so callers measuring many strings should pass their own Graphics.
        final Graphics graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        final int width = stringWidth(text, font, graphics);
        graphics.dispose();
        return width;
    }

    /**
     * Methode um die Breite eines String zu berechnen.
     * <br><br>
     * Es kann ein bestehendes Graphics Objekt übergeben werden um Rechenzeit zu sparen.
     * 
     * @param text String
     * @param font Font
     * @param graphics Graphics
     * @return int Breite in Pixeln
     */
    public static int stringWidth(String text, Font font, Graphics graphics)
    {
        // Null or empty text and a null font give 0 without touching graphics.
        if (text == null || text.length() == 0 || font == null)
            return 0;

        return graphics.getFontMetrics(font).stringWidth(text);
    }

    /**
     * Methode um die Höhe des Zeichensatzes von einem Font herauszufinden.
     * <br><br>
     * Wrappermethode um ein temporäres Graphics Objekt zu erstellen.
     * 
     * @param font Font
     * @return int Höhe des Zeichensatzes
     */
    public static final int fontHeight(final Font font)
    {
        // Same 1x1 image approach as stringWidth, only to obtain a Graphics.
        final Graphics graphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        final int height = fontHeight(font, graphics);
        graphics.dispose();
        return height;
    }

    /**
     * Methode um die Höhe des Zeichensatzes von einem Font herauszufinden.
     * <br><br>
     * Hier kann ein bestehendes Graphics übergeben werden um Rechenzeit zu sparen.
     * 
     * @param font Font
     * @param graphics Graphics
     * @return int Höhe des Zeichensatzes
     */
    public static final int fontHeight(final Font font, final Graphics graphics)
    {
        // Line height from FontMetrics: ascent plus descent plus leading.
        return graphics.getFontMetrics(font).getHeight();
    }
}
