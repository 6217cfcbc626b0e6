/*
 * Paints an 86 by 86 gear tile in layers: rarity frame, the piece image clipped to the inner
 * square, a fading border for variant or ancient pieces, the set icon, a lock badge, and a faction
 * or hero exclusivity marker. setGearPiece and clearGearPiece swap the shown piece and repaint. A
 * left press toggles the piece's lock, and every mouse event is passed on to the enclosing
 * GearPiecePanel in its own coordinates.
 */
package optimizer.gui.gear.viewer;

import input.DefaultMouseListener;

import inputHandling.event.Modifiers;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import optimizer.data.Data;
import optimizer.data.IconConstants;
import optimizer.data.Icons;
import optimizer.data.ingame.GearPiece;

import property.Borders;
import property.Colors;
import property.Dimensions;
import property.Fonts;

import shared.interfaces.GearConstants;

import text.StringMeasurement;

final class GearPieceImage extends JComponent implements Colors, DefaultMouseListener, Dimensions, Fonts, GearConstants, IconConstants
{
    private static final long serialVersionUID = -8563932876144969326L;
    
    /**
     * Each pair is an opaque and a fully transparent colour, matched with FRACTIONS 0 and 1 to
     * give the fading borders.
     */
    private static final Color[] COLORS_ANCIENT = {new Color(255, 54, 61, 255), new Color(255, 54, 61, 0)}; 
    private static final Color[] COLORS_VARIANT = {new Color(255, 170, 180, 255), new Color(255, 54, 61, 0)};
    
    private static final Color COLOR_EXCLUSIVE = new Color(255, 170, 180, 255);
    
    private static final float[] FRACTIONS = {0, 1};
    
    /**
     * Four-entry side masks passed to the border helpers; only the static block below switches
     * entries on.
     */
    private static final boolean[] SIDES_LOCK = new boolean[4];
    private static final boolean[] SIDES_ANCIENT_VARIANT = new boolean[4];
    private static final boolean[] SIDES_EXCLUSIVE_FACTION = new boolean[4];
    private static final boolean[] SIDES_EXCLUSIVE_HERO = new boolean[4];
    
    static
    {
        // Lock badge uses entries 0 and 1, ancient and variant borders all four, faction badge 1
        // and 2, and the hero band only 2.
        SIDES_LOCK[0] = SIDES_LOCK[1] = true;
        
        SIDES_ANCIENT_VARIANT[0] = SIDES_ANCIENT_VARIANT[1] = SIDES_ANCIENT_VARIANT[2] = SIDES_ANCIENT_VARIANT[3] = true;
        
        SIDES_EXCLUSIVE_FACTION[1] = SIDES_EXCLUSIVE_FACTION[2] = true;
        
        SIDES_EXCLUSIVE_HERO[2] = true;
    }
    
    private GearPiece piece;
    
    GearPieceImage()
    {
        piece = new GearPiece();
        setOpaque(false);
        setPreferredSize(D_86_86);
        addMouseListener(this);
    }
    
    final void setGearPiece(GearPiece piece)
    {
        this.piece = piece; repaint();
    }
    
    final void clearGearPiece()
    {
        piece = new GearPiece(); repaint();
    }

    @Override
    protected final void paintComponent(Graphics g)
    {
        Graphics2D g2d = (Graphics2D) g;
        
        // The rarity frame is drawn first so every later layer covers it.
        g2d.drawImage(Icons.imageGearRarity[piece.rarity], 0, 0, null);
        
        if(piece.type != GEAR_TYPE_UNKNOWN)
        {
            // The piece image is clipped to CLIP so it stays inside the frame, and the old clip is
            // restored so the badges can draw over the whole tile.
            Shape oldClip = g2d.getClip();
            g2d.setClip(CLIP);
            g2d.drawImage(Icons.imageGearPiece[piece.type][piece.set], 0, 0, null);
            g2d.setClip(oldClip);
        }
        
        // A variant border takes precedence, so an ancient piece that is also a variant gets only
        // the variant colours.
        if(piece.variantType != VARIANT_NONE)
            Borders.drawFadingBorderInside(g2d, 0, 0, 86, 86, 10, COLORS_VARIANT, FRACTIONS, SIDES_ANCIENT_VARIANT);
        else if(piece.isAncient)
            Borders.drawFadingBorderInside(g2d, 0, 0, 86, 86, 10, COLORS_ANCIENT, FRACTIONS, SIDES_ANCIENT_VARIANT);
        
        // A side of -1 means no set icon; the icon starts at x -2, so its left edge falls just
        // outside the tile.
        if(piece.side != -1) g2d.drawImage(Icons.iconGearSet[piece.side][piece.set].getImage(), -2, 54, null);
        
        // The lock badge fills the 23 by 23 bottom-right corner and centres the icon, e.g. a 16 px
        // icon is offset by (23 - 16) / 2 = 3 to x 66.
        if(piece.isLocked())
        {
            int x = 63;
            int y = 63;
            
            int width = 23;
            int height = 23;
            
            g2d.setColor(COLOR_EXCLUSIVE);
            g2d.fillRect(x, y, width, height);
            
            Borders.drawFadingBorderOutside(g2d, x, y, width, height, 10, COLORS_VARIANT, FRACTIONS, SIDES_LOCK);
            
            Image img = Icons.iconProgram[ICON_PROGRAM_LOCK_LOCKED_GEAR].getImage();
            g2d.drawImage(img, x + (width - img.getWidth(null)) / 2, y + (height - img.getHeight(null)) / 2, null);
        }
        
        {
            int x = 64;
            int y = 0;
            
            int width = 24;
            int height = 24;
            
            // The fill colour is set before either branch because both badges fill with it.
            g2d.setColor(COLOR_EXCLUSIVE);
            
            // An exclusiveValue of 0 draws no marker for either type; a faction shows as a 24 by
            // 24 badge in the top-right corner.
            if(piece.exclusiveType == GEAR_EXCLUSIVE_FACTION && piece.exclusiveValue != 0)
            {
                Borders.drawFadingBorderOutside(g2d, x, y, width, height, 10, COLORS_VARIANT, FRACTIONS, SIDES_EXCLUSIVE_FACTION);
                g2d.setColor(COLOR_EXCLUSIVE);
                g2d.fillRect(x, y, width, height);
                g2d.drawImage(Icons.iconHeroFaction[piece.exclusiveValue].getImage(), 60, -2, null);
            }
            else if(piece.exclusiveType == GEAR_EXCLUSIVE_HERO && piece.exclusiveValue != 0)
            {
                // A hero instead gets a 15 px band across the top with the hero's name centred;
                // Math.max keeps a name wider than the tile from starting left of 0.
                Borders.drawFadingBorderOutside(g2d, 0, 0, 86, 15, 10, COLORS_VARIANT, FRACTIONS, SIDES_EXCLUSIVE_HERO);
                g2d.fillRect(0, 0, 86, 15);

                g2d.setFont(SS_P_11);
                g2d.setColor(C_UI_BACKGROUND_DARKER);
                g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

                String name = Data.indexToHero.get(piece.exclusiveValue).name;
                int nameWidth = StringMeasurement.stringWidth(name, Fonts.SS_P_11, g2d);

                g2d.drawString(name, Math.max(0, (getWidth() - nameWidth) / 2), 12);
            }
        }
    }
    
    /**
     * Inner square for the piece image, leaving a 5 px margin of the 86 px rarity frame on each
     * side.
     */
    private static final Rectangle CLIP = new Rectangle(5, 5, 76, 76);
    
    @Override
    public final void mousePressed(MouseEvent event)
    {
        // Only a button-1 press toggles the lock; other buttons are ignored here but still
        // forwarded to the parent.
        if(!Modifiers.isButton1Press(event)) return;
        if(piece != null) { piece.invertLock(); repaint(); }
    }
    
    @Override
    protected final void processMouseEvent(MouseEvent event)
    {
        // Only presses reach this component's own listeners, so mousePressed fires; every event,
        // presses included, is then re-posted to the parent, which must be a GearPiecePanel or the
        // cast fails.
        if(event.getID() == MouseEvent.MOUSE_PRESSED) super.processMouseEvent(event);
        
        GearPiecePanel parent = (GearPiecePanel) getParent();
        parent.processMouseEvent(SwingUtilities.convertMouseEvent(this, event, parent));
    }
}
