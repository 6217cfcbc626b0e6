package optimizer.data.ingame;

import optimizer.gui.optimizer.logic.OptimizerConstants;
import optimizer.gui.optimizer.logic.OptimizerData;

import shared.interfaces.Attribute;
import shared.interfaces.GearAttribute;
import shared.interfaces.GearSet;
import shared.interfaces.HeroAttribute;

/*
 * a hero with a permutation of gear pieces and the resulting attributes and score
 */

public class Build
implements Attribute, Cloneable, Comparable<Build>, OptimizerConstants, GearAttribute, GearSet, HeroAttribute
{
  public static final int SCORE_CALCULATED = 0;
  public static final int INVALID_BUILD    = 1;
  public static final int FIRST_BUILD_SET  = 2;

  public float    score = 0f;

  public Hero     hero;
  public GearPiece weapon, breast, bangle, amulet, ring;

  public float[]  attributes = new float[ATTRIBUTE_OPTIMIZE_AMOUNT];

  public int setType, set;

  public final void setPieces(Hero hero, GearPiece weapon, GearPiece breast, GearPiece bangle, GearPiece amulet, GearPiece ring)
  {
    this.hero = hero;
    this.weapon = weapon;
    this.breast = breast;
    this.bangle = bangle;
    this.amulet = amulet;
    this.ring = ring;

    // setType 0 with set = bangle.set means bangle, amulet and ring share one set. Otherwise
    // setType is 1 and set is -1.
    if(isRightSet())
    {
      this.setType = SET_RIGHT;
      this.set = bangle.set;
    }
    else
    {
      this.setType = SET_BROKEN;
      this.set = -1;
    }

    // Copies only the first 8 of the hero's attributes as the base that calculateStats adds onto.
    // Call this before calculateStats, and only once per calculateStats, or the stats are added
    // twice.
    for(int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
    {
      this.attributes[i] = hero.attributes[i];
    }
  }

  public void calculateStats()
  {
    for(int i = 0; i < 5; i++)
    {
      this.addStat(this.weapon.statType[i], this.weapon.statValue[i]);
      this.addStat(this.breast.statType[i], this.breast.statValue[i]);
      this.addStat(this.bangle.statType[i], this.bangle.statValue[i]);
      this.addStat(this.amulet.statType[i], this.amulet.statValue[i]);
      this.addStat(this.ring.statType[i], this.ring.statValue[i]);
    }

    // The left set bonus applies only when weapon and breast share a set. The right set only
    // affects setType and set.
    if(this.weapon.set == this.breast.set)
    {
      this.addLeftSetStats();
    }
  }

  //bonus of a complete left set (weapon and breast of the same set)
  private final void addLeftSetStats()
  {
    // Percentage bonuses are based on the hero's base value, not the running total, so they do not
    // depend on the order stats were added. For example, set 4 with a hero base of 1000 in slot 1
    // adds 100. Set 0 and unknown sets add nothing.
    switch(this.weapon.set)
    {
      case 1                                 :
      {
        this.attributes[1]  += 200;
        break;
      }
      case 2                                 :
      {
        this.attributes[0]  += 1000;
        break;
      }
      case 3                                 :
      {
        this.attributes[4]  += 10;
        break;
      }
      case 4                                 :
      {
        this.attributes[1]  += this.hero.attributes[1]    * (10 / 100f);
        break;
      }
      case 5                                 :
      {
        this.attributes[7]  += 15;
        break;
      }
      case 6                                 :
      {
        this.attributes[2]  += this.hero.attributes[2]    * (15 / 100f);
        break;
      }
      case 7                                 :
      {
        this.attributes[6]  += 10;
        break;
      }
      case 8                                 :
      {
        this.attributes[5]  += 35;
        break;
      }
      case 9                                 :
      {
        this.attributes[3]  += 70;
        break;
      }
      case 10                                :
      {
        this.attributes[1]  += this.hero.attributes[1]    * (25 / 100f);
        break;
      }
      case 11                                :
      {
        this.attributes[0]  += this.hero.attributes[0]    * (25 / 100f);
        break;
      }
      case 12                                :
      {
        this.attributes[6]  += 25;
        break;
      }
      case 13                                :
      {
        this.attributes[1]  += this.hero.attributes[1]    * (25 / 100f);
        this.attributes[3]  += 30;
        break;
      }
      case 14                                :
      {
        this.attributes[0]  += this.hero.attributes[0]    * (25 / 100f);
        this.attributes[2]  += this.hero.attributes[2]    * (10 / 100f);
        break;
      }
      case 15                                :
      {
        this.attributes[5]  += 40;
        this.attributes[1]  += this.hero.attributes[1]    * (10 / 100f);
        break;
      }
      case 16                                :
      {
        this.attributes[6]  += 30;
        this.attributes[7]  += 10;
        break;
      }
      case 17                                :
      {
        this.attributes[0]  += this.hero.attributes[0]    * (30 / 100f);
        this.attributes[2]  += this.hero.attributes[2]    * (15 / 100f);
        break;
      }
      default                                :
      {
        break;
      }
    }
  }

  private void addStat(final int statType, final float value)
  {
    // Types 1..8 add a flat value to slot type-1. Types 9..11 add a percentage of the hero's base
    // in slots 0..2, so type 10 with value 12 on a base of 2000 adds 240. Any other type,
    // including 0, is ignored.
    switch(statType)
    {
      case 1                    :
      {
        this.attributes[0]  += value;
        break;
      }
      case 2                    :
      {
        this.attributes[1]  += value;
        break;
      }
      case 3                    :
      {
        this.attributes[2]  += value;
        break;
      }
      case 4                    :
      {
        this.attributes[3]  += value;
        break;
      }
      case 5                    :
      {
        this.attributes[4]  += value;
        break;
      }
      case 6                    :
      {
        this.attributes[5]  += value;
        break;
      }
      case 7                    :
      {
        this.attributes[6]  += value;
        break;
      }
      case 8                    :
      {
        this.attributes[7]  += value;
        break;
      }
      case 9                    :
      {
        this.attributes[0]  += this.hero.attributes[0]    * (value / 100f);
        break;
      }
      case 10                   :
      {
        this.attributes[1]  += this.hero.attributes[1]    * (value / 100f);
        break;
      }
      case 11                   :
      {
        this.attributes[2]  += this.hero.attributes[2]    * (value / 100f);
        break;
      }
    }
  }


  public boolean isValid()
  {
    for(int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
    {
      // Row 0 holds the inclusive minimums and row 1 the maximums. A NaN bound fails both
      // comparisons, so it never rejects a build.
      if(this.attributes[i] < OptimizerData.attributes[RESTRICTION_MIN][i] || this.attributes[i] > OptimizerData.attributes[RESTRICTION_MAX][i])
      {
        return(false);
      }
    }

    return(true);
  }


  public void calculateScore(final Build topBuild)
  {
    // The score is topBuild's score plus the weighted relative difference from topBuild in each
    // attribute.
    this.score = topBuild.score;

    for(int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
    {
      this.score += this.calculateFraction(topBuild.attributes[i],
                                           this.attributes[i],
                                           OptimizerData.attributes[RESTRICTION_SOFT_CAP][i],
                                           OptimizerData.attributes[RESTRICTION_IMPORTANCE][i]);
    }
  }

  private final float calculateFraction(float referenceValue, float value, final float softCap, final float weight)
  {
    // Both values are capped before they are compared. With reference 200, value 250, weight 2
    // the result is 0.5; with a soft cap of 220 it drops to 0.2, and with a reference of 230 as well
    // it is 0.
    if(!Float.isNaN(softCap))
    {
      value = Math.min(softCap, value);
      referenceValue = Math.min(softCap, referenceValue);
    }

    // A NaN weight turns the attribute off.
    if(Float.isNaN(weight) || value == referenceValue)
    {
      return(0f);
    }

    // A reference of zero would divide by zero, so any different value earns the full weight,
    // whatever its sign.
    if(referenceValue == 0f)
    {
      return(weight);
    }

    final float diff = value - referenceValue;

    return((diff / referenceValue) * weight);
  }

  private boolean isRightSet()
  {
    if(this.bangle.set == this.amulet.set && this.amulet.set == this.ring.set)
    {
      return(true);
    }

    return(false);
  }

/*------------------------------------------------------------------------------------------------------------------------*/

  @Override
  public final Build clone()
  {
    try
    {
      // The hero and gear pieces stay shared with the copy. Only attributes gets its own array, so
      // scoring the copy leaves the original alone.
      final Build build = (Build) super.clone();

      build.attributes = this.attributes.clone();

      return(build);
    }
    catch(final CloneNotSupportedException e)
    {
      return(null);
    }
  }

/*------------------------------------------------------------------------------------------------------------------------*/

  //sorted by score in ascending order, builds with equal scores compare as equal
  @Override
  public int compareTo(final Build build)
  {
    return(Float.compare(this.score, build.score));
  }
}
