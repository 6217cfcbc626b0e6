/*
 * Hero holds one hero's base data: class, factions, name, two images, rarity, an attribute array
 * that Build copies its optimized attributes from, and optional awakenings. The fields are
 * assigned from outside; the class itself only orders heroes and formats the factions.
 */
package optimizer.data.ingame;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import property.Dimensions;

import shared.interfaces.Attribute;

//basic hero data definition
public class Hero
implements Attribute, Comparable<Hero>, Dimensions
{
  public static final int                HERO_MAX_INDEX = 201;

  public static final Dimension IMAGE_SIZE = D_50_70;

  public int                fileIndex;

  public int                clazz;
  public int[]              factions;

  public String             name;

  public BufferedImage      image, imageBright;

  public int                rarity;

  public float[]            attributes        = new float[ATTRIBUTE_AMOUNT];

  public HeroAwakening[]    awakenings        = null;

/*------------------------------------------------------------------------------------------------------------------------*/

  //sorted by rarity, then by name
  @Override
  public int compareTo(final Hero hero)
  {
    // Lower rarity values come first. Equal rarities fall back to String.compareTo on the name,
    // which is case-sensitive and needs a non-null name.
    if(this.rarity != hero.rarity)
    {
      return(this.rarity < hero.rarity ? -1 : 1);
    }

    return(this.name.compareTo(hero.name));
  }

/*------------------------------------------------------------------------------------------------------------------------*/

  public String[] update()
  {
    // The returned array holds 22 null entries.
    final String[] s = new String[22];

    return(s);
  }

/*------------------------------------------------------------------------------------------------------------------------*/

  String factions()
  {
    // A copy is shifted, so the hero's own factions stay as they are.
    final int[] factions = this.factions.clone();

    for(int i = 0; i < factions.length; i++)
    {
      factions[i]++;
    }

    // Each faction is shown one higher than stored, and only the first two appear: {2, 5} gives
    // "3,6", and an empty array gives "".
    return(factions.length == 0 ? "" : factions.length == 1 ? String.valueOf(factions[0]) : String.valueOf(factions[0]+","+factions[1]));
  }
}
