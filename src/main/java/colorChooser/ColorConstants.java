package colorChooser;

/**
 * Marks the classes that make up the color chooser. It holds no constants of its own.
 */
public interface ColorConstants {
}
