// Stand-in for the host of the app's remote document (see README): a small server on this machine
// that answers GET and POST on any path with a JSON file, read again at each request.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class DataServer {
    public static HttpServer start(int port, Path document) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = Files.readAllBytes(document);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Arguments: [port [document]]; by default 8089 (the app's data_url) and the sample beside this file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path document = Paths.get(args.length > 1 ? args[1] : "stubs/server/guide.json");
        start(port, document);
        System.out.println("Serving " + document + " at http://127.0.0.1:" + port + "/");
    }
}
