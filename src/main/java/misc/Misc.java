/*
 * Runs several runnables on parallel threads and waits for all of them, and finds a map key by its
 * value.
 */
package misc;

import handler.CrashHandler;

import java.util.HashMap;
import java.util.Map;

public final class Misc
{
  public static final void startInThreadsAndWait(CrashHandler crasher, Runnable... runnables)
  {
    int length = runnables.length;
    Thread[] threads = new Thread[length];
    
    for(int i = 0; i < length; i++)
    {
      Thread t = new Thread(runnables[i]);
      t.start();
      threads[i] = t;
    }
    
    // All threads start before any join, so they run concurrently; an interrupted join goes to the
    // crash handler, if given, and later threads are not awaited.
    for(int i = 0; i < length; i++)
    {
      try
      {
        threads[i].join();
      }
      catch(Exception exception)
      {
        if(crasher != null)
        {
          crasher.crash(exception);
        }
        
        return;
      }
    }
  }
  
  /**
   * Returns the first matching key in HashMap iteration order, or null; stored values must be
   * non-null since equals is called on them.
   */
  public static final <K, V> K keyToValue(HashMap<K, V> map, V value)
  {
    for(Map.Entry<K, V> entry : map.entrySet())
    {
      if(entry.getValue().equals(value))
      {
        return entry.getKey();
      }
    }
    
    return null;
  }
}
