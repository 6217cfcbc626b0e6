/*
 * Climbs a component's parent chain until it reaches the enclosing ImageUnit, letting each control
 * reach its sibling fields.
 */
package gui.imageEdit;

import java.awt.Component;

public interface ComponentSearch {

  default ImageUnit getImageUnit(Component component) {
    Component current = component;
    while (!(current instanceof ImageUnit)) {
      current = current.getParent();
    }
    return (ImageUnit) current;
  }
}
