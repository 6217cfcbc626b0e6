/*
 * Draws random ints from inclusive ranges, counts the decimal digits of int and long values, and
 * rounds floating-point values to a given number of decimal places. Digits are counted by a binary
 * search over powers of ten, with no division or string conversion.
 */
package number;

import java.util.Random;

public final class NumberMisc
{
  public static final int randomNumber(int min, int max)
  {
    // Random.nextInt(origin, bound) excludes the bound, so max is raised by one to make it
    // inclusive; a min greater than the original max throws IllegalArgumentException.
    max += 1;
    return new Random().nextInt(min, max);
  }
  
  public static final int[] randomNumbers(int min, int max, int amount)
  {
    int[] result = new int[amount];
    max += 1;
    
    // One Random instance serves every draw; an amount of 0 returns an empty array.
    Random r = new Random();
    
    for(int i = 0; i < amount; i++)
    {
      result[i] = r.nextInt(min, max);
    }
    
    return result;
  }
  
  public static final int numberOfDigits(int number)
  {
    // The first test splits at 10^5 and each level narrows the range further. Any value below 10,
    // including every negative value, yields 1. For 12345 the path goes below 10^5, then at least
    // 100, at least 1000 and at least 10000, and it returns 5.
    if(number < 100000)
    {
      if(number < 100)
      {
        if(number < 10)
        {
          return 1;
        }
        else
        {
          return 2;
        }
      }
      else
      {
        if(number < 1000)
        {
          return 3;
        }
        else
        {
          if(number < 10000)
          {
            return 4;
          }
          else
          {
            return 5;
          }
        }
      }
    }
    else
    {
      if(number < 10000000)
      {
        if(number < 1000000)
        {
          return 6;
        }
        else
        {
          return 7;
        }
      }
      else
      {
        if(number < 100000000)
        {
          return 8;
        }
        else
        {
          if(number < 1000000000)
          {
            return 9;
          }
          else
          {
            return 10;
          }
        }
      }
    }
  }
  
  public static final int numberOfDigits(long number)
  {
    // Same search for longs, splitting first at 10^10; every value from 10^18 up to Long.MAX_VALUE
    // yields 19.
    if(number < 10000000000L)
    {
      if(number < 100000L)
      {
        if(number < 100L)
        {
          if(number < 10L)
          {
            return 1;
          }
          else
          {
            return 2;
          }
        }
        else
        {
          if(number < 1000L)
          {
            return 3;
          }
          else
          {
            if(number < 10000L)
            {
              return 4;
            }
            else
            {
              return 5;
            }
          }
        }
      }
      else
      {
        if(number < 10000000L)
        {
          if(number < 1000000L)
          {
            return 6;
          }
          else
          {
            return 7;
          }
        }
        else
        {
          if(number < 100000000L)
          {
            return 8;
          }
          else
          {
            if(number < 1000000000L)
            {
              return 9;
            }
            else
            {
              return 10;
            }
          }
        }
      }
    }
    else
    {
      if(number < 100000000000000L)
      {
        if(number < 1000000000000L)
        {
          if(number < 100000000000L)
          {
            return 11;
          }
          else
          {
            return 12;
          }
        }
        else
        {
          if(number < 10000000000000L)
          {
            return 13;
          }
          else
          {
            return 14;
          }
        }
      }
      else
      {
        if(number < 10000000000000000L)
        {
          if(number < 1000000000000000L)
          {
            return 15;
          }
          else
          {
            return 16;
          }
        }
        else
        {
          if(number < 1000000000000000000L)
          {
            if(number < 100000000000000000L)
            {
              return 17;
            }
            else
            {
              return 18;
            }
          }
          else
          {
            return 19;
          }
        }
      }
    }
  }
  
  public static final double round(double value, int decimalPlaces)
  {
    // Scales up, rounds to the nearest whole number and scales back: round(3.14159, 2) gives
    // 314.159, which rounds to 314, and 314 divided by 100 is 3.14.
    double scale = Math.pow(10.0, decimalPlaces);
    return Math.round(value * scale) / scale;
  }
  
  public static final float round(float value, int decimalPlaces)
  {
    // The float is widened to double for the scaling and narrowed back to float only at the end.
    double scale = Math.pow(10.0, decimalPlaces);
    return (float)(Math.round(value * scale) / scale);
  }
}
