/*
 * Number factory that truncates each double toward zero into an Integer, so 2.9 becomes 2 and -2.9
 * becomes -2.
 */
package welraRio;

import org.nfunk.jep.type.NumberFactory;

public final class IntegerFactory implements NumberFactory {
    @Override
    public final Object createNumber(final double d) {
        return (int) d;
    }
}
