/*
 * Builds a file-name-friendly timestamp from the current local time: the year, then month, day,
 * hour, minute and second, each padded to two digits and joined by underscores.
 */
package misc;

import java.time.LocalDateTime;

import number.NumberFormat;

public final class Name
{
  public static final String createDateNameNow()
  {
    LocalDateTime now = LocalDateTime.now();
 
    return now.getYear() + "_" + NumberFormat.formatWithLeadingZeros(now.getMonthValue(), 12) + "_" + NumberFormat.formatWithLeadingZeros(now.getDayOfMonth(), 31) + "_" + NumberFormat.formatWithLeadingZeros(now.getHour(), 24) + "_" + NumberFormat.formatWithLeadingZeros(now.getMinute(), 59) + "_" + NumberFormat.formatWithLeadingZeros(now.getSecond(), 59);
  }
}
