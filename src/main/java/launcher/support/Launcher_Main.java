/*
 * Starts the launcher on the Swing event thread: the layout is prepared first, then a Starter is
 * queued only when the sole argument is "optimizer"; any other arguments show a message popup and
 * exit.
 */
package launcher.support;

import javax.swing.SwingUtilities;

import shared.dialog.popup.MessagePopup;

public final class Launcher_Main {

	public static final void main(String[] args) {
		SwingUtilities.invokeLater(() -> start(args));
	}

	private static final void start(String[] args) {
		Starter.initializeLayout();
		
		if(args.length == 1 && "optimizer".equals(args[0]))
			SwingUtilities.invokeLater(new Starter());
		else showErrorDialog();
	}

	private static final void showErrorDialog() {
		String text1 = "Cannot start the optimizer.";
		String text2 = "Please use the intended start program.";
		new MessagePopup(text1, text2);
		
		System.exit(0);
	}

}
