/*
 * Checked exception with no message or state beyond Exception.
 */
package exception.checked;

public class EmptyException extends Exception {

	private static final long serialVersionUID = 4072539237356481083L;
}
