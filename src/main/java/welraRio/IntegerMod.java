package welraRio;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

// Integer remainder of the first parameter divided by the second.
public final class IntegerMod extends PostfixMathCommand {
    public IntegerMod() {
        numberOfParameters = 2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run(final Stack stack) throws ParseException {
        checkStack(stack); // Check if there are enough Parameters on the stack.

        // The top of the stack is the second argument, so param1 is the modulus.
        final Object param1 = stack.pop();
        final Object param2 = stack.pop();

        int mod = param1 instanceof Double modRaw
                ? (int) ((double) modRaw)
                        : ((Integer) param1).intValue();
                int num = param2 instanceof Double numRaw
                        ? (int) ((double) numRaw)
                                : ((Integer) param2).intValue();

                // The sign follows the dividend: mod(7, 3) = 1 and mod(-7, 3) = -1. A modulus of 0
                // throws ArithmeticException.
                stack.push(Integer.valueOf(num % mod));
    }
}
