/*
 * Lays out a gear piece view: the image tile in column 0, five attribute names in column 1, and
 * the mainstat text plus four substat bars in column 2. setGearPiece copies a piece's stat types
 * and values into these widgets, and clearGearPiece empties them and drops the piece. ActionDelete
 * acts on the currently held piece, removing its file, its entry in the list for its gear type,
 * and its tile in the gear panel.
 */
package optimizer.gui.gear.viewer;

import element.container.MyPanel;
import element.misc.MyLabel;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;

import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Paths;

import optimizer.data.Data;
import optimizer.data.ingame.GearPiece;

import property.Dimensions;
import property.Fonts;
import property.Spaces;

import shared.data.DataLocator;
import shared.interfaces.GearAttribute;
import shared.interfaces.GearType;

import utility.GBHelper;

public class GearPiecePanel extends MyPanel implements Dimensions, Fonts, GearAttribute, GearType, Keys, Spaces
{
    GearPieceImage gearImage;
    MyLabel[] statType;
    
    MyLabel mainstatBar;
    GearPieceBar[] statBar;
    
    GearPiece piece;
    
    public GearPiecePanel() { this(new GearPiece()); }
    
    public GearPiecePanel(GearPiece piece)
    {
        gearImage = new GearPieceImage();
        
        // Index 0 names the mainstat and indices 1 to 4 the substats, matching the piece's
        // statType and statValue arrays.
        statType = new MyLabel[5];
        mainstatBar = createLabel();
        statBar = new GearPieceBar[4];
        
        // The arrays must be filled before createGUI adds their contents to the layout, and
        // setGearPiece comes last because it writes into those widgets.
        createComponents();
        createGUI();
        setupThis();
        
        setGearPiece(piece);
    }
    
    private final void createComponents()
    {
        for(int i = 0; i < 4; ++i)
        {
            statType[i] = createLabel();
            statBar[i] = new GearPieceBar();
        }
        
        statType[4] = createLabel();
    }
    
    private final MyLabel createLabel()
    {
        MyLabel label = new MyLabel();
        label.setPreferredSize(D_68_14);
        label.setFont(SS_P_10);
        return label;
    }
    
    private final void createGUI() 
    {
        GBHelper l = new GBHelper(this);
        
        l.GBNone(gearImage,        0,  0,            GridBagConstraints.WEST,       0, 1, 1,  5,   S_0_0_0_2);
        
        // Rows 0 to 4 hold mainstat then substats; the first row is anchored SOUTH and the last
        // NORTH so the five rows pack towards the middle of the image's height.
        l.GBNone(statType[0],      1,  0,            GridBagConstraints.SOUTHWEST,  0, 1, 1,  1,   S_0_2_2_2);
        
        for(int i = 1; i < 4; ++i)
        l.GBNone(statType[i],      1,  i,            GridBagConstraints.WEST,       0, 0, 1,  1,   S_2_2_2_2);
        
        l.GBNone(statType[4],      1,  4,            GridBagConstraints.NORTHWEST,  0, 1, 1,  1,   S_2_2_0_2);
        
        l.GBHor(mainstatBar,       2,  0,            GridBagConstraints.SOUTHWEST,  1, 1, 1,  1,   S_0_2_2_0);
        
        for(int i = 0; i < 3; ++i)
        l.GBHor(statBar[i],        2,  i + 1,        GridBagConstraints.WEST,       1, 0, 1,  1,   S_2_2_2_0);
        
        l.GBHor(statBar[3],        2,  4,            GridBagConstraints.NORTHWEST,  1, 1, 1,  1,   S_2_2_0_0);
    }
    
    private final void setupThis()
    {
        setOpaque(false);
    }
    
    /**
     * Overriding in this package makes the method reachable from GearPieceImage, which forwards
     * its events here; the inherited protected method could not be called on this type from that
     * class.
     */
    @Override
    protected final void processMouseEvent(MouseEvent event)
    {
        super.processMouseEvent(event);
    }
    
    public final void setGearPiece(GearPiece piece) 
    {
        this.piece = piece;
        
        gearImage.setGearPiece(piece);
        
        // The piece must not be null; an attribute with an empty name shows as "---".
        for(int i = 0; i < 5; ++i) statType[i].setText(GEAR_ATTRIBUTE_NAMES[piece.statType[i]].isEmpty() ? "---" : GEAR_ATTRIBUTE_NAMES[piece.statType[i]]);
        
        float value = piece.statValue[0];
        // Same formatting as the bars: 12.0 becomes "12", and percentage attributes get " %". NaN
        // clears the label.
        mainstatBar.setText(Float.isNaN(value) ? "" : String.valueOf(value).replaceAll("\\.0$", "") + (GearAttribute.isPercentage(piece.statType[0]) ? " %" : ""));
        
        // Bar i shows substat i + 1, since entry 0 is the mainstat shown as plain text.
        for(int i = 0; i < 4; ++i) statBar[i].setData(piece.statType[i + 1], piece.statValue[i + 1]);
    }
    
    public final GearPiece getGearPiece() { return piece; }
    
    public final void clearGearPiece()
    {
        // With the piece set to null, ActionDelete has nothing to act on until setGearPiece is
        // called again.
        this.piece = null;
        
        gearImage.clearGearPiece();
        
        for(int i = 0; i < 5; ++i) statType[i].setText("");
        
        mainstatBar.setText("");
        for(int i = 0; i < 4; ++i) statBar[i].clearData();
    }
    
    /**
     * Deletes the piece: its file, its entry in the data lists and its tile in the gear gallery.
     */
    public final class ActionDelete extends DefaultAction
    {
        @Override
        public final void actionPerformed(ActionEvent event)
        {
            // The file is removed first; if that fails the action beeps and returns, leaving the
            // lists and gallery unchanged.
            try { Files.delete(Paths.get(DataLocator.pathToDataGearPieceFile(piece.fileIndex))); }
            catch(Exception exception) { Toolkit.getDefaultToolkit().beep(); return; }
            
            // A type matching none of these cases leaves every list unchanged, but the gallery
            // removal below still runs.
            switch(piece.type)
            {
                case GEAR_TYPE_WEAPON :  Data.weapons.remove(piece); break;
                case GEAR_TYPE_BREAST :  Data.breasts.remove(piece); break;
                case GEAR_TYPE_BANGLE :  Data.bangles.remove(piece); break;
                case GEAR_TYPE_AMULET :  Data.amulets.remove(piece); break;
                case GEAR_TYPE_RING :  Data.rings.remove(piece); break;
            }
            
            Data.mainframe.getGearPanel().removeGearPiece(piece);
        }
    }
}
