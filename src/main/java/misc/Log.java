/*
 * Writes throwables to timestamped text files and formats stack traces as strings for display.
 * logException names its file with Name.createDateNameNow, so two calls within the same second
 * build the same path. The string helpers all delegate down to stackTraceToStringBuilder.
 */
package misc;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import txt.WriterTxt;

public final class Log
{
  public static final void logException(Throwable throwable, String pathToFolder)
  {
    try
    {
      // The folder, with any missing parents, is created first so the write below has a target.
      Files.createDirectories(Paths.get(pathToFolder));
      String filePath = pathToFolder + File.separator + Name.createDateNameNow() + ".txt";
      
      StackTraceElement[] stackTrace = throwable.getStackTrace();

      String[] data = new String[2 + stackTrace.length];
      
      data[0] = throwable.getClass().getName();
      String message = throwable.getMessage();
      data[1] = message != null ? message : "Keine Details verfügbar...";

      for(int i = 0; i < stackTrace.length; i++)
      {
        data[2 + i] = stackTrace[i].toString();
      }
      
      new WriterTxt(filePath).write(data, false);
    }
    catch(Exception exception)
    {
      // If logging itself fails, both traces go to standard error so the original throwable is not
      // lost.
      exception.printStackTrace();

      throwable.printStackTrace();
    }
  }
  
  public static final String stackTraceToString(StackTraceElement[] element)
  {
    return stackTraceToStringBuilder(element).toString();
  }
  
  public static final String stackTraceToString(StackTraceElement[] element, String lineSeparator)
  {
    return stackTraceToStringBuilder(element, lineSeparator).toString();
  }
  
  public static final StringBuilder stackTraceToStringBuilder(StackTraceElement[] element)
  {
    return stackTraceToStringBuilder(element, "\n");
  }

  public static final StringBuilder stackTraceToStringBuilder(StackTraceElement[] element, String lineSeparator)
  {
    if(element == null || element.length == 0)
    {
      return new StringBuilder(0);
    }
    
    // Capacity is a rough estimate of 250 characters per frame.
    StringBuilder returnValue = new StringBuilder(250 * element.length);
    
    int lastIndex = element.length - 1;
    
    // The separator goes only between frames, not after the last one; three frames give two
    // separators.
    for(int i = 0; i < lastIndex; i++)
    {
      returnValue.append(element[i].toString()).append(lineSeparator);
    }
    
    returnValue.append(element[lastIndex]);
    
    return returnValue;
  }
  
  public static final String exceptionToMessage(Throwable throwable)
  {
    return exceptionToMessage(throwable, "\n");
  }
  
  public static final String exceptionToMessage(Throwable throwable, String lineSeparator)
  {
    String stackTrace = stackTraceToString(throwable.getStackTrace(), lineSeparator);
    
    return "----- " + throwable.getClass().getName() + " -----" + lineSeparator + stackTrace;
  }
  
  public static final String prepareErrorForDisplay(Throwable throwable, String customMessage)
  {
    String errorMessage = exceptionToMessage(throwable);
    String exceptionMessage = throwable.getMessage();
    exceptionMessage = exceptionMessage != null ? exceptionMessage : "Keine Details verfügbar...";
    
    // customMessage must not be null; an empty one adds no prefix, otherwise it is followed by a
    // blank line before the exception message and the formatted trace.
    String start = customMessage.isEmpty() ? "" : (customMessage + "\n\n");
    
    return start + exceptionMessage + "\n\n" + errorMessage;
  }
}
