/*
 * Builds a combo box whose list begins with a top string and a separator row, followed by entries
 * a subclass supplies. content holds all three parts: slot 0 is the top string from getTopString,
 * slot 1 is null and renders as a MySeparator, and entries start at slot 2. The public content
 * methods take entry indices and shift them by 2 before touching content or the model.
 * checkEnabled refreshes the top string and enables the box only while at least one entry exists.
 * The constructor calls the abstract methods, so subclass implementations run before the
 * subclass's own fields are initialized.
 */
package element.comboBox;

import array.ArrayAppend;
import array.ArrayDelete;
import array.ArrayInsert;
import array.ArrayMatch;
import array.ArrayMove;
import array.ArraySwap;

import element.misc.MyLabel;
import element.misc.MySeparator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.MutableComboBoxModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import property.Dimensions;

/**
 * A combo box where the model is filled automatically at creation. The first
 * entry is a top string retrieved by {@link #getTopString(boolean)}, followed
 * by a separator. Entries are retrieved by {@link #getContentSize()} and
 * {@link #getContent()}, but changes during runtime can be applied with the
 * various content methods. Finally {@link #checkEnabled()} is used to disable
 * or enable this box and to update the top string.
 */
public abstract class PrefilledComboBox extends MyComboBox<String>
{
  private static final long serialVersionUID = -3637699327341914760L;
  
  /**
   * Dummy renderer which paints a {@link MySeparator} for null values and knows
   * nothing about the index
   */
  private final class Renderer extends MyLabel implements Dimensions, ListCellRenderer<String>
  {
    private static final long serialVersionUID = -6616653924462644632L;
    private static final Color FOREGOUND = UIManager.getColor("List.foreground");
    private static final Color BACKGROUND = UIManager.getColor("List.background");
    private static final Color SELCTION_FOREGROUND = UIManager.getColor("List.selectionForeground");
    private static final Color SELECTION_BACKGROUND = UIManager.getColor("List.selectionBackground");
    private MySeparator separator = new MySeparator(SwingConstants.HORIZONTAL);
    
    private Renderer()
    {
      setPreferredSize(D_0_25);
    }
    
    @Override
    public final Component getListCellRendererComponent(JList<? extends String> list, String value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // A null value marks the separator row at slot 1; the separator is returned as is, without
      // the list colors applied below.
      if (value == null)
        return separator;
      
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
    @Override public void invalidate() {}
    @Override public void repaint() {}
    @Override public void revalidate() {}
    @Override public void repaint(long tm, int x, int y, int width, int height) {}
    @Override public void repaint(Rectangle r) {}
  }
  
  private final class Model extends AbstractListModel<String> implements MutableComboBoxModel<String>
  {
    private static final long serialVersionUID = -8054861471922326722L;
    private String selectedItem;
    {
      // This initializer reads slot 0, so a Model may only be created after the constructor has
      // sized content; on the initial empty array it would throw ArrayIndexOutOfBoundsException.
      selectedItem = content[0];
    }
    
    @Override
    public final void setSelectedItem(Object anItem)
    {
      // A null item selects the top string instead of nothing.
      if (anItem == null)
        selectedItem = content[0];
      else
        selectedItem = (String) anItem;
      
      fireContentsChanged(this, -1, -1);
    }
    @Override
    public final String getSelectedItem()
    {
      return selectedItem;
    }
    
    @Override
    public final int getSize()
    {
      return content.length;
    }
    @Override
    public final String getElementAt(int index)
    {
      return content[index];
    }
    
    @Override
    public final void addElement(String item)
    {
      // Unlike insertElementAt, this appends at the very end of the full array, so no shift by 2
      // applies.
      content = ArrayAppend.append(content, item);
      fireIntervalAdded(this, content.length-1, content.length-1);
    }
    
    @Override
    public final void removeElement(Object obj)
    {
      int index = ArrayMatch.equal(content, (String) obj);
      if (index == -1)
        return;
      
      // removeElementAt expects an index without the top string and separator
      removeElementAt(index - 2);
    }
    
    @Override
    public final void insertElementAt(String item, int index)
    {
      // Callers pass entry indices; adding 2 skips the top string and separator, so entry index 0
      // becomes slot 2.
      index += 2;
      
      content = ArrayInsert.at(content, item, index);
      fireIntervalAdded(this, index, index);
    }
    
    @Override
    public final void removeElementAt(int index)
    {
      index += 2;
      
      // Removing the selected entry moves the selection back to the top string at slot 0.
      if (index == getSelectedIndex())
        setSelectedIndex(0);
      
      content = ArrayDelete.at(content, index);
      fireIntervalRemoved(this, index, index);
    }
  }
  
  public PrefilledComboBox()
  {
    // Example: getContentSize() of 3 gives an array of 5, filled as top string, null separator and
    // three entries; getContent must return at most that many or arraycopy throws, and fewer
    // leaves null slots that render as separators.
    content = new String[getContentSize() + 2];
    content[0] = "";
    content[1] = null;
    
    setRenderer(new Renderer());
    setModel(new Model());
    
    if (content.length > 2)
    {
      String [] addedContent = getContent();
      System.arraycopy(addedContent, 0, content, 2, addedContent.length);
    }
    
    setSelectedIndex(0);
    checkEnabled();
  }
  
  /**
   * Checks if the amount of entries is still above 0, otherwise disables this
   * {@link PrefilledComboBox}, and updates the top string accordingly
   */
  public void checkEnabled()
  {
    // More than 2 slots means at least one entry besides the top string and separator.
    boolean hasContent = content.length > 2;
    
    content[0] = getTopString(hasContent);
    setEnabled(hasContent);
    
    // The model keeps the old top string as its selected item, so writing content[0] alone would
    // leave the previous text shown; row 0 is re-selected when the top string or nothing is
    // selected.
    if (getSelectedIndex() == 0 || getSelectedIndex() == -1)
      setSelectedIndexWithoutListener(0);
  }
  
  public void addContent(String text, int index)
  {
    ((Model) getModel()).insertElementAt(text, index);
    
    // A length of 3 means this was the first entry, the only insert that changes the enabled state
    // and the top string.
    if (content.length == 3)
      checkEnabled();
  }
  
  public void setContent(String text, int index)
  {
    // The replaced entry is read first so a selection on it can follow the new text; the array is
    // edited in place without a model event, hence the repaint.
    String oldItem = content[index + 2];
    String oldSelectedItem = (String) dataModel.getSelectedItem();
    
    content[index + 2] = text;
    
    if (oldItem.equals(oldSelectedItem))
      dataModel.setSelectedItem(text);
    
    repaint();
  }
  
  public void swapContent(int index1, int index2)
  {
    // Swapping works in place on content and fires no list event; the selection stays on its
    // string because the model stores the item.
    ArraySwap.swap(content, index1 + 2, index2 + 2);
    repaint();
  }
  
  public void removeContent(int index)
  {
    ((Model) getModel()).removeElementAt(index);
    
    // A length of 2 means the last entry is gone, so the box is disabled and gets the empty-case
    // top string.
    if (content.length == 2)
      checkEnabled();
  }
  
  public void moveContent(int startIndex, int targetIndex)
  {
    // Like swapContent, an in-place move followed only by a repaint; both indices are entry
    // indices shifted by 2.
    ArrayMove.move(content, startIndex + 2, targetIndex + 2);
    repaint();
  }
  
  /**
   * Number of entries, used to size content before getContent is copied in.
   */
  protected abstract int getContentSize();
  protected abstract String [] getContent();
  /**
   * Gets whether any entry exists, so it can supply a different text for an empty box.
   */
  protected abstract String getTopString(boolean hasContent);
  
  /**
   * Replaced in the constructor; this empty array only lives until then.
   */
  protected String [] content = new String[0];
}
