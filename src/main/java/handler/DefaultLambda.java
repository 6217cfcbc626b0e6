/*
 * One no-argument void method, so any such lambda implements it.
 */
package handler;

public interface DefaultLambda {

	public void doStuff();
	
}
