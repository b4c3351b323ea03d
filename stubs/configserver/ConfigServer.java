// Stand-in for the app's remote config server (the maker's own page, which can't be had here).
// It serves the files of one folder over HTTP by the request's path; a missing file gets 404.
// The app reaches it through the JVM's http.proxyHost / http.proxyPort, so it answers the
// proxy-style request line "GET http://host/path" as well as a plain "GET /path".
// Start: java stubs/configserver/ConfigServer.java [port] [folder]   (defaults: 8089 stubs/configserver/www)
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigServer {
	public static HttpServer start(int port, Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
			boolean found = Files.isRegularFile(file);
			byte[] body = found ? Files.readAllBytes(file) : new byte[0];
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		Path folder = Path.of(args.length > 1 ? args[1] : "stubs/configserver/www").toAbsolutePath().normalize();
		start(port, folder);
		System.out.println("config server on port " + port + ", serving " + folder);
	}
}
