/*
 * Lets input components find the enclosing InputPanel by climbing their parents, and also inherits
 * the OptimizerPanel lookup; if none is found, a NullPointerException follows.
 */
package optimizer.gui.optimizer.input;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.optimizer.ComponentSearch {

    default InputPanel getOptimizerInputPanel(Component thisComponent) {
        for (Component c = thisComponent;;c = c.getParent())
            if (c instanceof InputPanel)
                return (InputPanel) c;
    }

}
