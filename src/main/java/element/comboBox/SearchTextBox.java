/*
 * Turns the label box into a type-to-search field: the editable InputField feeds each document
 * change to the shared Handler, which runs doSearch to collect up to maxFoundData entries whose
 * lowercase form starts with the lowercase input, and SearchModel shows only those rows. After an
 * insertion the Handler completes the text with the first match and selects the added part, which
 * Enter, Tab or focus loss then accepts. listener.listenerActive is a one-shot flag set to false
 * just before a programmatic setText so the next text change skips the search. searchData,
 * listElements and dataIndices are rebuilt by initializeSearchData and initializeHelpers whenever
 * content or maxFoundData changes, because doSearch writes into them without resizing.
 */
package element.comboBox;

import array.ArrayDelete;
import array.ArrayInsert;

import component.DefaultFocusListener;
import component.DefaultPopupMenuListener;

import element.IFocusableComponent;
import element.text.MyTextField;

import input.DefaultMouseListener;
import input.TextListener;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;
import inputHandling.event.TabHandler;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.ComboBoxEditor;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;

public class SearchTextBox extends MyLabelBox implements Keys
{
  private static final long serialVersionUID = 4767888712893218999L;
  
  public class InputField extends MyTextField implements ComboBoxEditor
  {
    private static final long serialVersionUID = 5197649368848234350L;
    
    InputField()
    {
      // listener is already set here, since field initializers run before the constructor's setup
      // creates this field.
      addFocusListener(listener);
      addMouseListener(listener);
      
      getDocument().addDocumentListener(listener);
    }
    
    @Override
    public Component getEditorComponent()
    {
      return this;
    }
    
    @Override
    public void setItem(Object anObject)
    {
      // A null item is ignored, so the combo box clearing its selection does not wipe the typed
      // text; other items are written with the search suppressed.
      if (anObject == null)
        return;
      
      listener.listenerActive = false;
      setText(anObject.toString());
    }
    @Override
    public Object getItem()
    {
      return getText();
    }
  }
  
  protected class SearchModel extends MyLabelBox.Model
  {
    private static final long serialVersionUID = 5485045157384107327L;

    protected SearchModel()
    {
      super();
    }
    
    @Override
    public int getSize()
    {
      // With no matches the popup still has one row, which shows the current input text.
      return Math.max(1, foundData);
    }
    
    @Override
    public String getElementAt(int index)
    {
      // Rows map through dataIndices into content; e.g. with content Apple, Banana, Apricot and
      // input ap, dataIndices is 0, 2 and row 1 shows Apricot.
      return foundData > 0 ? content[dataIndices[index]] : getInputField().getText();
    }
    
    @Override
    public void insertElementAt(String item, int index)
    {
      content = ArrayInsert.at(content, item, index);
      // The lowercase copy and the result arrays are rebuilt for the new content length before
      // listeners ask for rows, which resets the found rows to the first entries.
      initializeSearchData();
      initializeHelpers();
      fireIntervalAdded(this, index, index);
    }
    
    @Override
    public void removeElementAt(int index)
    {
      if (index == getSelectedIndex())
        setSelectedIndex(index != 0 ? 0 : getSize() > 1 ? 1 : -1);
      
      content = ArrayDelete.at(content, index);
      // As in insertElementAt, the found rows reset to the first entries.
      initializeSearchData();
      initializeHelpers();
      fireIntervalRemoved(this, index, index);
    }
  }
  
  protected class Handler extends TextListener
    implements ActionListener, DefaultFocusListener, DefaultMouseListener, DefaultPopupMenuListener, DocumentListener
  {
    /**
     * One-shot: false makes textChanged skip one change and switch it back to true.
     */
    boolean listenerActive = true;
    /**
     * True while the field holds a completion that has not been accepted yet.
     */
    boolean autoCompleted = false;
    
    @Override
    protected void textChanged(DocumentEvent event)
    {
      if (! listenerActive)
      {
        listenerActive = true;
        return;
      }
      
      doSearch();
      // The popup opens only while there is text, so emptying the field closes it.
      setPopupVisible(getInputField().getText().length() > 0);
    }
    
    @Override
    public void insertUpdate(DocumentEvent event)
    {
      super.insertUpdate(event);
      
      // The completion is deferred because Swing does not allow a document to be changed from
      // inside its own listener notification.
      if (listenerActive)
        SwingUtilities.invokeLater(() -> autoComplete(event));
    }
    
    /**
     * Invoked later from {@link #insertUpdate(DocumentEvent)}; completes the
     * input with the first found element
     */
    protected void autoComplete(DocumentEvent event)
    {
      if (foundData == 0)
      {
        autoCompleted = false;
        return;
      }
      
      // pos is the end of the inserted text; e.g. typing p after a gives offset 1, length 1, pos
      // 2, and with first match Apple the rest is ple, so the field becomes apple.
      int pos = event.getOffset() + event.getLength();
      String end = listElements[0].substring(pos);
      
      // Any text after pos is dropped and replaced by the rest of the first match.
      StringBuffer sb = new StringBuffer(getInputField().getText().substring(0, pos));
      sb.insert(pos, end);
      
      listenerActive = false;
      getInputField().setText(sb.toString());
      // The caret goes to the end and then back to pos, which selects the completed part so the
      // next keystroke replaces it.
      getInputField().setCaretPosition(pos + end.length());
      getInputField().moveCaretPosition(pos);
      
      // An empty rest means the input already equals the match, leaving nothing to accept.
      autoCompleted = ! end.isEmpty();
    }
    
    @Override
    public void focusGained(FocusEvent event)
    {
      // Selecting all lets the next keystroke replace the whole entry.
      getInputField().selectAll();
      doSearch();
      
      if (! isPopupVisible())
        setPopupVisible(getInputField().getText().length() > 0 || listElements.length > 0);
    }
    
    @Override
    public void focusLost(FocusEvent event)
    {
      // Leaving the field keeps a pending completion by accepting it.
      if (autoCompleted)
        acceptAutoComplete();
    }
    
    @Override
    public void mousePressed(MouseEvent event)
    {
      // A click reopens the popup only when the field already has focus and the popup is closed; a
      // focusing click is handled by focusGained.
      if (getInputField().hasFocus() && ! isPopupVisible())
      {
        doSearch();
        setPopupVisible(getInputField().getText().length() > 0 || listElements.length > 0);
      }
    }
    
    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent event)
    {
      // Opening with no selected item lets Enter accept a pending completion in ActionEnter
      // instead of choosing a row.
      setSelectedIndex(-1);
    }
    
    public boolean hasAutoCompleted()
    {
      return autoCompleted;
    }
    public void acceptAutoComplete()
    {
      // Row 0 holds the first match, the string the completion came from; writing the full match
      // makes its case win, so apple becomes Apple.
      setSelectedIndexWithoutListener(0);
      
      listenerActive = false;
      getInputField().setText(listElements[0]);
      
      hidePopup();
      autoCompleted = false;
    }
    
    @Override
    public final void actionPerformed(ActionEvent event)
    {
      // Any action event on the box drops the pending completion so it is not accepted later.
      autoCompleted = false;
    }
  }
  
  protected SearchTextBox.Handler listener = new SearchTextBox.Handler();
  protected JList<?> list = getList();
  /**
   * Upper bound on found rows and on the length of the result arrays.
   */
  protected int maxFoundData = 10;
  /**
   * Number of valid slots in listElements and dataIndices after the last search.
   */
  protected int foundData = 0;
  /** Own copy of the maximum row count */
  protected int maxRows = maximumRowCount;
  
  /**
   * Lowercase copy of content at the same indices, so searches compare case-insensitively without
   * lowercasing every entry on each keystroke.
   */
  protected String [] searchData = new String[0];
  protected String [] listElements = new String[0];
  /**
   * Maps each found row to its index in content.
   */
  protected int [] dataIndices = new int[0];
  
  public SearchTextBox()
  {
    setup();
  }
  
  /**
   * The content, which will be used as {@link MyLabelBox#content}
   */
  public SearchTextBox(String... data)
  {
    super(data);
    setup();
  }
  
  /**
   * The content as list, which will be copied to {@link MyLabelBox#content}
   */
  public SearchTextBox(ArrayList<String> data)
  {
    // The list is copied into a new array before it becomes content.
    super(data.toArray(new String[data.size()]));
    setup();
  }
  
  protected void setup()
  {
    setEditable(true);
    
    setEditor(new InputField());
    // SearchModel replaces the plain Model set by the MyLabelBox constructor and reads the same
    // content.
    setModel(new SearchModel());
    
    removeMouseWheelListener(handler);
    
    addPopupMenuListener(listener);
    addActionListener(listener);
    
    // Remove the input field's own action listeners
    ActionListener [] listeners = getInputField().getActionListeners();
    for (int i = 0; i < listeners.length; i++)
      getInputField().removeActionListener(listeners[i]);

    initializeSearchData();
    initializeHelpers();
  }
  
  protected void initializeHelpers()
  {
    // Results reset to the first min(maxFoundData, content.length) entries; e.g. 25 entries with
    // the default cap of 10 give 10 rows.
    foundData = Math.min(maxFoundData, content.length);
    listElements = new String[foundData];
    dataIndices = new int[foundData];
    
    for (int i = 0; i < foundData; i++)
    {
      listElements[i] = searchData[i];
      dataIndices[i] = i;
    }
  }
  
  protected void initializeSearchData()
  {
    searchData = new String[content.length];
    // Each entry is lowercased here, so content must not hold null.
    for (int i = 0; i < content.length; i++)
      searchData[i] = content[i].toLowerCase();
  }
  
  public void setMaxFoundData(int maxFoundData)
  {
    this.maxFoundData = maxFoundData;
    // The result arrays are resized for the new cap before the next search writes into them.
    initializeHelpers();
  }
  
  public int getMaxData()
  {
    return maxFoundData;
  }
  
  public void replaceData(ArrayList<String> data)
  {
    replaceData(data.toArray(new String[data.size()]));
  }
  
  public void replaceData(String [] data)
  {
    // The array is cloned, so later changes to the caller's array do not reach the box.
    content = data.clone();
    
    initializeSearchData();
    initializeHelpers();
    
    clearText();
  }
  
  @Override
  public void setMaximumRowCount(int maximumRowCount)
  {
    // Stores only the own copy; doSearch derives the value actually handed to JComboBox from it.
    maxRows = maximumRowCount;
  }
  
  @Override
  public int getMaximumRowCount()
  {
    return maxRows;
  }
  
  public void setDefaultText(String text)
  {
    putClientProperty("JTextField.placeholderText", text);
  }
  
  public void installInputCounter(int maxInputLength, boolean addLimitFilter)
  {
    getInputField().installInputCounter(maxInputLength, addLimitFilter);
  }
  
  public InputField getInputField()
  {
    // Valid because setup installs an InputField as editor.
    return (InputField) editor;
  }
  
  public String getText()
  {
    return getInputField().getText();
  }
  
  public void setTextWithoutListener(String text)
  {
    listener.listenerActive = false;
    getInputField().setText(text);
    // The search still runs directly so the results match the new text, but the popup is not
    // toggled.
    doSearch();
  }
  
  public void clearText()
  {
    // Setting an empty field to empty fires no document event, so a false listenerActive would
    // then swallow the next real change.
    if (getInputField().getText().isEmpty())
      return;
    
    // With the popup open the change is processed: the search refills the results and the popup
    // closes because the text is empty.
    if (! isPopupVisible())
      listener.listenerActive = false;
    
    getInputField().setText("");
  }
  
  protected void doSearch()
  {
    // Matching is by lowercase prefix; e.g. ap finds Apple and Apricot but not Grape.
    String text = getInputField().getText().toLowerCase();
    
    // Collect found data
    if (text.isEmpty())
    {
      for (int i = 0; i < searchData.length && i < maxFoundData; i++)
      {
        listElements[i] = content[i];
        dataIndices[i] = i;
      }
      
      // Empty input lists the first entries in order, as initializeHelpers does.
      foundData = Math.min(content.length, maxFoundData);
    }
    else
    {
      foundData = 0;
      
      for (int i = 0; i < searchData.length && foundData < maxFoundData; i++)
        if (searchData[i].startsWith(text))
        {
          listElements[foundData] = content[i];
          dataIndices[foundData] = i;
          foundData++;
        }
    }
    
    // Adjust "external" maximum row count (with respect to foundData)
    maximumRowCount = 0;
    // The field is zeroed first so the old value differs from the new one, which is at least 1,
    // and the maximumRowCount property change always fires and lets the popup resize; e.g. 3
    // matches with maxRows 8 give 3 rows.
    super.setMaximumRowCount(Math.max(1, Math.min(foundData, maxRows)));
  }
  
  /****************************************************************************/
  
  @Override
  public void setupMaps(JComponent component, InputMap inputMapParent, ActionMap actionMapParent)
  {
    InputField field = getInputField();
    // The field gets its maps first, the box's own bindings next and the overrides last, so the
    // custom Enter and Tab actions are installed after all others.
    field.setupMaps(field, inputMapParent, actionMapParent);
    
    super.setupMaps(component, inputMapParent, actionMapParent);
    
    overrideActions();
  }
  
  @Override
  public void addAction(JComponent component, KeyStroke keyStroke, Object key, Action action)
  {
    InputField field = getInputField();
    // Each binding goes onto the input field whatever component is passed, since the field holds
    // focus while the box is edited.
    field.addAction(field, keyStroke, key, action);
  }
  
  protected void overrideActions()
  {
    InputField field = getInputField();
    addAction(field, NONE_ENTER_STROKE, "enter", new ActionEnter());
    addAction(field, NONE_TAB_STROKE, "tab", new ActionTabNext());
    addAction(field, SHIFT_TAB_STROKE, "shift_tab", new ActionTabPrevious());
  }
  
  private final class ActionEnter extends DefaultAction
  {
    @Override
    public void actionPerformed(ActionEvent event)
    {
      // A pending completion wins only when no list row is selected; otherwise Enter picks the
      // highlighted row of an open popup or opens a closed one.
      if (listener.autoCompleted && getList().getSelectedIndex() == -1)
        listener.acceptAutoComplete();
      else if (isPopupVisible())
      {
        setSelectedIndex(getList().getSelectedIndex());
        hidePopup();
      }
      else
        showPopup();
    }
  }
  
  private final class ActionTabNext extends DefaultAction
  {
    @Override
    public final void actionPerformed(ActionEvent event)
    {
      // 1. Accept auto completion if there is, but do not add search text to data
      if (listener.autoCompleted)
      {
        // Same steps as Handler.acceptAutoComplete, done before focus moves on.
        setSelectedIndexWithoutListener(0);
        
        listener.listenerActive = false;
        getInputField().setText(listElements[0]);
        
        hidePopup();
        listener.autoCompleted = false;
      }
      
      // 2. Let the box handle TAB if it is a tab handler
      if (SearchTextBox.this instanceof TabHandler)
      {
        // tabForward returning null falls through to the beep.
        IFocusableComponent comp = ((TabHandler) SearchTextBox.this).tabForward();
        if (comp != null)
        {
          comp.focus(comp);
          return;
        }
      }
      
      // 3. Beep if there is no successor
      Toolkit.getDefaultToolkit().beep();
    }
  }
  
  private final class ActionTabPrevious extends DefaultAction
  {
    @Override
    public final void actionPerformed(ActionEvent event)
    {
      // 1. Accept auto completion if there is, but do not add search text to data
      if (listener.autoCompleted)
      {
        setSelectedIndexWithoutListener(0);
        
        listener.listenerActive = false;
        getInputField().setText(listElements[0]);
        
        hidePopup();
        listener.autoCompleted = false;
      }
      
      // 2. Let the box handle TAB if it is a tab handler
      if (SearchTextBox.this instanceof TabHandler)
      {
        // Mirrors ActionTabNext, but asks tabPrevious for the component to focus.
        IFocusableComponent comp = ((TabHandler) SearchTextBox.this).tabPrevious();
        if (comp != null)
        {
          comp.focus(comp);
          return;
        }
      }
      
      // 3. Beep if there is no predecessor
      Toolkit.getDefaultToolkit().beep();
    }
  }
}
