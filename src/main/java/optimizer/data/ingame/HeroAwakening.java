/*
 * Pairs an attribute index with a value, both -1 until assigned.
 */
package optimizer.data.ingame;

public final class HeroAwakening
{
  public int   attribute;
  public float value;

  public HeroAwakening()
  {
    this.attribute = -1;
    this.value     =  -1;
  }
}
