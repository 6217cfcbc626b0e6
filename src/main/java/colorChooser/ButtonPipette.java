/*
 * Button that captures every screen into one image and opens a PipetteDialog on it for picking a
 * color. The button registers itself as a window listener, so when the dialog closes a picked
 * color goes through ColorChooser.setColor, which also records it in the history. Focus moves from
 * here to the history or back to the selected tab page.
 */
package colorChooser;

import colorChooser.tab.AbstractTab;

import component.DefaultWindowListener;

import element.IFocusableComponent;
import element.button.MyButton;

import image.ImageLoader;

import inputHandling.event.Modifiers;
import inputHandling.event.TabHandler;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import misc.Device;

import property.Dimensions;

final class ButtonPipette extends MyButton implements ActionListener, ComponentSearch, DefaultWindowListener, Dimensions, TabHandler {
	private static final long serialVersionUID = 8608230324130891178L;

	ButtonPipette() {
		super(ImageLoader.loadIconFromResource("image/pipette.png", 15, 40));

		// Rollover
		ImageIcon hover = ImageLoader.loadIconFromResource("image/pipette_hover.png", 15, 40);
		setRolloverIcon(hover);
		setPreferredSize(D_25_50);

		// Pressed
		setPressedIcon(hover);

		addActionListener(this);
	}

	// Dynamic traversal [[[
	@Override
	public final IFocusableComponent tabForward() {
		return getChooser(this).colorHistory[0];
	}
	@Override
	public final IFocusableComponent tabPrevious() {
		// The cast requires the selected tab page to be an AbstractTab.
		return ((AbstractTab) getChooser(this).tab.getSelectedComponent()).getLastFocusableComponent();
	}
	// ]]]

	// ActionListener [[[
	@Override
	public final void actionPerformed(final ActionEvent e) {
		if(!Modifiers.isAltOrMouse(e)) {
			return;
		}

		try {
			final GraphicsEnvironment GE = GraphicsEnvironment.getLocalGraphicsEnvironment();
			final GraphicsDevice[] DEV = GE.getScreenDevices();
			// With no screen devices there is nothing to capture, so it beeps and no dialog opens.
			if(DEV.length == 0) {
				Toolkit.getDefaultToolkit().beep();
				return;
			}

			Rectangle allScreens, bounds;
			Robot robot;
			BufferedImage bi, img;

			// Combined area of all screens
			allScreens = Device.calculateScreenRectangle().getBounds();
			// The canvas covers the combined bounds of all screens. Each capture is drawn at its
			// offset from the combined origin, because screen coordinates can be negative. For
			// example, a screen at x = -1920 with allScreens.x = -1920 is drawn at x = 0.
			img = new BufferedImage(allScreens.width, allScreens.height, BufferedImage.TYPE_INT_ARGB);

			for(int i = 0; i < DEV.length; i++) {
				bounds = DEV[i].getDefaultConfiguration().getBounds();
				// A Robot is created per device, and each captures only its own screen's bounds.
				robot = new Robot(DEV[i]);
				bi = robot.createScreenCapture(bounds);
				img.createGraphics().drawImage(bi, bounds.x - allScreens.x, bounds.y - allScreens.y, bounds.width, bounds.height, null);
			}

			final PipetteDialog pd = new PipetteDialog(img, allScreens);
			pd.addWindowListener(this);
			pd.open();
		} catch(Exception ex) {
			// Any exception, including from Robot creation, the capture or the dialog, ends with a
			// beep and no dialog.
			Toolkit.getDefaultToolkit().beep();
		}
	}
	// ]]]

	// WindowListener [[[
	@Override
	public final void windowClosed(final WindowEvent e) {
		final PipetteDialog dialog = (PipetteDialog) e.getWindow();
		// A null currentColor means the dialog closed without a pick, so the chooser is left as it
		// was.
		if(dialog.currentColor != null) {
			getChooser(this).setColor(dialog.currentColor);
		}
	}
	// ]]]
}
