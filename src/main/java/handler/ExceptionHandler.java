/*
 * Single-method callback taking an Exception; a lambda can implement it.
 */
package handler;

public interface ExceptionHandler {

	void handle(Exception ex);

}
