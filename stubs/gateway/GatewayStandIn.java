// A small stand-in for the vendor's gateway server (which can't be had): answers the app's API from
// gateway.json (latest version per platform, per-app H5 config, files) on 127.0.0.1, so nothing leaves the machine.
package gateway;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Serves gateway.json from a loopback HTTP server bound to a free port, and keeps each request's
 * headers for lastHeaders. Each request selects app settings by the APPID header and by the
 * LANGUAGE header's part before any "-" or "_". The three service paths answer in a JSON envelope,
 * where a missed lookup gives code 404 and null data. Any other path answers with a file's text or
 * a plain HTTP 404.
 */
public class GatewayStandIn {

    private final JsonObject data;
    private final HttpServer server;
    private volatile Headers lastHeaders;

    private GatewayStandIn(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
    }

    public static GatewayStandIn start() throws IOException {
        JsonObject data;
        try (Reader in = new InputStreamReader(GatewayStandIn.class.getResourceAsStream("/gateway/gateway.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        GatewayStandIn gateway = new GatewayStandIn(data, server);
        server.createContext("/", gateway::handle);
        server.start();
        return gateway;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public Headers lastHeaders() {
        return lastHeaders;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        lastHeaders = headers;
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        String language = headers.getFirst("LANGUAGE");
        JsonElement settings = find(data, "apps", headers.getFirst("APPID"), language == null ? null : language.split("[-_]")[0]);
        JsonElement found;
        if (path.equals("service/app/version")) {
            found = find(data, "versions", param(query, "platform"));
        } else if (path.equals("service/app/config/basic/info")) {
            found = find(settings, "basic");
        } else if (path.equals("service/app/config/other/info")) {
            String key = param(query, "key");
            found = find(settings, "other", key);
            if (found != null) {
                JsonObject entry = new JsonObject();
                entry.addProperty("key", key);
                entry.add("value", found);
                found = entry;
            }
        } else {
            JsonElement file = find(data, "files", path);
            send(exchange, file == null ? 404 : 200, file == null ? "Not found: " + path : file.getAsString());
            return;
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", found == null ? 404 : 200);
        envelope.addProperty("message", found == null ? "Not found" : "success");
        envelope.add("data", found);
        send(exchange, 200, envelope.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Walks objects by name; null when any step is missing. */
    private static JsonElement find(JsonElement node, String... names) {
        for (String name : names) {
            if (node == null || !node.isJsonObject() || name == null) {
                return null;
            }
            node = node.getAsJsonObject().get(name);
        }
        return node;
    }

    private static String param(String query, String name) throws IOException {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                }
            }
        }
        return null;
    }
}
