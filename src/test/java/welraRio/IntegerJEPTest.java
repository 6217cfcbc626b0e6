/*
 * Parses integer expressions with IntegerJEP, where div and mod need no registration and ifadd and
 * switch are added first.
 */
package welraRio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Integer expressions: div and mod are built in, ifadd and switch are functions the caller adds.
 */
class IntegerJEPTest {

	@Test
	void integerFunctionsEvaluate() {
		final IntegerJEP jep = new IntegerJEP();
		jep.addFunction("ifadd", new IntegerIfAdd());
		jep.addFunction("switch", new IntegerSwitch());
		jep.addVariable("x", 7);

		assertEquals(3, eval(jep, "div(x, 2)"));
		assertEquals(1, eval(jep, "mod(x, 3)"));
		// The result takes the sign of the dividend, as Java's % does.
		assertEquals(-1, eval(jep, "mod(-7, 3)"));
		assertEquals(5, eval(jep, "div(x * 3, 4)"));
		// The first argument equals the second, so 10 is added: 3 + 10 = 13; with 4 the first
		// comes back unchanged.
		assertEquals(13, eval(jep, "ifadd(3, 3, 10)"));
		assertEquals(4, eval(jep, "ifadd(4, 3, 10)"));
		assertEquals(20, eval(jep, "switch(10, 1, 20, 2, 2)"));
		assertEquals(0, eval(jep, "switch(10, 1, 20, 2, 5)"));
		assertEquals(6, eval(jep, "div(x, 2) + mod(x, 4)"));
	}

	private static int eval(final IntegerJEP jep, final String expression) {
		jep.parseExpression(expression);
		// No error info means the parse succeeded; the expression labels a failure.
		assertEquals(null, jep.getErrorInfo(), expression);
		return (int) jep.getValue();
	}

}
