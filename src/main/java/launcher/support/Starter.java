/*
 * Brings up the launcher window and then starts the optimizer in a separate Java process. run
 * executes on the event thread, resets logging, and exits if the app data path cannot be set up.
 * It then shows a Mainframe with a splash image and hands off to a background thread. That thread
 * synchronizes files, animates a progress text, starts optimizer.jar with its MD5 checksum and
 * exits the launcher when the child's output signals so. Any failure shows a popup and exits.
 */
package launcher.support;

import crypt.CryptMD5;

import exception.checked.TextException;

import image.ImageLoader;

import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.logging.LogManager;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import launcher.application.Mainframe;
import launcher.data.Data;
import launcher.data.FileSynchronize;

import misc.Device;

import shared.data.DataLocator;
import shared.data.FileConstants;
import shared.dialog.popup.MessagePopup;

final class Starter extends shared.support.Starter implements FileConstants {

	@Override
	public final void run() {
		LogManager.getLogManager().reset();
		if(!DataLocator.initializeAppDataPath()) {
			System.exit(0);
			return;
		}
		
		Dimension dim = Device.calculateMainScreenDimension();
		// The lower bounds keep the splash, scaled to a third of the screen, at 64x36 or larger.
		dim.width = Math.max(dim.width, 192);
		dim.height = Math.max(dim.height, 108);
		
		ImageIcon splashIcon = ImageLoader.loadIconFromResourceAndScale("icon/splash.png", dim.width /3, dim.height /3, Data.class);
		Data.mainframe = new Mainframe(splashIcon);
		
		// Downloading, synchronizing and starting the process happen off the event thread, so the
		// launcher window keeps painting meanwhile.
		new Thread(() -> synchronizeFilesAndStartOptimizer()).start();
	}

	private final void synchronizeFilesAndStartOptimizer() {
		FileSynchronize.downloadFileList();
		FileSynchronize.synchronizeFiles();
		
		// Cycles the text from one to five dots every 250 ms: when i reaches 6 it resets to one
		// dot. Exceptions are swallowed, so this loop keeps running until a System.exit call ends
		// the launcher.
		new Thread(() -> {
			int i = 1;
			String dot = ".";
			
			do {
				try {
					Data.mainframe.updateProgress("Starting optimizer"+dot);
					
					i++;
					dot = dot+".";
					if(i == 6) {
						i = 1;
						dot = ".";
					}
					
					Thread.sleep(250);
				} catch (Exception e) {}
			} while(true);
			
		}).start();
		
		try {
			// Uses the Java installation of the running JVM to start the optimizer.
			String javaHome = System.getProperty("java.home");
			if(javaHome != null) {
				String javaPath = javaHome+File.separator+"bin"+File.separator+"java.exe";
				
				String optimizerPath = DataLocator.pathToProgramFile("optimizer.jar");
				
				// The MD5 checksum of the optimizer file is passed as the program's only argument.
				ProcessBuilder processBuilder = new ProcessBuilder(javaPath, "-jar", DataLocator.pathToProgramFolder()+File.separator+"optimizer.jar", CryptMD5.getMD5Checksum(optimizerPath));
				Process process = processBuilder.start();
				
				// A "-1" line on the optimizer's output, the output's end or a read failure ends the launcher.
				new Thread(() -> {
					try(BufferedReader inputReader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
						String line = "-1";
						while((line = inputReader.readLine()) != null) {
							if("-1".equals(line))
								System.exit(0);
						}
						System.exit(0);
					} catch (Exception ex) {
						System.exit(0);
					}
				}).start();
			} else throw new TextException("Cannot find the java home path.");
		} catch (Exception ex) {
			try {
				// invokeAndWait creates the popup on the event thread and blocks until that code
				// has run, so System.exit below does not come first.
				SwingUtilities.invokeAndWait(() -> {
					String text1 = "Error starting the optimizer.";
					String text2 = ex.getMessage();
					new MessagePopup(Data.mainframe, text1, text2);
				});
			} catch (Exception ex2) { /*ignorieren*/ }
			
			System.exit(0);
		}
	}
	
}
