/*
 * Limits int, float and double values to a range, and the two-argument forms use zero as the lower
 * bound. clamp(15, 0, 10) takes min(15, 10) = 10, then max(0, 10) = 10; if minVal exceeds maxVal,
 * minVal wins.
 */
package number;

public final class NumberClamp
{
  public static final int clamp(int val, int maxVal)
  {
    return clamp(val, 0, maxVal);
  }
  
  public static final int clamp(int val, int minVal, int maxVal)
  {
    return Math.max(minVal, Math.min(val, maxVal));
  }

  public static final float clamp(float val, float maxVal)
  {
    return clamp(val, 0.0F, maxVal);
  }
  
  public static final float clamp(float val, float minVal, float maxVal)
  {
    return Math.max(minVal, Math.min(val, maxVal));
  }
  
  public static final double clamp(double val, double maxVal)
  {
    return clamp(val, 0.0D, maxVal);
  }
  
  public static final double clamp(double val, double minVal, double maxVal)
  {
    return Math.max(minVal, Math.min(val, maxVal));
  }
}
