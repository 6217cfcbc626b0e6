/*
 * GearPiece describes one gear item: rarity, type, set, five stat slots with the main stat in slot
 * 0, variant and exclusive data, and a private lock flag. A new piece starts with unknown type and
 * set and every stat value NaN. check rejects it, with a popup, until those are filled in.
 * createData turns the piece into a 36-entry string block framed by open and close lines. The
 * static filterGoodPieces ranks many pieces of one gear type by how well their stats fit the
 * wanted attributes and keeps the best. For bangle, amulet and ring it may remove pieces from the
 * collection it is given.
 */
package optimizer.data.ingame;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import shared.dialog.popup.MessagePopup;
import shared.interfaces.GearAttribute;
import shared.interfaces.GearExclusive;
import shared.interfaces.GearRarity;
import shared.interfaces.GearSet;
import shared.interfaces.GearType;
import shared.interfaces.GearVariant;

import utility.FileData;

public final class GearPiece
implements GearAttribute, GearExclusive, GearRarity, GearSet, GearType, GearVariant
{
  public static final String ID                 = "gear_piece";
  public static final String ID_RARITY          = "rarity";
  public static final String ID_TYPE            = "type";
  public static final String ID_SET             = "set";
  public static final String ID_MAINSTAT_TYPE   = "mainstat_type";
  public static final String ID_MAINSTAT_VALUE  = "mainstat_value";
  public static final String ID_SUBSTAT_1_TYPE  = "substat_1_type";
  public static final String ID_SUBSTAT_1_VALUE = "substat_1_value";
  public static final String ID_SUBSTAT_2_TYPE  = "substat_2_type";
  public static final String ID_SUBSTAT_2_VALUE = "substat_2_value";
  public static final String ID_SUBSTAT_3_TYPE  = "substat_3_type";
  public static final String ID_SUBSTAT_3_VALUE = "substat_3_value";
  public static final String ID_SUBSTAT_4_TYPE  = "substat_4_type";
  public static final String ID_SUBSTAT_4_VALUE = "substat_4_value";
  public static final String ID_IS_ANCIENT      = "is_ancient";
  public static final String ID_VARIANT_TYPE    = "variant_type";
  public static final String ID_EXCLUSIVE_TYPE  = "exclusive_type";
  public static final String ID_EXCLUSIVE_VALUE = "exclusive_value";
  public static final String ID_LOCKED          = "locked";

  public static final int MAX_PIECES = 1400;

  public static final int MAINSTAT = 0, SUBSTAT_1 = 1, SUBSTAT_2 = 2, SUBSTAT_3 = 3, SUBSTAT_4 = 4;

  public int rarity;

  public int type;
  public int side;
  public int set;

  public boolean isAncient;

  public int  variantType;
  public int  exclusiveType;
  public int  exclusiveValue;

  public int[] statType;
  public float[] statValue;

  public int fileIndex;

  private boolean locked;

  public GearPiece()
  {
    // Rarity starts at mythic, while type and set start as unknown and side and fileIndex start at
    // -1.
    this.rarity = GEAR_RARITY_MYTHIC;
    this.type = GEAR_TYPE_UNKNOWN;
    this.side = -1;
    this.set = GEAR_SET_UNKNOWN;

    this.isAncient = false;

    this.variantType = VARIANT_NONE;
    this.exclusiveType = GEAR_EXCLUSIVE_NONE;
    this.exclusiveValue = 0;

    this.statType = new int[5];
    this.statValue = new float[5];

    for(int i = 0; i < 5; i++)
    {
      this.statType[i] = 0;
      // NaN marks a stat value as not entered, and check fails on it for the four substats.
      this.statValue[i] = Float.NaN;
    }

    this.fileIndex = -1;

    this.locked = false;
  }

  public final void lock()
  {
    this.locked = true;
  }

  public final void unlock()
  {
    this.locked = false;
  }

  public final void invertLock()
  {
    if(this.locked)
    {
      this.unlock();
    }
    else
    {
      this.lock();
    }
  }

  public final boolean isLocked()
  {
    return(this.locked);
  }

/*------------------------------------------------------------------------------------------------------------------------*/

  public final String[] createData()
  {
    final String[] data = new String[36];

    data[0] = FileData.lineOpen(ID);

    FileData.dataLine(ID_RARITY, this.rarity, 1, data, 1);
    FileData.dataLine(ID_TYPE, this.type, 1, data, 3);
    FileData.dataLine(ID_SET, this.set, 1, data, 5);
    FileData.dataLine(ID_MAINSTAT_TYPE, this.statType[MAINSTAT], 1, data, 7);
    FileData.dataLine(ID_MAINSTAT_VALUE, this.statValue[MAINSTAT], 1, data, 9);
    FileData.dataLine(ID_SUBSTAT_1_TYPE, this.statType[SUBSTAT_1], 1, data, 11);
    FileData.dataLine(ID_SUBSTAT_1_VALUE, this.statValue[SUBSTAT_1], 1, data, 13);
    FileData.dataLine(ID_SUBSTAT_2_TYPE, this.statType[SUBSTAT_2], 1, data, 15);
    FileData.dataLine(ID_SUBSTAT_2_VALUE, this.statValue[SUBSTAT_2], 1, data, 17);
    FileData.dataLine(ID_SUBSTAT_3_TYPE, this.statType[SUBSTAT_3], 1, data, 19);
    FileData.dataLine(ID_SUBSTAT_3_VALUE, this.statValue[SUBSTAT_3], 1, data, 21);
    FileData.dataLine(ID_SUBSTAT_4_TYPE, this.statType[SUBSTAT_4], 1, data, 23);
    FileData.dataLine(ID_SUBSTAT_4_VALUE, this.statValue[SUBSTAT_4], 1, data, 25);
    FileData.dataLine(ID_IS_ANCIENT, this.isAncient, 1, data, 27);
    FileData.dataLine(ID_VARIANT_TYPE, this.variantType, 1, data, 29);
    FileData.dataLine(ID_EXCLUSIVE_TYPE, this.exclusiveType, 1, data, 31);
    FileData.dataLine(ID_EXCLUSIVE_VALUE, this.exclusiveValue, 1, data, 33);

    data[35] = FileData.lineClose(ID);

    return(data);
  }


  @Override
  public final String toString()
  {
    // Types 0 to 2 read their set name from the left-set table, and higher types read it from the
    // right-set table.
    return(GEAR_TYPE_NAMES[this.type]+
           "\t| "+(this.type <= 2 ? GEAR_SET_LEFT_NAMES[this.set] : GEAR_SET_RIGHT_NAMES[this.set])+
           "\t| "+GEAR_ATTRIBUTE_NAMES[0]+" "+this.statValue[MAINSTAT]+
           "\t| "+GEAR_ATTRIBUTE_NAMES[1]+" "+this.statValue[SUBSTAT_1]+
           "\t| "+GEAR_ATTRIBUTE_NAMES[2]+" "+this.statValue[SUBSTAT_2]+
           "\t| "+GEAR_ATTRIBUTE_NAMES[3]+" "+this.statValue[SUBSTAT_3]+
           "\t| "+GEAR_ATTRIBUTE_NAMES[4]+" "+this.statValue[SUBSTAT_4]);
  }

  public final boolean check(final Component relative)
  {
    // The checks run in this order and stop at the first failure, so the user sees one error
    // dialog at a time.
    if(this.type == GEAR_TYPE_UNKNOWN)
    {
      this.showErrorDialog("No gear type (weapon, breast, bangle, amulet, ring) selected.", relative);
      return(false);
    }

    if(this.set == GEAR_SET_UNKNOWN)
    {
      this.showErrorDialog("No gear set selected.", relative);
      return(false);
    }

    // An exclusive type other than none needs a non-zero value.
    if(this.exclusiveType != GEAR_EXCLUSIVE_NONE && this.exclusiveValue == 0)
    {
      this.showErrorDialog("No exclusive type selected.", relative);
      return(false);
    }

    for(int i = 0; i < 5; i++)
    {
      // All five slots, the main stat included, must hold a type between GEAR_ATTRIBUTE_MIN and
      // GEAR_ATTRIBUTE_MAX.
      if(this.statType[i] < GEAR_ATTRIBUTE_MIN || this.statType[i] > GEAR_ATTRIBUTE_MAX)
      {
        this.showErrorDialog("Invalid attribute type selected (Attribute "+(i+1)+").", relative);
        return(false);
      }
    }

    // Only the substat values are range-checked, and an empty one (NaN) fails. The main stat value is not.
    for(int i = SUBSTAT_1; i < 5; i++)
    {
      if(!(this.statValue[i] >= GearAttribute.getMin(this.statType[i]) && this.statValue[i] <= GearAttribute.getMax(this.statType[i])))
      {
        this.showErrorDialog("Invalid attribute value selected (Attribute "+(i+1)+").", relative);
        return(false);
      }
    }

    return(true);
  }

  private final void showErrorDialog(final String text, final Component relative)
  {
    // The popup is placed relative to the given component, and check returns false after it.
    new MessagePopup(relative, "Error while checking the gear piece.", text);
  }

  public void update()
  {
  }

/*------------------------------------------------------------------------------------------------------------------------*/

  //filters out some ineffective pieces and returns a set
  public static final HashSet<GearPiece> filterGoodPieces(final Collection<GearPiece> pieces, final int gearType, final HashSet<Integer> relevantAttributes, final float[] weights, final int piecesToKeep)
  {
    // Below the keep count, every piece is returned unfiltered in a new set; at exactly the keep
    // count filtering still runs. piecesToKeep must be at least 1, or scoreList.get(-1) below
    // throws.
    if(pieces.size() < piecesToKeep)
    {
      return(new HashSet<>(pieces));
    }

    boolean removed;

    // Weapon and breast skip the main stat filter and are scored by their substats only.
    if(gearType == GEAR_TYPE_WEAPON||
       gearType == GEAR_TYPE_BREAST)
    {
      removed = true;
    }
    else
    {
      // For other types, pieces without a relevant main stat are removed from the given
      // collection, which must support Iterator.remove. The removal stays in place when enough
      // pieces remain.
      removed = GearPiece.removePiecesWithoutMainStat(pieces, relevantAttributes, piecesToKeep);
    }

    // A capacity of size/0.75+1 fits every piece under the default load factor without rehashing.
    final HashMap<GearPiece, Float> scores = new HashMap<>((int)(pieces.size()/0.75f+1f));

    float score;

    for(final GearPiece piece : pieces)
    {
      if(removed)
      {
        score = GearPiece.calculatePieceScore(piece, relevantAttributes, weights);
      }
      else
      {
        // When the main stat filter had to be undone, a relevant main stat scores 500. That ranks
        // such pieces ahead of those scored by substats unless a substat score also reaches 500.
        if(relevantAttributes.contains(piece.statType[GearPiece.MAINSTAT]))
        {
          score = 500f;
        }
        else
        {
          score = GearPiece.calculatePieceScore(piece, relevantAttributes, weights);
        }
      }

      scores.put(piece, score);
    }

    final ArrayList<Float> scoreList = new ArrayList<>(scores.values());

    Collections.sort(scoreList);
    Collections.reverse(scoreList);

    // The threshold is the piecesToKeep-th highest score, and every piece at or above it is kept,
    // so ties can return more than piecesToKeep. With scores 5, 4, 4 and 1 and two to keep, the
    // threshold is 4 and three pieces come back.
    final float scoreThreshold = scoreList.get(piecesToKeep-1);

    final HashSet<GearPiece> result = new HashSet<>((int)(piecesToKeep/0.75f+1f));

    for(final GearPiece gp : scores.keySet())
    {
      if(scores.get(gp) >= scoreThreshold)
      {
        result.add(gp);
      }
    }

    return(result);
  }

  private static final boolean removePiecesWithoutMainStat(final Collection<GearPiece> pieces, final HashSet<Integer> relevantAttributes, final int piecesToKeep)
  {
    //remove pieces that do not have a main stat of a relevant type
    //if this leaves too few pieces, the removed ones are put back and false is returned

    final HashSet<GearPiece> trashedPieces = new HashSet<>((int)(pieces.size()/0.75+1.0));

    final Iterator<GearPiece> iterator = pieces.iterator();

    GearPiece piece;

    while(iterator.hasNext())
    {
      piece = iterator.next();

      if(!relevantAttributes.contains(piece.statType[MAINSTAT]))
      {
        iterator.remove();

        trashedPieces.add(piece);
      }
    }

    // If too few are left, all removed pieces are added back, and false tells the caller the
    // collection is whole again.
    if(pieces.size() < piecesToKeep)
    {
      pieces.addAll(trashedPieces);

      return(false);
    }

    return(true);
  }

  private static final float calculatePieceScore(final GearPiece piece, final HashSet<Integer> relevantAttributes, final float[] weights)
  {
    float score = 0f;
    float percent, w;

    // Only substats count. Each relevant one adds its value as a share of its type's maximum,
    // times the weight of the matching hero attribute, so 30 against a maximum of 60 at weight 2
    // adds 1.0.
    for(int i = GearPiece.SUBSTAT_1; i < 5; i++)
    {
      if(!relevantAttributes.contains(piece.statType[i]))
      {
        continue;
      }

      percent = piece.statValue[i]/GearAttribute.getMax(piece.statType[i]);

      w = weights[GearAttribute.toHeroAttribute(piece.statType[i])];

      // Unlike Build's scoring, a NaN weight here does not drop the stat; it counts at its
      // unweighted share.
      if(!Float.isNaN(w))
      {
        percent *= w;
      }

      score += percent;
    }

    return(score);
  }
}
