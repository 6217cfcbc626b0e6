package welraRio;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

public final class IntegerSwitch extends PostfixMathCommand {
    public IntegerSwitch() {
        // -1 lets JEP accept any argument count. The actual count for each call is in
        // curNumberOfParameters.
        numberOfParameters = -1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run(final Stack stack) throws ParseException {
        // The arguments are (result, case, result, case, ..., value): pairs followed by the value
        // to match, so the count is expected to be odd.
        checkStack(stack); // Check if there are enough Parameters on the stack.

        // Get all Parameters from the Stack and cast them into Integer variables.
        final Object initValueRaw = stack.pop();

        // The value to match is the last argument, so it is popped first.
        final int initValue = initValueRaw instanceof Double initValueDouble
                ? (int) ((double) initValueDouble)
                        : ((Integer) (initValueRaw)).intValue();

                // Correlation check.
                int returnValue = 0;

                // Each decision consists of a case value and its result.
                int decisionCount = (curNumberOfParameters - 1) / 2;

                // Pairs are popped from the last to the first. Each case is popped before its
                // result. Every pair must be popped, so the loop does not stop at a match.
                for (int i = 0; i < decisionCount; ++i) {
                    // Get Caseoption for the next check.
                    final Object currentCaseRaw = stack.pop();
                    final int currentCase = currentCaseRaw instanceof Double currentCaseDouble
                            ? (int) ((double) currentCaseDouble)
                                    : ((Integer) currentCaseRaw).intValue();

                            // Get Result of that Caseoption.
                            final Object currentReturnValueRaw = stack.pop();
                            final int currentReturnValue = currentReturnValueRaw instanceof Double currentReturnValueDouble
                                    ? (int) ((double) currentReturnValueDouble)
                                            : ((Integer) currentReturnValueRaw).intValue();

                                    // Is the current Value correct?
                                    if (initValue == currentCase) {
                                        // Save correct value.
                                        returnValue = currentReturnValue;
                                    }
                }

                // Example: switch(10, 1, 20, 2, 2) returns 20. With no matching case the result is
                // 0. If a case appears twice, the pair earlier in the argument list wins, because
                // it is popped last.
                stack.push(Integer.valueOf(returnValue));
    }
}
