package windowProperty;

import check.CheckInt;

import element.window.MyFrame;

import exception.checked.EmptyException;
import exception.checked.FileNotFoundException;
import exception.checked.TextException;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;

import misc.Device;

import txt.Node;
import txt.ReaderTxt;
import txt.WriterTxt;

import utility.FileData;

/**
 * Save and load window properties.
 */
public class WindowProperties extends HashMap<String,Integer> {

    private static final long serialVersionUID = -8004833710631101814L;

    public static final String ID_POSITION_X = "position_x";
    public static final String ID_POSITION_Y = "position_y";
    public static final String ID_WIDTH = "width";
    public static final String ID_HEIGHT = "height";

    /**
     * Defaults fixed at construction. They are used whenever stored values are missing or invalid.
     */
    public int VALUE_WIDTH = 0;
    public int VALUE_HEIGHT = 0;
    public int VALUE_POSITION_X = 0;
    public int VALUE_POSITION_Y = 0;

    /**
     * Set only by create(). All static methods and getWindowRectangle use it, so create must run
     * first.
     */
    private static WindowProperties instance;

    /**
     * Initialize a new instance of class WindowProperties.
     * @param defaultWidth Program will start on that width.
     * @param defaultHeight Program will start on that height.
     */
    private WindowProperties(int defaultWidth, int defaultHeight) {
        // Four keys fit in this capacity without a rehash.
        super(6);
        VALUE_WIDTH = defaultWidth;
        VALUE_HEIGHT = defaultHeight;
        Dimension dim = Device.calculateMainScreenDimension();
        // Centers on the main screen, e.g. screen width 1920 and width 1000 give x = 460. max
        // keeps the position at 0 or above when the default is larger than the screen.
        VALUE_POSITION_X = Math.max(0, dim.width - defaultWidth) / 2;
        VALUE_POSITION_Y = Math.max(0, dim.height - defaultHeight) / 2;
    }

    /**
     * Set all values to starting values.
     */
    protected void initialize() {
        put(ID_POSITION_X, VALUE_POSITION_X);
        put(ID_POSITION_Y, VALUE_POSITION_Y);
        put(ID_WIDTH, VALUE_WIDTH);
        put(ID_HEIGHT, VALUE_HEIGHT);
    }

    /**
     * Load window properties from a file.
     * @param filepath Path and filename of window properties file.
     */
    protected void load(String filepath) {
        try {
            ReaderTxt r = new ReaderTxt(filepath);
            ArrayList<Node> data = r.getFileContentsWithException();
            try {
                // Runs backwards, so for a duplicate key the first line in the file is applied
                // last and wins.
                for(int h = data.size() - 1; h >= 0; h--) {
                    Node node = data.get(h);
                    decodeData(node.getName(), node.getValue());
                }
            } catch(TextException exception) {
                // initialize overwrites all four keys, so partly decoded values are fully replaced
                // by defaults.
                initialize();
                return;
            }
            // Only the four known keys are ever stored, so a size below 4 means a key was missing
            // from the file.
            if(size() != 4) // Any information is missing?
                throw new EmptyException();
        } catch(FileNotFoundException exception) { // Properties file does not exist.
            initialize();
            // Only a missing file is written back. A malformed file stays unchanged until the next
            // save.
            save(filepath); // Create properties file.
        } catch(Exception exception) {
            // Other exception occured, possibly because of wrong values.
            initialize();
        }
    }

    /**
     * Decode the given keys and values to know which values were changed.
     * @param key Key for choose the right value case.
     * @param value Value that will be saved.
     * @throws Exception If wrong value was tried to convert.
     */
    protected void decodeData(String key, String value) throws Exception {
        switch(key) {
            case ID_POSITION_X:
                put(ID_POSITION_X, CheckInt.checkInt(key, value));
                return;
            case ID_POSITION_Y:
                put(ID_POSITION_Y, CheckInt.checkInt(key, value));
                return;
            case ID_WIDTH:
                put(ID_WIDTH, CheckInt.checkInt(key, value));
                return;
            case ID_HEIGHT:
                put(ID_HEIGHT, CheckInt.checkInt(key, value));
                return;
        }
        // Any other key is rejected, which makes load fall back to defaults.
        throw new EmptyException();
    }

    /**
     * Set current values to static instance.
     * @param frame Frame which window properties will be set.
     */
    public static final void setCurrentValues(MyFrame frame) {
        Rectangle rect = frame.getBounds();
        instance.put(ID_POSITION_X, rect.x);
        instance.put(ID_POSITION_Y, rect.y);
        instance.put(ID_WIDTH, rect.width);
        instance.put(ID_HEIGHT, rect.height);
    }

    /**
     * Save window properties.
     * @param filepath Path and filename of window properties file.
     */
    public static final void save(String filepath) {
        // Each entry starts 2 slots after the previous one, so 4 entries need 8 slots.
        String[] data = new String[8];
        // Throws NullPointerException if a key is absent, so initialize or load must have run
        // before save.
        FileData.dataLine(ID_POSITION_X, instance.get(ID_POSITION_X).intValue(), data, 0);
        FileData.dataLine(ID_POSITION_Y, instance.get(ID_POSITION_Y).intValue(), data, 2);
        FileData.dataLine(ID_WIDTH, instance.get(ID_WIDTH).intValue(), data, 4);
        FileData.dataLine(ID_HEIGHT, instance.get(ID_HEIGHT).intValue(), data, 6);
        try {
            new WriterTxt(filepath).write(data, false);
        } catch(Exception exception) {}
    }

    /**
     * Create instance of WindowProperties.
     * @param defaultWidth Program will start on that width.
     * @param defaultHeight Program will start on that height.
     */
    public static final void create(int defaultWidth, int defaultHeight) {
        instance = new WindowProperties(defaultWidth, defaultHeight);
    }

    /**
     * WindowProperties can be used by this static method.
     * @return WindowProperties instance.
     */
    public static final WindowProperties instance() {
        return instance;
    }

    /**
     * Load window properties from file.
     * @param filepath Path and filename of window properties file.
     */
    public static final void loadProperties(String filepath) {
        instance.load(filepath);
    }

    /**
     * Get the stored window rectangle if it lies completely within the screens,
     * otherwise the default window rectangle.
     * 
     * @return
     *          rectangle of window position
     */
    public final Rectangle getWindowRectangle() {
        Rectangle screens = Device.calculateScreenRectangle();
        // Reads from the static instance, not from this object.
        Rectangle window = new Rectangle(instance.get(ID_POSITION_X), instance.get(ID_POSITION_Y),
                instance.get(ID_WIDTH), instance.get(ID_HEIGHT));
        Rectangle test = (Rectangle)screens.clone();
        // The union equals the screens only if the window lies inside the bounding rectangle of
        // all screens. A window in a gap between screens of different sizes still passes.
        test = test.union(window);
        if(test.equals(screens)) // ok
            return window;
        // window not completely within the screens
        return getDefaultWindowRectangle();
    }
    
    /**
     * Default Window rectangle.
     * @return Default-Rectangledimension.
     */
    public final Rectangle getDefaultWindowRectangle() {
        return new Rectangle(VALUE_POSITION_X, VALUE_POSITION_Y, VALUE_WIDTH, VALUE_HEIGHT);
    }

}
