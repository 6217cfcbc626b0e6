package welraRio;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * div(a, b) in the integer parser.
 */
public final class IntegerDiv extends PostfixMathCommand {
    public IntegerDiv() {
        numberOfParameters = 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run(final Stack stack) throws ParseException {
        checkStack(stack); // Check if there are enough Parameters on the stack.

        // JEP pushes arguments left to right, so the top of the stack is the last argument. param1
        // is the divisor and param2 the dividend.
        final Object param1 = stack.pop();
        final Object param2 = stack.pop();

        // A Double operand is truncated toward zero, so 2.9 becomes 2 and 0.5 becomes 0.
        int divisor = param1 instanceof Double divisorDouble
                ? (int) ((double) divisorDouble)
                        : ((Integer) param1).intValue();
        int dividend = param2 instanceof Double dividendDouble
                ? (int) ((double) dividendDouble)
                        : ((Integer) param2).intValue();

        // Calculate Integer Division and push the Result on the Stack.
        stack.push(Integer.valueOf(dividend / divisor));
    }
}
