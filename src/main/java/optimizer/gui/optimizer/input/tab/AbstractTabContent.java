package optimizer.gui.optimizer.input.tab;

import element.container.MyPanel;
import element.container.MyScrollPane;
import element.container.MyTabbedPane;

import property.Borders;

/**
 * Represents the content of a tab on a {@code JTabbedPane}.
 * <p>
 * A tab content can be assigned a specific component, which shall be focused whenever this tab becomes active.
 * <p>
 * A tab content is implemented as a scroll pane without a border,
 * which shows {@code headerPanel} as column header and {@code mainPanel} as viewport.
 */
public abstract class AbstractTabContent extends MyScrollPane implements Borders, MyTabbedPane.FocusableTabContent {

	private static final long serialVersionUID = 8576379060727187158L;

	/**
	 * Used as the column header, so it stays in place while mainPanel scrolls vertically.
	 */
	protected MyPanel headerPanel;

	protected MyPanel mainPanel;

	/**
	 * Creates a new panel for the content of a tab.
	 * <p>
	 * The instantiated components can be referenced with {@code headerPanel} respectively {@code mainPanel}.
	 */
	public AbstractTabContent() {
		headerPanel = new MyPanel();
		mainPanel = new MyPanel();
		// Both panels must exist before they are installed; subclasses fill them after this
		// constructor returns.
		this.initializeComponents();
		this.setBorder(B_EMPTY);
	}

	/**
	 * Initializes the components in this container.
	 */
	private final void initializeComponents() {
		setColumnHeaderView(headerPanel);
		setViewportView(mainPanel);
	}

	/**
	 * Processes the user-input of the components in this container and stores the data.
	 */
	public abstract void setData();

}
