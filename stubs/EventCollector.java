// A stand-in for the analytics event collector: run `java stubs/EventCollector.java [port]` (default 8099).
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;

public class EventCollector implements HttpHandler {
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/events", new EventCollector());
		server.start();
		System.err.println("collecting events on http://localhost:" + port + "/events");
	}

	public void handle(HttpExchange ex) throws IOException {
		int code = 405;
		if ("POST".equals(ex.getRequestMethod())) {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = ex.getRequestBody();
			byte[] buf = new byte[1024];
			for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
			// one event per line
			System.out.println(body.toString("UTF-8"));
			code = 200;
		}
		ex.sendResponseHeaders(code, -1);
		ex.close();
	}
}
