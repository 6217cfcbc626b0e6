package element.container;

import element.IFocusableComponent;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * A <code>JTabbedPane</code> whose tab contents name the component that gets the focus when their tab is selected.
 *
 */
public class MyTabbedPane extends JTabbedPane implements IFocusableComponent {

	// region variables
	// =================================================================================================================

	private static final long serialVersionUID = -2418924432017386150L;

	// endregion

	// region constructor
	// =================================================================================================================

	public MyTabbedPane() {
		this(TOP, WRAP_TAB_LAYOUT);
	}

	/**
	 * @param tabPlacement    <code>TOP</code>, <code>BOTTOM</code>, <code>LEFT</code> or <code>RIGHT</code>
	 * @param tabLayoutPolicy <code>WRAP_TAB_LAYOUT</code> or <code>SCROLL_TAB_LAYOUT</code>
	 */
	public MyTabbedPane(int tabPlacement, int tabLayoutPolicy) {
		super(tabPlacement, tabLayoutPolicy);

		// The content is shown only after the next layout, so the focus request waits for it.
		addChangeListener(event -> SwingUtilities.invokeLater(this::focusSelectedContent));
	}

	// endregion

	/**
	 * Adds the content as a tab at the index.
	 *
	 * @param content the content of the tab
	 * @param index   position of the tab
	 * @param tooltip tooltip of the tab, may be null
	 */
	public <T extends Component & FocusableTabContent> void addFocusableTabContent(T content, int index, String tooltip) {
		insertTab(null, null, content, tooltip, index);
	}

	/**
	 * Adds the content as a tab at the index, labelled by the tab component.
	 *
	 * @param content      the content of the tab
	 * @param tabComponent the component shown on the tab
	 * @param index        position of the tab
	 * @param tooltip      tooltip of the tab, may be null
	 */
	public <T extends Component & FocusableTabContent> void addFocusableTabContent(T content, Component tabComponent, int index, String tooltip) {
		addFocusableTabContent(content, index, tooltip);
		setTabComponentAt(index, tabComponent);
	}

	private void focusSelectedContent() {
		if (!(getSelectedComponent() instanceof FocusableTabContent content))
			return;

		final JComponent component = content.getDefaultFocusableComponent();

		if (component instanceof IFocusableComponent focusable)
			focusable.focus(focusable);
		else if (component != null)
			component.requestFocusInWindow();
	}

	// region interface
	// =================================================================================================================

	/**
	 * The content of a tab of a <code>MyTabbedPane</code>.
	 */
	public interface FocusableTabContent {

		/**
		 * @return the component that gets the focus when the tab is selected, or null for none
		 */
		JComponent getDefaultFocusableComponent();

	}

	// endregion

}
