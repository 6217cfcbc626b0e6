/*
 * Gives every DropTargetListener callback an empty default body, so implementing classes override
 * only the drag-and-drop events they need, such as drop, and the rest do nothing.
 */
package misc;

import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

public interface DefaultDropTargetListener extends DropTargetListener
{
  @Override
  default void dragEnter(DropTargetDragEvent event) {}

  @Override 
  default void dragOver(DropTargetDragEvent event) {}

  @Override 
  default void dropActionChanged(DropTargetDragEvent event) {}

  @Override 
  default void dragExit(DropTargetEvent event) {}

  @Override 
  default void drop(DropTargetDropEvent event) {}
}
