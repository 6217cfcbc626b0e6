/*
 * Shows a fixed list of strings in a combo box: the inner Model serves and edits the outer content
 * array, and one shared Renderer label paints every row. Model reads content on each call instead
 * of caching it, so any code that replaces the array changes what the list shows. The edit methods
 * fire the matching list events after the new array is in place. The model keeps the selection as
 * the chosen string itself, not as a position.
 */
package element.comboBox;

import array.ArrayDelete;
import array.ArrayInsert;
import array.ArrayMatch;

import element.misc.MyLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.MutableComboBoxModel;
import javax.swing.UIManager;

import property.Dimensions;

/**
 * A custom {@link MyComboBox} with preferred dimensions of (0,25) whose
 * displayed content is created by {@link Model#getElementAt(int)} which uses
 * {@link #content} as backing list.
 */
public class MyLabelBox extends MyComboBox<String>
{
  private static final long serialVersionUID = 2445593830760520983L;
  
  /**
   * Responsible for painting this {@link MyLabelBox}. Uses default colors from
   * {@link UIManager} "List" variables.
   */
  private final class Renderer extends MyLabel implements Dimensions, ListCellRenderer<String>
  {
    private static final long serialVersionUID = 4595009524607964688L;
    private static final Color FOREGOUND = UIManager.getColor("List.foreground");
    private static final Color BACKGROUND = UIManager.getColor("List.background");
    private static final Color SELCTION_FOREGROUND = UIManager.getColor("List.selectionForeground");
    private static final Color SELECTION_BACKGROUND = UIManager.getColor("List.selectionBackground");
    
    private Renderer()
    {
      setOpaque(true);
      setPreferredSize(D_0_25);
    }

    @Override
    public final Component getListCellRendererComponent(JList<? extends String> list, String value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // The same label is handed out for every row, so text and both colors are set anew on each
      // call; otherwise a row would keep the look of the row painted before it.
      setText(value);
      
      if (! isSelected)
      {
        setForegroundConditional(this, FOREGOUND);
        setBackgroundConditional(this, BACKGROUND);
      }
      else
      {
        setForegroundConditional(this, SELCTION_FOREGROUND);
        setBackgroundConditional(this, SELECTION_BACKGROUND);
      }
      
      return this;
    }
    
    // Performance relevant
    @Override public final void validate() {}
    /**
     * As in Swing's default list renderer, these layout and repaint requests are dropped because
     * the label is only stamped onto the list and never lives as a shown child.
     */
    @Override public void invalidate() {}
    @Override public void repaint() {}
    @Override public void revalidate() {}
    @Override public void repaint(long tm, int x, int y, int width, int height) {}
    @Override public void repaint(Rectangle r) {}
  }
  
  /**
   * Index-based edits go through ArrayInsert or ArrayDelete and then fire an interval event for
   * that same position.
   */
  protected class Model extends AbstractListModel<String> implements MutableComboBoxModel<String>
  {
    private static final long serialVersionUID = 1326154392607341591L;
    protected String selected;
    
    @Override
    public final void setSelectedItem(Object anItem)
    {
      // A non-String item fails the cast with a ClassCastException; the -1 range signals a
      // selection change rather than changed rows.
      selected = (String) anItem;
      fireContentsChanged(this, -1, -1);
    }
    @Override
    public final String getSelectedItem()
    {
      return selected;
    }
    
    @Override
    public int getSize()
    {
      return content.length;
    }
    
    @Override
    public String getElementAt(int index)
    {
      return content[index];
    }
    
    @Override
    public void addElement(String item)
    {
      // Appends by inserting at content.length, the slot past the last entry.
      insertElementAt(item, content.length);
    }
    
    @Override
    public void removeElement(Object obj)
    {
      // ArrayMatch.equal yields -1 when no entry matches, which makes the removal a no-op.
      int index = ArrayMatch.equal(content, (String) obj);
      if (index == -1)
        return;
      
      removeElementAt(index);
    }
    
    @Override
    public void insertElementAt(String item, int index)
    {
      content = ArrayInsert.at(content, item, index);
      fireIntervalAdded(this, index, index);
    }
    
    @Override
    public void removeElementAt(int index)
    {
      // The selection moves to the first remaining entry before the array shrinks, or to none
      // when the last entry goes.
      if (index == getSelectedIndex())
        setSelectedIndex(index != 0 ? 0 : getSize() > 1 ? 1 : -1);
      
      // Example: with a, b, c and a selected, b is selected before the delete and stays selected
      // once it moves to index 0, because the model holds the string rather than the index.
      content = ArrayDelete.at(content, index);
      fireIntervalRemoved(this, index, index);
    }
  }
  
  /**
   * Backing array for Model; it starts empty, so a box built without labels has no rows.
   */
  protected String [] content = new String[0];
  
  public MyLabelBox()
  {
    setRenderer(new Renderer());
    setModel(new Model());
  }
  
  public MyLabelBox(String... labels)
  {
    setRenderer(new Renderer());
    setModel(new Model());
    
    // The given array is kept itself, not copied; since Model reads content on demand, assigning
    // it after setModel still makes these labels appear.
    content = labels;
  }
}
