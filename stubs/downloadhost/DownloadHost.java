/*
 * Stand-in for the maker's download host (https://downloads.example). The starter and the launcher fetch
 * program/starter_info.txt, program/launcher_info.txt and the files those lists name from it; this program
 * serves a local folder over HTTPS for them (GET and HEAD, nothing else), with the self-signed certificate
 * that setup.sh makes.
 *
 * Start (JDK only, no build): java -Djavax.net.ssl.keyStore=<server.p12> -Djavax.net.ssl.keyStorePassword=<pw>
 *     stubs/downloadhost/DownloadHost.java <folder> [port, default 443] [bind address, default 127.0.0.1]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

/**
 * Static file server over HTTPS. A request path maps to the same path below the served folder.
 */
public final class DownloadHost {

	/**
	 * Starts the server.
	 * 
	 * @param args is the served folder, then optionally the port and the bind address.
	 * @throws Exception if the server cannot be started.
	 */
	public static final void main(final String[] args) throws Exception {
		// Operations

		if (args.length < 1 || System.getProperty("javax.net.ssl.keyStore") == null) {
			System.err.println("Usage: java -Djavax.net.ssl.keyStore=<store> -Djavax.net.ssl.keyStorePassword=<password> DownloadHost.java <folder> [port] [bind]");
			System.exit(2);
			return;
		}

		final Path root = Paths.get(args[0]).toAbsolutePath().normalize();
		final int port = args.length > 1 ? Integer.parseInt(args[1]) : 443;
		final String bind = args.length > 2 ? args[2] : "127.0.0.1";

		// The key store of the javax.net.ssl.keyStore properties holds the certificate.
		final HttpsServer server = HttpsServer.create(new InetSocketAddress(bind, port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/", exchange -> serve(exchange, root));

		// The starter asks for the size (HEAD) while its download (GET) is still open, so one request must not block the next.
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();

		System.out.println("Serving " + root + " on https://" + bind + ":" + port + "/");
	}

	/**
	 * Answers one request with the file below the root, or with an error status.
	 * 
	 * @param exchange is the request and its response.
	 * @param root is the served folder.
	 * @throws IOException if the response cannot be sent.
	 */
	private static final void serve(final HttpExchange exchange, final Path root) throws IOException {
		// Operations

		try {
			final String method = exchange.getRequestMethod();
			final Path file = root.resolve("." + exchange.getRequestURI().getPath()).normalize();
			final int status;

			if (!"GET".equals(method) && !"HEAD".equals(method)) {
				status = 405;
				exchange.sendResponseHeaders(status, -1);
			} else if (!file.startsWith(root) || !Files.isRegularFile(file)) {
				status = 404;
				exchange.sendResponseHeaders(status, -1);
			} else {
				status = 200;
				final long size = Files.size(file);
				exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");

				if ("HEAD".equals(method)) {
					// The server sends no length of its own for HEAD, so the header is set here.
					exchange.getResponseHeaders().set("Content-Length", Long.toString(size));
					exchange.sendResponseHeaders(status, -1);
				} else {
					exchange.sendResponseHeaders(status, size == 0 ? -1 : size);

					try (OutputStream out = exchange.getResponseBody()) {
						Files.copy(file, out);
					}
				}
			}

			System.out.println(method + " " + exchange.getRequestURI() + " " + status);
		} finally {
			exchange.close();
		}
	}

}
