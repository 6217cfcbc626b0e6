/*
 * Single-method callback that receives an Exception; a lambda can implement it.
 */
package handler;

public interface CrashHandler {

	void crash(Exception e);
	
}
