package map;

import java.awt.Color;
import java.util.HashMap;

import setting.Setting;

/**
 * Map for {@link Setting settings} which have direct methods to get their value.
 */
public class ValueMap extends HashMap<String, Setting<?>>
{
  private static final long serialVersionUID = -6320857991439487156L;
  
  /**
   * Creates a new {@link HashMap} with an additional extra method to easily interact with the settings.
   * 
   * @param initialSize Initial capacity of the {@link HashMap}.
   */
  public ValueMap(int initialSize)
  {
    super(initialSize);
  }
  
  /**
   * Gets the value of the setting.
   * 
   * @param id StringId of the setting.
   * @return <code>true</code> -> setting value is <code>true</code>.<br>
   *         <code>false</code> -> setting value is <code>false</code>.
   */
  public final boolean getBooleanValue(String id)
  {
    // Every getter casts the stored value exactly. An unknown id makes get return null and throws
    // NullPointerException, and a value of another type throws ClassCastException.
    return (Boolean)get(id).getValue();
  }
  
  /**
   * Gets the value of the setting.
   * 
   * @param id StringId of the setting.
   * @return Int.
   */
  public final int getIntValue(String id)
  {
    // No widening happens: an Integer setting read through getLongValue fails instead of
    // converting. A null value throws NullPointerException when unboxed.
    return (Integer)get(id).getValue();
  }
  
  /**
   * Gets the value of the setting.
   * 
   * @param id StringId of the setting.
   * @return Long.
   */
  public final long getLongValue(String id)
  {
    return (Long)get(id).getValue();
  }
  
  /**
   * Gets the value of the setting.
   * 
   * @param id StringId of the setting.
   * @return Float.
   */
  public final float getFloatValue(String id)
  {
    return (Float)get(id).getValue();
  }
  
  /**
   * Gets the value of the setting.
   * 
   * @param id StringId of the setting.
   * @return Double.
   */
  public final double getDoubleValue(String id)
  {
    return (Double)get(id).getValue();
  }
  
  /**
   * Gets the value of the setting.
   * 
   * @param id StringId of the setting.
   * @return String.
   */
  public final String getStringValue(String id)
  {
    // The String and Color getters pass a null value through instead of throwing.
    return (String)get(id).getValue();
  }
  
  /**
   * Gets the value of the setting.
   * 
   * @param id StringId of the setting.
   * @return {@link Color}.
   */
  public final Color getColorValue(String id)
  {
    return (Color)get(id).getValue();
  }
}
