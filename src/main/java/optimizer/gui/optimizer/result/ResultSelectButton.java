package optimizer.gui.optimizer.result;

import element.button.MyButton;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import optimizer.data.Data;

import property.Dimensions;

/**
 * 
 * A {@link MyButton} placed within each {@link ResultLine}. Pushing it
 * selects the result build of its line in the optimizer panel.
 *
 */
final class ResultSelectButton extends MyButton implements ComponentSearch, Dimensions, ActionListener {
	private static final long serialVersionUID = 8846389873641172829L;

	ResultSelectButton() {
		super("Select");
		
		// Text sits centred above the icon, 10 pixels from it.
		setHorizontalTextPosition(MyButton.CENTER);
		setIconTextGap(10);
		setPreferredSize(D_80_80);
		setVerticalTextPosition(MyButton.TOP);
		
		addActionListener(this);
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// The button lives inside a ResultLine, found by walking up its parents, and selects that
		// line's build.
		Data.mainframe.getOptimizerPanel().setBuild(getResultLine(this).build);
	}
}
