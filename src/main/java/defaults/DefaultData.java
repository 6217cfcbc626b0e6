package defaults;

/**
 * State shared by a program and its main frame.
 */
public class DefaultData {

	/**
	 * True while data is being written; a close request then waits for the end of the save.
	 */
	public static boolean isSaving = false;
	/**
	 * Set when a close request came in during a save.
	 */
	public static boolean shouldEndProgram = false;

}
