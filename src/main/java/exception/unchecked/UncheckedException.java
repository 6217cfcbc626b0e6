/*
 * Final runtime exception with no message or state of its own.
 */
package exception.unchecked;

public final class UncheckedException extends RuntimeException {

	private static final long serialVersionUID = 5729652557347673715L;
}
