/*
 * Climbs a component's parent chain until it reaches the enclosing GeneralUnit, letting each
 * control reach its sibling fields.
 */
package gui.general;

import java.awt.Component;

public interface ComponentSearch {

  default GeneralUnit getGeneralUnit(Component component) {
    Component current = component;
    while (!(current instanceof GeneralUnit)) {
      current = current.getParent();
    }
    return (GeneralUnit) current;
  }
}
