// Stand-in for the app's web servers, which can't be had here: one small server on this machine
// for the app's three hosts, over http (port 80) and https (port 443). The JVM that runs the app
// maps the hosts to 127.0.0.1 (stubs/server/hosts) and trusts the keystore's certificate.
//
//   java stubs/server/WebServer.java keystore=FILE [gameslist=FILE] [news=FILE] [minversion=FILE] [requests=FILE]
//
// www.games-list.example/mouse/gameslist3.txt   the games-list file
// www.appnews.example/mouse/news.html            the news page file
// www.appnews.example/mouse/minversion.txt       the minimum app version file
// www.requests.example/AndroidRequestSubmit.php  keeps email, title and comment from the query,
//                                                appended to the requests file, one tab-separated
//                                                line a request
// Files are read at each request, so a file changed while the server runs is served as it is then.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class WebServer {
    private static final Map<String, String> files = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            int eq = arg.indexOf('=');
            files.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        char[] password = "stubpass".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(files.get("keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", WebServer::handle);
            server.start();
        }
        System.out.println("serving on 127.0.0.1:80 and :443");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        try {
            switch (host + path) {
                case "www.games-list.example/mouse/gameslist3.txt":
                    serveFile(exchange, "gameslist", "text/plain");
                    break;
                case "www.appnews.example/mouse/news.html":
                    serveFile(exchange, "news", "text/html");
                    break;
                case "www.appnews.example/mouse/minversion.txt":
                    serveFile(exchange, "minversion", "text/plain");
                    break;
                case "www.requests.example/AndroidRequestSubmit.php":
                    submitRequest(exchange);
                    break;
                default:
                    answer(exchange, 404, "Not found.", "text/plain");
            }
        } finally {
            exchange.close();
        }
    }

    private static void serveFile(HttpExchange exchange, String name, String type) throws IOException {
        String file = files.get(name);
        if (file == null || !Files.isReadable(Path.of(file))) {
            answer(exchange, 404, "Not found.", "text/plain");
            return;
        }
        answer(exchange, 200, Files.readString(Path.of(file)), type);
    }

    private static void submitRequest(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String email = query.getOrDefault("email", "");
        String comment = query.getOrDefault("comment", "");
        if (email.isEmpty() || comment.isEmpty()) {
            answer(exchange, 200, "Missing email or comment.", "text/plain");
            return;
        }
        String line = email + "\t" + query.getOrDefault("title", "") + "\t" + comment.replace("\n", " ") + "\n";
        try {
            synchronized (WebServer.class) {
                Files.writeString(Path.of(files.get("requests")), line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
        } catch (IOException e) {
            answer(exchange, 200, "The request could not be saved.", "text/plain");
            return;
        }
        answer(exchange, 200, "Successful.", "text/plain");
    }

    private static void answer(HttpExchange exchange, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
