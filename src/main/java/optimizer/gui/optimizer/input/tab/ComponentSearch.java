/*
 * Adds nothing; it only brings the parent package's ComponentSearch into this package.
 */
package optimizer.gui.optimizer.input.tab;

public interface ComponentSearch extends optimizer.gui.optimizer.input.ComponentSearch {

}
