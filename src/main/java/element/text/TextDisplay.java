/*
 * Shows read-only, word-wrapped text with the look and feel's tooltip background, in a MyTextArea
 * placed in a BorderLayout panel inside this scroll pane. setText sizes the pane to fit the text
 * but caps each side at half the screen, adding room for a scroll bar where the text is cut.
 * setTextWithoutSize replaces the text and keeps the current size. Constructors that are not given
 * scroll amounts pass 30 and 30.
 */
package element.text;

import element.IComponent;
import element.container.MyPanel;
import element.container.MyScrollPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import misc.Device;

import property.Borders;

public class TextDisplay extends MyScrollPane implements Borders, IComponent {
	private static final long serialVersionUID = 1062150021707643155L;
	
	MyPanel mainPanel = new MyPanel(new BorderLayout());
	MyTextArea display = new MyTextArea();
	
	public TextDisplay() {
		this(null);
	}
	
	public TextDisplay(String text) {
		this(text, 30, 30);
	}
	
	public TextDisplay(int verticalScrollAmount, int horizontalScrollAmount) {
		this(null, verticalScrollAmount, horizontalScrollAmount);
	}
	
	public TextDisplay(String text, int verticalScrollAmount, int horizontalScrollAmount) {
		super(verticalScrollAmount, horizontalScrollAmount);
		
		display.setBackground(UIManager.getColor("ToolTip.background"));
		display.setEditable(false);
		display.setWrapStyleWord(true);
		
		mainPanel.add(display, BorderLayout.CENTER);
		
		setBorder(B_EMPTY);
		setViewportView(mainPanel);
		
		setText(text);
	}
	
	public void setText(String text) {
		display.setText(text);
		// Moves the caret to the start so the view shows the beginning of the text.
		display.setCaretPosition(0);
		
		final Dimension prefSize = display.getPreferredSize();
		// Before the display is in a window the main screen gives the size.
		final Window window = SwingUtilities.windowForComponent(this);
		final Dimension screen = window == null ? Device.calculateMainScreenDimension() : Device.getScreenSizeForWindow(window);
		// Each side is capped at half the screen. On a 1920x1080 screen with a preferred size of
		// 1200x300, the result is 960x300.
		final Dimension size = new Dimension(Math.min(prefSize.width, screen.width / 2), Math.min(prefSize.height, screen.height / 2));
		final int scrollBarSize = UIManager.getInt("ScrollBar.width");
		
		// A cut width needs a horizontal bar, so the height grows by the bar size. The height test
		// below then sees the grown height: in the 960x300 case, 300 plus the bar is not less than
		// 300, so the width stays 960.
		if (size.width < prefSize.width) {
			size.height += scrollBarSize;
		}
		
		if (size.height < prefSize.height) {
			size.width += scrollBarSize;
		}
		
		setPreferredSize(size);
	}
	
	/**
	 * Keeps the current preferred size, unlike setText.
	 */
	public void setTextWithoutSize(String text) {
		display.setText(text);
		display.setCaretPosition(0);
	}
	
	public String getText() {
		return display.getText();
	}
	
	public MyTextArea getTextArea() {
		return display;
	}
}
