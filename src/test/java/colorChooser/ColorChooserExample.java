package colorChooser;

import color.ColorConvert;

import inputHandling.action.MainActionMap;
import inputHandling.action.MainInputMap;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import shared.support.Starter;

/**
 * The README's example of the toolkit library: a colour chooser in a window whose listener prints
 * every colour chosen, as #RRGGBB and opacity.
 */
public final class ColorChooserExample {

	public static final void main(final String[] args) {
		SwingUtilities.invokeLater(() -> {
			Starter.initializeLayout();

			final ColorChooser chooser = new ColorChooser(new Color(10, 120, 200));
			chooser.addColorChooserListener(color -> System.out.println("#" + ColorConvert.RGBtoHEX(color) + " opacity " + color.getAlpha()));
			// Tab, arrow keys and the Alt shortcuts of the chooser's parts.
			chooser.setupMaps(new MainInputMap(), new MainActionMap());

			final JFrame frame = new JFrame("Colour chooser");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(chooser);
			frame.pack();
			frame.setLocationRelativeTo(null);
			frame.setVisible(true);
		});
	}

}
