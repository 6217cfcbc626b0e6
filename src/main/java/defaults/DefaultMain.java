package defaults;

/**
 * Base of the main classes of the programs. The main class itself declares main, endProgram and
 * crash.
 */
public class DefaultMain {

}
