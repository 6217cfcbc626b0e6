/*
 * Build gathers a hero and five gear pieces, derives their combined attributes, tests them against
 * the optimizer limits and scores them against a reference build. setPieces must come first: it
 * stores the parts, records whether bangle, amulet and ring share a set, and resets the attribute
 * array to the hero's base values. calculateStats then adds every piece's five stats and any left
 * set bonus. It only ever adds, so a second call without a fresh setPieces counts everything
 * twice. isValid and calculateScore read limits, soft caps and weights from the shared static
 * OptimizerData.attributes table, and compareTo orders builds by the score calculateScore leaves.
 */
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

  /**
   * Written by calculateScore and 0 until then; compareTo orders builds by it.
   */
  public float    score = 0f;

  public Hero     hero;
  public GearPiece weapon, breast, bangle, amulet, ring;

  /**
   * Only the first ATTRIBUTE_OPTIMIZE_AMOUNT hero attributes are carried here. The array belongs
   * to this build, and clone gives each copy its own.
   */
  public float[]  attributes = new float[ATTRIBUTE_OPTIMIZE_AMOUNT];

  /**
   * Both are set by setPieces from the three right-side pieces only; weapon and breast never
   * affect them.
   */
  public int setType, set;

  public final void setPieces(Hero hero, GearPiece weapon, GearPiece breast, GearPiece bangle, GearPiece amulet, GearPiece ring)
  {
    this.hero = hero;
    this.weapon = weapon;
    this.breast = breast;
    this.bangle = bangle;
    this.amulet = amulet;
    this.ring = ring;

    // SET_RIGHT with set = bangle.set means bangle, amulet and ring share one set. Otherwise
    // setType is SET_BROKEN and set is -1.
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

    // Overwriting the old values with the hero's base values lets one Build object be reused for
    // many permutations without leftovers from the previous one.
    for(int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
    {
      this.attributes[i] = hero.attributes[i];
    }
  }

  public void calculateStats()
  {
    // Each piece has five stat slots with the main stat first. Every slot goes through addStat,
    // which ignores any type it does not list.
    for(int i = 0; i < 5; i++)
    {
      this.addStat(this.weapon.statType[i], this.weapon.statValue[i]);
      this.addStat(this.breast.statType[i], this.breast.statValue[i]);
      this.addStat(this.bangle.statType[i], this.bangle.statValue[i]);
      this.addStat(this.amulet.statType[i], this.amulet.statValue[i]);
      this.addStat(this.ring.statType[i], this.ring.statValue[i]);
    }

    // Only a matching weapon and breast earn a bonus here. A shared right set is recorded in
    // setType but adds no stats in this method.
    if(this.weapon.set == this.breast.set)
    {
      this.addLeftSetStats();
    }
  }

  //bonus of a complete left set (weapon and breast of the same set)
  private final void addLeftSetStats()
  {
    switch(this.weapon.set)
    {
      case GEAR_SET_JUGGERNAUT               :
      {
        this.attributes[ATTRIBUTE_ATK]  += 200;
        break;
      }
      case GEAR_SET_VITALITY                 :
      {
        this.attributes[ATTRIBUTE_HP]  += 1000;
        break;
      }
      case GEAR_SET_DEADLY_AIM               :
      {
        this.attributes[ATTRIBUTE_CRIT_RATE]  += 10;
        break;
      }
      case GEAR_SET_SAVAGE_STRIKE            :
      {
        // Percentage bonuses use the hero's base value, not the current total, so with base ATK
        // 800 this adds 80 however much flat ATK the gear already gave.
        this.attributes[ATTRIBUTE_ATK]  += this.hero.attributes[ATTRIBUTE_ATK]    * (10 / 100f);
        break;
      }
      case GEAR_SET_WRATHFUL_ONSLAUGHT       :
      {
        this.attributes[ATTRIBUTE_RAGE_REGEN]  += 15;
        break;
      }
      case GEAR_SET_IRON_FORTRESS            :
      {
        this.attributes[ATTRIBUTE_DEF]  += this.hero.attributes[ATTRIBUTE_DEF]    * (15 / 100f);
        break;
      }
      case GEAR_SET_LIFEGIVER                :
      {
        this.attributes[ATTRIBUTE_HEALING_EFFECT]  += 10;
        break;
      }
      case GEAR_SET_ANNIHILATING_MIGHT       :
      {
        this.attributes[ATTRIBUTE_CRIT_DMG]  += 35;
        break;
      }
      case GEAR_SET_WHIRLWIND                :
      {
        this.attributes[ATTRIBUTE_ATK_SPEED]  += 70;
        break;
      }
      case GEAR_SET_CALAMITY                 :
      {
        this.attributes[ATTRIBUTE_ATK]  += this.hero.attributes[ATTRIBUTE_ATK]    * (25 / 100f);
        break;
      }
      case GEAR_SET_LIFE_FORCE               :
      {
        this.attributes[ATTRIBUTE_HP]  += this.hero.attributes[ATTRIBUTE_HP]    * (25 / 100f);
        break;
      }
      case GEAR_SET_SALVATION                :
      {
        this.attributes[ATTRIBUTE_HEALING_EFFECT]  += 25;
        break;
      }
      case GEAR_SET_WARLORD                  :
      {
        this.attributes[ATTRIBUTE_ATK]  += this.hero.attributes[ATTRIBUTE_ATK]    * (25 / 100f);
        this.attributes[ATTRIBUTE_ATK_SPEED]  += 30;
        break;
      }
      case GEAR_SET_IMMORTAL_WARRIOR         :
      {
        this.attributes[ATTRIBUTE_HP]  += this.hero.attributes[ATTRIBUTE_HP]    * (25 / 100f);
        this.attributes[ATTRIBUTE_DEF]  += this.hero.attributes[ATTRIBUTE_DEF]    * (10 / 100f);
        break;
      }
      case GEAR_SET_WICKED_VENGEANCE         :
      {
        this.attributes[ATTRIBUTE_CRIT_DMG]  += 40;
        this.attributes[ATTRIBUTE_ATK]  += this.hero.attributes[ATTRIBUTE_ATK]    * (10 / 100f);
        break;
      }
      case GEAR_SET_LIGHTS_GRACE             :
      {
        this.attributes[ATTRIBUTE_HEALING_EFFECT]  += 30;
        this.attributes[ATTRIBUTE_RAGE_REGEN]  += 10;
        break;
      }
      case GEAR_SET_ASTRAL_GUARDIAN          :
      {
        this.attributes[ATTRIBUTE_HP]  += this.hero.attributes[ATTRIBUTE_HP]    * (30 / 100f);
        this.attributes[ATTRIBUTE_DEF]  += this.hero.attributes[ATTRIBUTE_DEF]    * (15 / 100f);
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
    // Flat types add the value as it is. The three percent types add that share of the hero base
    // value, so ATK_PERCENT 12 on base ATK 500 adds 60. Because the base never changes, the order
    // in which pieces are added does not change the result.
    switch(statType)
    {
      case GEAR_ATTRIBUTE_HP             :
      {
        this.attributes[ATTRIBUTE_HP]  += value;
        break;
      }
      case GEAR_ATTRIBUTE_ATK            :
      {
        this.attributes[ATTRIBUTE_ATK]  += value;
        break;
      }
      case GEAR_ATTRIBUTE_DEF            :
      {
        this.attributes[ATTRIBUTE_DEF]  += value;
        break;
      }
      case GEAR_ATTRIBUTE_ATK_SPEED      :
      {
        this.attributes[ATTRIBUTE_ATK_SPEED]  += value;
        break;
      }
      case GEAR_ATTRIBUTE_CRIT_RATE      :
      {
        this.attributes[ATTRIBUTE_CRIT_RATE]  += value;
        break;
      }
      case GEAR_ATTRIBUTE_CRIT_DMG       :
      {
        this.attributes[ATTRIBUTE_CRIT_DMG]  += value;
        break;
      }
      case GEAR_ATTRIBUTE_HEALING_EFFECT :
      {
        this.attributes[ATTRIBUTE_HEALING_EFFECT]  += value;
        break;
      }
      case GEAR_ATTRIBUTE_RAGE_REGEN     :
      {
        this.attributes[ATTRIBUTE_RAGE_REGEN]  += value;
        break;
      }
      case GEAR_ATTRIBUTE_HP_PERCENT     :
      {
        this.attributes[ATTRIBUTE_HP]  += this.hero.attributes[ATTRIBUTE_HP]    * (value / 100f);
        break;
      }
      case GEAR_ATTRIBUTE_ATK_PERCENT    :
      {
        this.attributes[ATTRIBUTE_ATK]  += this.hero.attributes[ATTRIBUTE_ATK]    * (value / 100f);
        break;
      }
      case GEAR_ATTRIBUTE_DEF_PERCENT    :
      {
        this.attributes[ATTRIBUTE_DEF]  += this.hero.attributes[ATTRIBUTE_DEF]    * (value / 100f);
        break;
      }
    }
  }


  public boolean isValid()
  {
    for(int i = 0; i < ATTRIBUTE_OPTIMIZE_AMOUNT; i++)
    {
      // Both bounds are inclusive. A NaN bound makes its comparison false, so a limit left as NaN
      // never rejects a build.
      if(this.attributes[i] < OptimizerData.attributes[RESTRICTION_MIN][i] || this.attributes[i] > OptimizerData.attributes[RESTRICTION_MAX][i])
      {
        return(false);
      }
    }

    return(true);
  }


  public void calculateScore(final Build topBuild)
  {
    // The score is chained from the reference: it starts at the reference score and adds each
    // attribute's relative gain or loss. With reference score 3, ATK 1000 against 1100 at weight 1
    // and everything else equal, the result is 3.1.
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

    // Returning the weight avoids a division by zero. With a reference of 0, any other value,
    // above or below, adds the full weight, so value 5 or -5 at weight 2 both add 2.
    if(referenceValue == 0f)
    {
      return(weight);
    }

    final float diff = value - referenceValue;

    return((diff / referenceValue) * weight);
  }

  private boolean isRightSet()
  {
    // Only the same set on all three right-side pieces counts, whatever that set value is.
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
      // Object.clone copies the fields shallowly, so the copy shares the hero and the five pieces
      // with the original.
      final Build build = (Build) super.clone();

      // Giving the copy its own attribute array keeps a later setPieces or calculateStats on
      // either build from changing the other.
      build.attributes = this.attributes.clone();

      return(build);
    }
    catch(final CloneNotSupportedException e)
    {
      // Build implements Cloneable, so super.clone does not throw and this branch is not taken.
      return(null);
    }
  }

/*------------------------------------------------------------------------------------------------------------------------*/

  //sorted by score in ascending order, builds with equal scores compare as equal
  @Override
  public int compareTo(final Build build)
  {
    // Float.compare places NaN above every number and -0 below 0.
    return(Float.compare(this.score, build.score));
  }
}
