/*
 * CardLayout whose preferred and minimum sizes follow only the first visible card, not the largest
 * card as in the standard CardLayout. Because CardLayout shows one card at a time, the parent's
 * reported size changes with the shown card. Both size methods hold the tree lock while reading
 * the components and add the insets and twice the gaps on each axis.
 */
package manager;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

public final class MyCardLayout extends CardLayout {

	private static final long serialVersionUID = 1368341281672298849L;

	/**
	 * No gaps on either axis.
	 */
	public MyCardLayout() {
		this(0, 0);
	}
	
	public MyCardLayout(int hGap, int vGap) {
		super(hGap, vGap);
	}

	public final Dimension preferredLayoutSize(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			Component[] c = parent.getComponents();
			Component current = null;
			// The first visible component is taken as the shown card.
			for(int i = 0; i < c.length; i++) {
                if(c[i].isVisible()) {
                    current = c[i];
                    break;
                }
            }

            // no visible card: only insets and gaps count
            Dimension prefSize = current != null ? current.getPreferredSize() : new Dimension();
            
		    // E.g. insets of 2 on all sides, a 100x50 card, hgap 5 and vgap 3 give 2+2+100+10 =
		    // 114 by 2+2+50+6 = 62.
		    return new Dimension(insets.left + insets.right + prefSize.width + getHgap()*2, insets.top + insets.bottom + prefSize.height + getVgap()*2);
		}
	}

	public final Dimension minimumLayoutSize(Container parent) {
		synchronized (parent.getTreeLock()) {
			Insets insets = parent.getInsets();
			Component[] c = parent.getComponents();
			Component current = null;
			for(int i = 0; i < c.length; i++) {
                if(c[i].isVisible()) {
                    current = c[i];
                    break;
                }
            }

            // no visible card: only insets and gaps count
            Dimension minSize = current != null ? current.getMinimumSize() : new Dimension();
            
		    // Same sum as preferredLayoutSize, using the card's minimum size.
		    return new Dimension(insets.left + insets.right + minSize.width + getHgap()*2, insets.top + insets.bottom + minSize.height + getVgap()*2);
		}
    }
	
}
