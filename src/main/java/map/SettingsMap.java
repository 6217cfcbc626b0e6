package map;

import exception.checked.TextException;

import java.util.Map;

import setting.Setting;

import txt.Node;

import utility.FileData;

/**
 * Settings map with functionality to load, save and initialize the settings.
 */
public abstract class SettingsMap extends ValueMap
{
  private static final long serialVersionUID = -7463649952358316261L;
  
  /**
   * Creates the {@link #SettingsMap} with specified capacity.
   * 
   * @param initialCapacity - Initial capacity of the map.
   */
  public SettingsMap(int initialCapacity)
  {
    super(initialCapacity);
  }
  
  /**
   * @return Int, amount of the settings.
   */
  public abstract int getSettingsAmount();
  
  /**
   * Initializes and loads the settings.
   */
  public abstract void load();
  
  @SuppressWarnings("javadoc")
  protected abstract Setting<?> check(Node settingsNode) throws TextException;
  
  @SuppressWarnings("javadoc")
  protected static String[] createData(ValueMap settings)
  {
    // Each setting fills two consecutive slots starting at index, so the array is twice the map
    // size and index advances by 2. An empty map yields an empty array.
    String[] data = new String[settings.size() * 2];
    
    int index = 0;
    for(Map.Entry<String, Setting<?>> entry : settings.entrySet())
    {
      FileData.dataLine(entry.getKey(), entry.getValue().toString(), data, index);
      index += 2;
    }
    
    return data;
  }
  
  /**
   * @return String array into settings ready to be written to a file.
   */
  protected String[] createData()
  {
    return createData(this);
  }
  
  /**
   * Initializes the map with the default values for every settings. <br>
   * <br>
   * It is recommended to create the map with the following creation
   * {@code super((int)(getSettingsAmount() / 0.75 + 1))}.
   */
  public abstract void initialize(ValueMap defaultMap);
  
  /**
   * Creates a new value map with all settings set to their default values.
   * 
   * @return Default value map also used with {@link #initialize}.
   */
  public final ValueMap createDefaultMap()
  {
    // Sized so the settings stay under HashMap's 0.75 load factor and filling never resizes. For
    // example, 30 settings give a capacity of 30 / 0.75 + 1 = 41.
    ValueMap defaultMap = new ValueMap((int)(getSettingsAmount() / 0.75 + 1));
    // Subclasses fill the map here. It is returned only after every default is in place.
    initialize(defaultMap);
    return defaultMap;
  }
}
