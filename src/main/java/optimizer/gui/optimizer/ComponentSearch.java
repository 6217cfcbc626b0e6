/*
 * Lets optimizer components find the enclosing OptimizerPanel by climbing their parents; if none
 * is found, the null parent makes getParent throw.
 */
package optimizer.gui.optimizer;

import java.awt.Component;

public interface ComponentSearch extends optimizer.gui.ComponentSearch {

    default OptimizerPanel getOptimizerPanel(Component thisComponent) {
        for (Component c = thisComponent;;c = c.getParent())
            if (c instanceof OptimizerPanel)
                return (OptimizerPanel) c;
    }

}
