package welraRio;

import java.util.Stack;

import org.nfunk.jep.ParseException;
import org.nfunk.jep.function.PostfixMathCommand;

/**
 * Called with three arguments (ifIndex, ifValue, addiValue). It returns ifIndex + addiValue when
 * ifIndex equals ifValue, and ifIndex otherwise.
 */
public final class IntegerIfAdd extends PostfixMathCommand {
    public IntegerIfAdd() {
        numberOfParameters = 3;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run(final Stack stack) throws ParseException {
        checkStack(stack); // Check if there are enough Parameters on the stack.

        // Get all Parameters from the Stack and cast them into Integer variables.
        final Object param1 = stack.pop();
        // Arguments come off the stack in reverse order. param1 is the third argument and param3
        // the first.
        final Object param2 = stack.pop();
        final Object param3 = stack.pop();

        int addiValue = param1 instanceof Double doublePlus
                ? (int) ((double) doublePlus)
                        : ((Integer) param1).intValue();
        int ifValue = param2 instanceof Double doubleIf
                ? (int) ((double) doubleIf)
                        : ((Integer) param2).intValue();
        // Example: (3, 3, 10) gives 13, and (4, 3, 10) gives 4.
        int ifIndex = param3 instanceof Double doubleIfIndex
                ? (int) ((double) doubleIfIndex)
                        : ((Integer) param3).intValue();

        // Do the equation
        // If ifValue == ifIndex
        //    then result = ifIndex + addiValue
        //    else result = ifIndex
        stack.push(ifIndex == ifValue ? Integer.valueOf(ifIndex + addiValue) : Integer.valueOf(ifIndex));
    }
}
