package optimizer.dialog.heroChooser;

import java.awt.Component;

/** Interface that searches the parent components of a given component until it finds one of type {@link HeroChooserDialog}. */
public interface ComponentSearch {
	
	/** Searches upwards for the hero chooser dialog from the given component.
	 * @param c - Component to start the search from
	 * @return Parent component of given component that is of class {@link HeroChooserDialog}. */
	default HeroChooserDialog getHeroChooserDialog(Component c) {
		// With no HeroChooserDialog ancestor, getParent eventually returns null and the loop
		// throws NullPointerException.
		while (!(c instanceof HeroChooserDialog)) {
			c = c.getParent();
		}
		return (HeroChooserDialog) c;
	}
}
