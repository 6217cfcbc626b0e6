/*
 * Title bar button that paints its image through TitlePaneIcon, with no border, no filled content
 * area and no focus. It is at least as wide as the scaled TitlePane.buttonMinimumWidth and can
 * grow to any height.
 */
package mainframe;

import com.formdev.flatlaf.util.UIScale;

import element.button.MyButton;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

import property.Borders;

public class TitlePaneButton extends MyButton implements Borders {

	private static final long serialVersionUID = 320514016695701714L;

	protected int minWidth = UIScale.scale(UIManager.getInt("TitlePane.buttonMinimumWidth"));
	
	public TitlePaneButton(ImageIcon icon) {
		super(new TitlePaneIcon(icon.getImage()));
		
		setBorder(B_EMPTY);
		setContentAreaFilled(false);
		setFocusable(false);
	}

	public Dimension getMinimumSize() {
		return new Dimension(minWidth, super.getMinimumSize().height);
	}

	public Dimension getMaximumSize() {
		// Short.MAX_VALUE height lets layouts stretch the button to the full title bar height.
		return new Dimension(super.getMaximumSize().width, Short.MAX_VALUE);
	}
	
}
