package optimizer.gui.optimizer.input.tab;

import element.container.MyTabbedPane;
import element.misc.MyLabel;

import java.awt.Dimension;

import javax.swing.SwingConstants;

import optimizer.gui.optimizer.input.tab.attributes.AttributesPanel;
import optimizer.gui.optimizer.input.tab.presets.PresetsPanel;
import optimizer.gui.optimizer.input.tab.sets.SetsPanel;

import property.Dimensions;
import property.Fonts;

/**
 * Represents the container for the tabbed input panel of the optimizer.
 * <p>
 * A {@code Tab} is implemented as a {@code JTabbedPane}.
 * It has three predefined tabs with labels:
 * <p>
 * <ol start="0">
 * 	<li>attributes and restrictions</li>
 * 	<li>included sets</li>
 * 	<li>preset gear pieces</li>
 * </ol>
 * 
 * These correspond to the constants {@link #TAB_ATTRIBUTES}, {@link #TAB_SETS} and
 * {@link #TAB_PRESETS}.
 * <p>
 * The preferred size is {@code 200 x 350}.
 * Font {@code SS_B_14} is applied to the labels.
 */
public final class Tab extends MyTabbedPane implements Dimensions, Fonts {

	private static final long serialVersionUID = 4388405702990814732L;

	/**
	 * The number of tabs in the {@link Tab}.
	 */
	public static final int TAB_AMOUNT = 3;

	/**
	 * A constant defining the index of the first tab in the {@code Tab}.
	 */
	public static final int TAB_ATTRIBUTES = 0;

	/**
	 * A constant defining the index of the second tab in the {@code Tab}.
	 */
	public static final int TAB_SETS = 1;

	/**
	 * A constant defining the index of the third tab in the {@code Tab}.
	 */
	public static final int TAB_PRESETS = 2;

	/**
	 * The components, which define the content of the tabs.
	 */
	AbstractTabContent[] content;

	/**
	 * The components, which are placed at the tabs.
	 */
	MyLabel[] tabLabels;

	/**
	 * Creates a new tabbed input panel.
	 */
	public Tab() {
		super(2, 0);
		// Array indices must equal the TAB_* constants; OptimizeButton reads tabs 0, 1 and 2
		// through getTabContent.
		content = new AbstractTabContent[TAB_AMOUNT];
		tabLabels = new MyLabel[TAB_AMOUNT];
		// createComponents must run first, because createGUI reads the filled arrays.
		this.createComponents();
		this.createGUI();
		this.setupThis();
	}

	/**
	 * Creates the components in this container and their labels.
	 */
	private final void createComponents() {
		//tab 0
		content[TAB_ATTRIBUTES] = new AttributesPanel();
		tabLabels[TAB_ATTRIBUTES] = createTabLabel("Attributes");

		//tab 1
		content[TAB_SETS] = new SetsPanel();
		tabLabels[TAB_SETS] = createTabLabel("Sets");

		//tab 2
		content[TAB_PRESETS] = new PresetsPanel();
		// HTML splits the label over two lines.
		tabLabels[TAB_PRESETS] = createTabLabel("<html>Gear<br>Pieces</html>");
	}

	/**
	 * Initializes the components in this container.
	 */
	private final void createGUI() {
		// Each tab is added at the index of its array slot, so getTabContent(i) matches the tab
		// shown at i.
		addFocusableTabContent(content[TAB_ATTRIBUTES], tabLabels[TAB_ATTRIBUTES], TAB_ATTRIBUTES, "Attributes and weights for optimization");
		addFocusableTabContent(content[TAB_SETS], tabLabels[TAB_SETS], TAB_SETS, "Sets to be used for optimization");
		addFocusableTabContent(content[TAB_PRESETS], tabLabels[TAB_PRESETS], TAB_PRESETS, "Preset gear pieces for optimization");
	}

	/**
	 * Creates a new centered label with the specified {@code text}.
	 * <p>
	 * Sets the font to {@link Fonts#SS_B_14 SS_B_14} and the
	 * preferred size to {@link Dimensions#D_100_100 D_100_100}.
	 * 
	 * @param text Text to be set on the label.
	 * @return The created label.
	 */
	private final MyLabel createTabLabel(String text) {
		MyLabel label = new MyLabel(text, SwingConstants.CENTER);
		label.setFont(SS_B_14);
		label.setPreferredSize(D_100_100);
		return label;
	}

	/**
	 * Sets the preferred size of this container to {@code 200 x 350}.
	 */
	private final void setupThis() {
		this.setPreferredSize(new Dimension(200, 350));
	}

	/**
	 * Returns the container at the specified {@code tab} index,
	 * which is an {@link AbstractTabContent}.
	 * 
	 * @param tab Index of the tab.
	 * @return The content of the tab.
	 */
	public final AbstractTabContent getTabContent(int tab) {
		// An index outside 0 to TAB_AMOUNT - 1 throws ArrayIndexOutOfBoundsException.
		return content[tab];
	}

}
