/*
 * Climbs a component's parent chain to its enclosing GearChangeDialog; the component must lie
 * inside one.
 */
package optimizer.dialog.gearChange;

import java.awt.Component;

public interface ComponentSearch {

	default GearChangeDialog getGearDialog(Component c) {
		while (!(c instanceof GearChangeDialog)) {
			c = c.getParent();
		}
		return (GearChangeDialog) c;
	}
}
