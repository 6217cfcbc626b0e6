/*
 * Pads numbers with leading zeros and converts byte counts to and from readable units in steps of
 * 1024.
 */
package number;

import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.StringCharacterIterator;

public final class NumberFormat
{
  public static final String formatWithLeadingZeros(int number, int maxValue)
  {
    // pad to as many digits as the maximum value has
    int digits = NumberMisc.numberOfDigits(Math.abs(maxValue));
    // maxValue 12 has two digits, so the pattern is "00" and 5 prints as "05"; wider numbers still
    // print all their digits.
    String pattern = "0".repeat(digits);
    
    DecimalFormat format = new DecimalFormat(pattern);
    
    return format.format(number);
  }
  
  public static final String byteToUnit(long bytes)
  {
    // Math.abs(Long.MIN_VALUE) stays negative, so that one value is mapped to Long.MAX_VALUE.
    long absB = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);
    
    if(absB < 1024)
    {
      return bytes + " B";
    }
    
    long value = absB;
    
    CharacterIterator ci = new StringCharacterIterator("KMGTPE");
    
    // Each step divides by 1024 and advances the unit letter; for 1536 no step runs, and 1536 /
    // 1024.0 prints as 1.5 KB.
    for(int i = 40; i >= 0 && absB > 0xfffccccccccccccL >> i; i -= 10)
    {
      value >>= 10;
      ci.next();
    }
    
    value *= Long.signum(bytes);
    
    // String.format uses the default locale, so the decimal separator may be a comma, which
    // unitToByte turns back into a dot.
    return String.format("%.1f %cB", value / 1024.0D, ci.current());
  }
  
  public static final long unitToByte(String unit)
  {
    // Needs a number and unit separated by one space: "1,5 KB" gives 1.5 * 1024 = 1536, and units
    // not listed, such as "B", multiply by 1.
    String[] split = unit.split(" ");
    
    double multiplier = switch(split[1])
    {
      case "KB" -> 1024.0D;
      case "MB" -> 1024.0D * 1024.0D;
      case "GB" -> 1024.0D * 1024.0D * 1024.0D;
      case "TB" -> 1024.0D * 1024.0D * 1024.0D * 1024.0D;
      case "PB" -> 1024.0D * 1024.0D * 1024.0D * 1024.0D * 1024.0D;
      case "EB" -> 1024.0D * 1024.0D * 1024.0D * 1024.0D * 1024.0D * 1024.0D;
      default -> 1.0D;
    };
    
    return (long)(Double.parseDouble(split[0].replace(",", ".")) * multiplier);
  }
}
