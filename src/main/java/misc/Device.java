/*
 * Looks up the local host name, the size of the screen a given window sits on, the combined bounds
 * of all screens and the primary screen size. The three per-window methods share one lookup. They
 * first take the window's own graphics configuration. Otherwise they scan every device's
 * configurations for one whose bounds contain the window's location, and failing that they use the
 * default toolkit's screen size.
 */
package misc;

import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.net.InetAddress;

public final class Device
{
  /**
   * Returns the host name of the local machine, or a fixed fallback text when resolving the local
   * host throws.
   */
  public static final String getDeviceName()
  {
    try
    {
      return InetAddress.getLocalHost().getHostName();
    }
    catch(Exception exception)
    {
      
    }
    
    return "Unbekanntes Gerät";
  }
  
  public static final int getScreenWidthForWindow(Window window)
  {
    // The window's own configuration is preferred; when it is null, the scan below picks the first
    // configuration, across all devices in order, whose bounds contain the window's top-left
    // corner, so a window spanning two screens is matched to the screen holding that corner.
    GraphicsConfiguration gc = window.getGraphicsConfiguration();
    if(gc == null)
    {
      GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
      GraphicsDevice[] devices = ge.getScreenDevices();
      for(int i = 0, lengthI = devices.length; i < lengthI; i++)
      {
        GraphicsConfiguration[] configs = devices[i].getConfigurations();
        for(int h = 0, lengthH = configs.length; h < lengthH; h++)
        {
          if(configs[h].getBounds().contains(window.getLocation()))
          {
            gc = configs[h];
            break;
          }
        }
        
        // The break above only leaves the inner loop, so this stops the device loop once a match
        // was found.
        if(gc != null)
        {
          break;
        }
      }
    }
    
    if(gc != null)
    {
      Rectangle bounds = gc.getBounds();
      return bounds.width;
    }
    else
    {
      // Reached when no configuration contains the window's location, for example a window placed
      // outside every screen; the default toolkit's screen width is used instead.
      return Toolkit.getDefaultToolkit().getScreenSize().width;
    }
  }
  
  public static final int getScreenHeightForWindow(Window window)
  {
    // Same lookup as getScreenWidthForWindow, returning the height instead.
    GraphicsConfiguration gc = window.getGraphicsConfiguration();
    if(gc == null)
    {
      GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
      GraphicsDevice[] devices = ge.getScreenDevices();
      for(int i = 0, lengthI = devices.length; i < lengthI; i++)
      {
        GraphicsConfiguration[] configs = devices[i].getConfigurations();
        for(int h = 0, lengthH = configs.length; h < lengthH; h++)
        {
          if(configs[h].getBounds().contains(window.getLocation()))
          {
            gc = configs[h];
            break;
          }
        }
        
        if(gc != null)
        {
          break;
        }
      }
    }
    
    if(gc != null)
    {
      Rectangle bounds = gc.getBounds();
      return bounds.height;
    }
    else
    {
      return Toolkit.getDefaultToolkit().getScreenSize().height;
    }
  }
  
  public static final Dimension getScreenSizeForWindow(Window window)
  {
    // Same lookup again, returning width and height together.
    GraphicsConfiguration gc = window.getGraphicsConfiguration();
    if(gc == null)
    {
      GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
      GraphicsDevice[] devices = ge.getScreenDevices();
      for(int i = 0, lengthI = devices.length; i < lengthI; i++)
      {
        GraphicsConfiguration[] configs = devices[i].getConfigurations();
        for(int h = 0, lengthH = configs.length; h < lengthH; h++)
        {
          if(configs[h].getBounds().contains(window.getLocation()))
          {
            gc = configs[h];
            break;
          }
        }
        
        if(gc != null)
        {
          break;
        }
      }
    }
    
    if(gc != null)
    {
      Rectangle bounds = gc.getBounds();
      return bounds.getSize();
    }
    else
    {
      return Toolkit.getDefaultToolkit().getScreenSize();
    }
  }
  
  /**
   * Unions the default-configuration bounds of every screen into one rectangle in virtual desktop
   * coordinates; two 1920x1080 screens side by side at x 0 and x 1920 give 3840x1080.
   */
  public static final Rectangle calculateScreenRectangle()
  {
    GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = ge.getScreenDevices();
    Rectangle rect = new Rectangle();

    for(int i = 0; i < screens.length; i++)
    {
      rect = rect.union(screens[i].getDefaultConfiguration().getBounds());
    }
    
    return rect;
  }
  
  public static final Dimension calculateMainScreenDimension()
  {
    // Toolkit.getScreenSize throws HeadlessException when there is no display; an empty 0x0
    // dimension is returned then.
    try
    {
      return Toolkit.getDefaultToolkit().getScreenSize();
    }
    catch(Exception exception)
    {
      
    }
    
    return new Dimension();
  }
}
