/*
 * Climbs a component's parent chain to its enclosing GearChooserDialog; the component must lie
 * inside one.
 */
package optimizer.dialog.gearChooser;

import java.awt.Component;

public interface ComponentSearch {

	default GearChooserDialog getGearChooserDialog(Component c) {
		while (!(c instanceof GearChooserDialog)) {
			c = c.getParent();
		}
		return (GearChooserDialog) c;
	}
}
