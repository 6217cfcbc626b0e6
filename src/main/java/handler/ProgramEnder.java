/*
 * One no-argument void method; callers supply the behaviour as a lambda.
 */
package handler;

public interface ProgramEnder {

	void endProgram();
	
}
