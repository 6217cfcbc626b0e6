package starter.support;

import crypt.CryptMD5;

import exception.checked.TextException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.LogManager;

import javax.swing.SwingUtilities;

import misc.DialogConstants;

import shared.data.DataLocator;
import shared.data.FileConstants;
import shared.dialog.popup.MessagePopup;

import starter.application.Mainframe;
import starter.data.Data;

import text.StringManipulate;

import txt.Node;
import txt.ReaderTxt;

/**
 * Logic support the start of the {@link Starter} module.
 */
final class Starter extends shared.support.Starter implements FileConstants {

	/** Overrides {@link shared.support.Starter#run()} so custom initialization can be completed before running the module. */
	@Override
	public final void run() {
		// Operations

		// Removing the initialization log.
		LogManager.getLogManager().reset();

		initializeLayout();

		// Creating the app data paths.
		if (!DataLocator.initializeAppDataPath()) {
			System.exit(0);
			return;
		}

		Data.mainframe = new Mainframe();

		new Thread(() -> {
			checkLauncher();
		}).start();
	}

	/* ================================== UPDATE VERSION CHECK ================================== */

	/**
	 * Checks the launcher version. If the version is up to date the launch the optimizer. If not then download the launcher from the depository to the
	 * app data directory. Then launch the optimizer.
	 */
	private final static void checkLauncher() {
		// Operations

		// Checking the version of the optimizer.
		Data.mainframe.updateProgress("Checking optimizer version");

		final String launcherPath = DataLocator.pathToProgramFile("launcher.jar");

		do {
			// Checking the launcher version.
			final File launcher = new File(launcherPath);

			if (!launcher.exists()) {
				break;
			}

			final String md5 = checkLauncherVersion();

			if (md5 == null) {
				break;
			}

			// Getting the MD5 of the current launcher.
			final String currentMD5;

			try {
				currentMD5 = CryptMD5.getMD5Checksum(launcherPath);
			} catch (final Exception e) {
				break;
			}

			if (md5.equals(currentMD5)) {
				startLauncher(launcherPath);
				return;
			}
		} while (false);

		// Downloading the launcher.
		final boolean download = downloadLauncher();

		if (!download) {
			System.exit(0);
		}

		startLauncher(launcherPath);
	}

	/**
	 * Reads the MD5 hash of the latest launcher from the repository info file and shows any launcher message found there.
	 * 
	 * @return the MD5 hash of the latest launcher, or null if it could not be read.
	 */
	private final static String checkLauncherVersion() {
		try {

			int i;
			int j;

			// Optimizer update version info URI.
			final java.net.URI uri = new java.net.URI("https://downloads.example/program/starter_info.txt");

			try (BufferedReader in = new BufferedReader(new InputStreamReader(uri.toURL().openStream()))) {
				// Reading the optimizer info file.
				final ArrayList<String> content = new ArrayList<String>();
				String line;

				// Reading the content of the file till it is finished.
				while ((line = in.readLine()) != null) {
					// Removing the spaces.
					line = StringManipulate.removeSpaces(line);

					// Adding the line.
					content.add(line);
				}

				// Parsing the info elements.
				final ArrayList<Node> data = new ReaderTxt(null).parseElements(content.toArray(new String[content.size()]), new AtomicInteger(0));

				// Reading the query for the launcher MD5 from the file.
				for (i = data.size() - 1; i >= 0; i--) {
					// Getting the node.
					final Node node = data.get(i);

					// Getting sub data from th node.
					final String name = node.getName();
					ArrayList<Node> leafs;
					Node leaf;

					if ("launcher".equals(name)) {
						leafs = node.getSubnodes();
						leaf = leafs.get(0);

						if ("md5".equals(leaf.getName())) {
							return leaf.getValue();
						}
					} else if ("launcher_message".equals(name)) {
						leafs = node.getSubnodes();
						String line_1 = null;
						String line_2 = null;
						String value = null;

						for (j = leafs.size() - 1; j >= 0; j--) {
							// Reading the sub data.
							leaf = leafs.get(j);

							switch (leaf.getName()) {
							case "line_1" -> {
								line_1 = leaf.getValue();
							}

							case "line_2" -> {
								line_2 = leaf.getValue();
							}

							case "value" -> {
								value = leaf.getValue();
							}
							}
						}

						// Error in reading the message data.
						if (line_1 == null || line_2 == null || value == null) {
							return null;
						}

						// Sending message.
						try {
							final String l1 = line_1;
							final String l2 = line_2;

							SwingUtilities.invokeAndWait(() -> {
								new MessagePopup(DialogConstants.DIALOG_INFO, Data.mainframe, l1, l2);
							});
						} catch (final Exception e) {
							System.exit(0);
						}

						// Critical error. Cannot start the app.
						if ("0".equals(value)) {
							System.exit(0);
						}
					}
				}
			}

			return null;
		} catch (final Exception e) {
			return null;
		}
	}

	/* ======================================= DOWNLOAD ======================================= */

	/**
	 * Downloads the newest launcher to the launcher path.
	 * 
	 * @return true if the launcher was downloaded, false if an error occurred.
	 */
	private final static boolean downloadLauncher() {
		// Operations

		// Downloading the optimizer.
		HttpURLConnection connection = null;
		InputStream input = null;
		FileOutputStream output = null;

		try {
			// Download URI of the launcher.
			final java.net.URI uri = new java.net.URI("https://downloads.example/program/launcher.jar");
			final URL url = uri.toURL();

			// Opening a connection to the URL.
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");

			// Reading the input stream and write it to the optimizer file.
			input = new BufferedInputStream(connection.getInputStream());
			new File(DataLocator.pathToProgramFolder()).mkdirs();
			output = new FileOutputStream(DataLocator.pathToProgramFile("launcher.jar"));

			// Getting the size of the launcher.
			float size = getLauncherSize();

			// Cannot get the size of the file. Using an indeterminate progress bar.
			if (size == -1) {
				Data.mainframe.setIndeterminate(true);
			}

			final DecimalFormatSymbols symbols = new DecimalFormatSymbols();
			symbols.setDecimalSeparator('.');

			final DecimalFormat format = new DecimalFormat("0.0", symbols);
			final String totalSize = format.format(size / 1024.0f);

			int progress;

			final byte[] buffer = new byte[4096];
			int bytesRead;
			int totalBytesRead = 0;

			// Downloading the optimizer.
			while ((bytesRead = input.read(buffer)) != -1) {
				// Saving the bytes.
				output.write(buffer, 0, bytesRead);

				// Updating the progress of the downloading/installing the optimizer.
				totalBytesRead += bytesRead;

				if (size != -1) {
					// Updating the progress of the download.
					progress = (int) ((totalBytesRead / size) * 100);
					Data.mainframe.setProgress(progress);

					Data.mainframe.updateProgress("Downlaoding: " + format.format(totalBytesRead / 1024.0f) + " KB / " + totalSize + " KB");
				} else {
					Data.mainframe.updateProgress("Downlaoding: " + format.format(totalBytesRead / 1024.0f) + " KB");
				}
			}

			// Update complete.
			return true;
		} catch (final Exception e) {
			// Trying to open the download link in a browser.
			try {
				java.awt.Desktop.getDesktop().browse(new java.net.URI("https://project.example"));
			} catch (final Exception ee) {
			}

			// Showing an error message.
			try {
				SwingUtilities.invokeAndWait(() -> {
					final String line_1 = "Error updating the optimizer. Please download the lastest version from:";
					final String line_2 = "https://project.example";

					new MessagePopup(Data.mainframe, line_1, line_2);
				});

				return false;
			} catch (final Exception ee) {
				System.exit(0);
				return false;
			}
		} finally {
			// Closing the streams.
			try {
				if (connection != null) {
					connection.disconnect();
				}
				if (input != null) {
					input.close();
				}
				if (output != null) {
					output.close();
				}
			} catch (final Exception e) {
			}
		}
	}

	/**
	 * Gets the size of the launcher file in bytes.
	 * 
	 * @return the size of the launcher file in bytes. Return -1 if could not calculate the size.
	 */
	private final static int getLauncherSize() {
		// Operations

		try {
			// Checking the size of the launcher file.
			final java.net.URI uri = new java.net.URI("https://downloads.example/program/launcher.jar");
			final URL url = uri.toURL();

			// Opening a connection to the URL.
			final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("HEAD");

			connection.connect();

			final int size = connection.getContentLength();
			connection.disconnect();

			// Returning the size of the launcher file.
			return size;
		} catch (final Exception e) {
			return -1;
		}
	}

	/* ======================================= START ======================================== */

	/**
	 * Starts the optimizer and loading bar to check for updates.
	 * 
	 * @param launcherPath is the path to the launcher .jar file.
	 */
	private final static void startLauncher(final String launcherPath) {
		// Operations

		Data.mainframe.setProgress(100);

		// Updating the dot symbol.
		new Thread(() -> {
			String dot = ".";
			int i = 1;

			// Updating the loading symbol.
			while (true) {
				try {
					Data.mainframe.updateProgress("Starting optimizer" + dot);

					// Updating the dot symbol.
					i++;
					dot += ".";

					// Resetting the dots when it reaches 5.
					if (i == 6) {
						i = 1;
						dot = ".";
					}

					Thread.sleep(250);
				} catch (final Exception e) {
				}
			}
		}).start();

		// Getting the directory of the java.exe file.
		try {
			// Getting the java.home system property.
			final String javaHome = System.getProperty("java.home");

			if (javaHome != null) {
				// Constructing the path to the java executable
				final String javaPath = javaHome + File.separator + "bin" + File.separator + "java.exe";
				final ProcessBuilder processBuilder = new ProcessBuilder(javaPath, "-jar", launcherPath, "optimizer");

				// Starting the process.
				final Process process = processBuilder.start();

				new Thread(() -> {
					try (BufferedReader inputReader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
						// Reading the output of the app and close the this launcher jar program when the app message is received or the output ends.
						String line = "-1";

						while ((line = inputReader.readLine()) != null) {
							if ("-1".equals(line)) {
								System.exit(0);
							}
						}

						System.exit(0);
					} catch (final Exception e) {
						System.exit(0);
					}
				}).start();
			} else {
				throw new TextException("Cannot find the java home path.");
			}
		} catch (final Exception e) {
			// Showing an error message.
			try {
				SwingUtilities.invokeAndWait(() -> {
					final String line_1 = "Error starting the optimizer.";
					final String line_2 = e.getMessage();

					new MessagePopup(Data.mainframe, line_1, line_2);
				});

			} catch (final Exception ee) {
			}

			System.exit(0);
		}
	}

}
