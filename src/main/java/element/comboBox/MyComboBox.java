/*
 * Combo box that keeps a selection change only when Modifiers.isAltOrMouse accepts its event and
 * rolls other changes back. It steps the selection with the mouse wheel and arrow keys, skipping
 * null items. Enter, Escape and arrow keys go to the popup list when it is open and otherwise to
 * the parent through toParent. The inner Handler remembers lastIndex, the last accepted selection,
 * and actionListenerActive gates fireActionEvent so a selection can be set silently.
 */
package element.comboBox;

import element.IFocusableComponent;

import inputHandling.action.DefaultAction;
import inputHandling.event.Keys;
import inputHandling.event.Modifiers;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.lang.reflect.Array;

import javax.swing.ActionMap;
import javax.swing.ComboBoxModel;
import javax.swing.InputMap;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.MutableComboBoxModel;
import javax.swing.plaf.basic.BasicComboPopup;

public class MyComboBox<E> extends JComboBox<E> implements IFocusableComponent, Keys {
	private static final long serialVersionUID = 5076193663002936299L; // Serialisierungsversionsnummer

	/**
	 * When false, fireActionEvent only repaints and no listener, handler included, is told.
	 */
	protected boolean actionListenerActive;
	protected Handler handler;

	public MyComboBox() {
		actionListenerActive = true;
		handler = createHandler();

		// Focus traversal is off so Tab and similar keys reach the component instead of moving
		// focus.
		setFocusTraversalKeysEnabled(false);

		// super is called to bypass the override below, which would first remove handler.
		super.addActionListener(handler);
		addMouseWheelListener(handler);
	}

	public MyComboBox(E[] items) {
		super(items);

		actionListenerActive = true;
		handler = createHandler();

		setFocusTraversalKeysEnabled(false);

		super.addActionListener(handler);
		addMouseWheelListener(handler);
	}

	protected Handler createHandler() {
		return new Handler();
	}

	public void addItems(E[] items) {
		// This needs a mutable model, since the cast fails otherwise; items are appended in array
		// order.
		MutableComboBoxModel<E> model = (MutableComboBoxModel<E>) dataModel;
		final int size = items.length;
		for (int i = 0; i < size; ++i)
			model.addElement(items[i]);
	}

	public E[] getItems(Class<E> itemClass) {
		ComboBoxModel<E> model = getModel();
		// Array.newInstance builds an array of the runtime class itemClass, which new E[] cannot
		// do.
		@SuppressWarnings("unchecked")
		E[] items = (E[]) Array.newInstance(itemClass, model.getSize());

		for (int i = 0; i < items.length; i++)
			items[i] = model.getElementAt(i);

		return items;
	}

	@Override
	public void addActionListener(ActionListener actionListener) {
		// handler is removed and added again after the new listener, so it stays registered after
		// every listener added through this method.
		removeActionListener(handler);
		super.addActionListener(actionListener);
		super.addActionListener(handler);
	}

	public JList<Object> getList() {
		// This assumes the popup is accessible child 0 and a BasicComboPopup; the cast fails
		// otherwise.
		BasicComboPopup popup = (BasicComboPopup) getAccessibleContext().getAccessibleChild(0);
		return popup.getList();
	}

	@Override
	public void showPopup() {
		// The list highlight is set to the current selection so the popup opens on it.
		getList().setSelectedIndex(getSelectedIndex());
		super.showPopup();
	}

	/**
	 * Moves to the previous non-null item. At the start it wraps to the last item when cycle is
	 * true, and otherwise beeps and keeps the selection. With 3 items, index 0 selected and cycle
	 * true, it selects 2; with nothing selected (-1) it starts at -2 and wraps or beeps the same
	 * way.
	 */
	public void selectionUp(boolean cycle) {
		final int itemCount = getItemCount();
		if (itemCount == 0)
			return;
		int index = getSelectedIndex() - 1;
		if (index < 0)
			if (cycle)
				index = itemCount - 1;
			else {
				Toolkit.getDefaultToolkit().beep();
				return;
			}

		Object item = getItemAt(index);
		while (item == null) {
			index -= 1;
			if (index < 0)
				if (cycle)
					index = itemCount - 1;
				else {
					Toolkit.getDefaultToolkit().beep();
					return;
				}

			item = getItemAt(index);
		}

		setSelectedIndex(index);
		repaint();
	}

	/**
	 * Mirror of selectionUp: it moves to the next non-null item and wraps to 0 past the end. With
	 * nothing selected it starts at index 0.
	 */
	public void selectionDown(boolean cycle) {
		final int itemCount = getItemCount();
		if (itemCount == 0)
			return;
		int index = getSelectedIndex() + 1;
		if (index == itemCount)
			if (cycle)
				index = 0;
			else {
				Toolkit.getDefaultToolkit().beep();
				return;
			}

		Object item = getItemAt(index);
		while (item == null) {
			index += 1;
			if (index == itemCount)
				if (cycle)
					index = 0;
				else {
					Toolkit.getDefaultToolkit().beep();
					return;
				}

			item = getItemAt(index);
		}

		setSelectedIndex(index);
		repaint();
	}

	/**
	 * lastIndex is set first so the handler counts this index as accepted. The flag keeps
	 * fireActionEvent from notifying listeners during the change.
	 */
	public void setSelectedIndexWithoutListener(int index) {
		actionListenerActive = false;
		handler.lastIndex = index;
		setSelectedIndex(index);
		actionListenerActive = true;
	}

	@Override
	protected void fireActionEvent() {
		if (actionListenerActive)
			super.fireActionEvent();
		else
			repaint();
	}

	@Override
	public void setupMaps(JComponent component, InputMap inputMap, ActionMap actionMap) {
		IFocusableComponent.super.setupMaps(component, inputMap, actionMap);
		setupDefaultActions();
	}

	protected void setupDefaultActions() {
		addAction(this, NONE_ENTER_STROKE, "enter", new ActionEnter());
		addAction(this, NONE_ESCAPE_STROKE, "esc", new ActionEsc());

		addAction(this, NONE_UP_STROKE, "up", new ActionUp());
		addAction(this, NONE_DOWN_STROKE, "down", new ActionDown());

		addAction(this, CTRL_ENTER_STROKE, "ctrl_enter", new ActionCtrlEnter());
		addAction(this, CTRL_UP_STROKE, "ctrl_up", new ActionCtrlUp());
		addAction(this, CTRL_DOWN_STROKE, "ctrl_down", new ActionCtrlDown());
	}

	protected class Handler implements ActionListener, MouseWheelListener {
		private int lastIndex;

		protected Handler() {
			lastIndex = -1;
		}

		@Override
		public final void actionPerformed(ActionEvent e) {
			// A change whose event Modifiers.isAltOrMouse rejects is undone by silently restoring
			// lastIndex. An accepted change becomes the new lastIndex.
			if (!Modifiers.isAltOrMouse(e)) {
				actionListenerActive = false;
				setSelectedIndexWithoutListener(lastIndex);
				return;
			}
			lastIndex = getSelectedIndex();
		}

		@Override
		public final void mouseWheelMoved(MouseWheelEvent e) {
			// The wheel first takes focus, then moves one step without wrapping: positive rotation
			// steps down, and zero or negative rotation steps up.
			if (!isFocusOwner())
				focus(MyComboBox.this);
			if (e.getWheelRotation() > 0)
				selectionDown(false);
			else
				selectionUp(false);
		}
	}

	private final class ActionEsc extends DefaultAction implements Keys {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Escape closes an open popup; otherwise the same keystroke goes to the parent.
			if (isPopupVisible())
				hidePopup();
			else
				toParent(MyComboBox.this, NONE_ESCAPE_STROKE);
		}
	}

	private final class ActionEnter extends DefaultAction implements Keys {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Enter commits the highlighted list row as the selection and closes the popup. When
			// the popup is closed, the keystroke goes to the parent.
			if (isPopupVisible()) {
				setSelectedIndex(getList().getSelectedIndex());
				hidePopup();
			} else
				toParent(MyComboBox.this, NONE_ENTER_STROKE);
		}
	}

	private final class ActionUp extends DefaultAction implements Keys {
		@Override
		public void actionPerformed(ActionEvent e) {
			// With the popup open, only the list highlight moves until Enter commits it. With no
			// highlight it jumps to row 0; row 0 beeps, and null rows are skipped with a beep if
			// none is left above.
			if (isPopupVisible()) {

				final JList<Object> list = getList();
				int index = list.getSelectedIndex();

				if (index == -1) {
					list.setSelectedIndex(0);
					list.ensureIndexIsVisible(0);
					return;
				}

				final int itemCount = getItemCount();
				if (itemCount == 0 || index == 0) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}

				index -= 1;
				Object item = getItemAt(index);
				while (item == null) {
					index -= 1;
					if (index < 0) {
						Toolkit.getDefaultToolkit().beep();
						return;
					}

					item = getItemAt(index);
				}

				list.setSelectedIndex(index);
				list.ensureIndexIsVisible(index);

			} else
				toParent(MyComboBox.this, NONE_UP_STROKE);
		}
	}

	private final class ActionDown extends DefaultAction implements Keys {
		@Override
		public void actionPerformed(ActionEvent e) {
			// This works like ActionUp but moves downward, beeping on the last row or when only
			// null rows follow.
			if (isPopupVisible()) {

				final JList<Object> list = getList();
				int index = list.getSelectedIndex();

				if (index == -1) {
					list.setSelectedIndex(0);
					list.ensureIndexIsVisible(0);
					return;
				}

				final int itemCount = getItemCount();
				if (itemCount == 0 || index == itemCount - 1) {
					Toolkit.getDefaultToolkit().beep();
					return;
				}

				index += 1;
				Object item = getItemAt(index);
				while (item == null) {
					index += 1;
					if (index == itemCount) {
						Toolkit.getDefaultToolkit().beep();
						return;
					}

					item = getItemAt(index);
				}

				list.setSelectedIndex(index);
				list.ensureIndexIsVisible(index);

			} else
				toParent(MyComboBox.this, NONE_DOWN_STROKE);
		}
	}

	private final class ActionCtrlUp extends DefaultAction implements Keys {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Ctrl+Up closes an open popup; otherwise it goes to the parent.
			if (isPopupVisible())
				hidePopup();
			else
				toParent(MyComboBox.this, CTRL_UP_STROKE);
		}
	}

	private final class ActionCtrlDown extends DefaultAction implements Keys {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Ctrl+Down opens a closed popup; when the popup is already open it goes to the
			// parent.
			if (!isPopupVisible())
				showPopup();
			else
				toParent(MyComboBox.this, CTRL_DOWN_STROKE);
		}
	}

	private final class ActionCtrlEnter extends DefaultAction implements Keys {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Ctrl+Enter commits the highlighted row and closes an open popup, or opens a closed
			// one.
			if (isPopupVisible()) {
				setSelectedIndex(getList().getSelectedIndex());
				hidePopup();
			} else
				showPopup();
		}
	}
}
