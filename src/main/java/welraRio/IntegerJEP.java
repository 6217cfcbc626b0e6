/*
 * JEP parser that uses IntegerFactory so that parsed numbers become Integer values, extended with
 * the div and mod functions.
 */
package welraRio;

import org.nfunk.jep.JEP;

public final class IntegerJEP extends JEP {
    public IntegerJEP() {
        super(false, false, false, new IntegerFactory());
        addFunction("div", new IntegerDiv()); // -> Integer division
        addFunction("mod", new IntegerMod()); // -> Integer modulo
    }
}
