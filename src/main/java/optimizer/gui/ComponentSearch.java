package optimizer.gui;

/**
 * Root of the ComponentSearch interfaces of the optimizer's panels. Each of them adds a default
 * method that walks up the parent chain to the panel of its package.
 */
public interface ComponentSearch {

}
