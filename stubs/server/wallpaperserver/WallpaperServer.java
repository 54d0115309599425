// Stand-in for the wallpaper API server, which can't be had here: serves the categories and
// wallpapers of stubs/data/data.json, paged, filtered and ordered, and their images, on a port of
// this machine. The app reaches it through the JVM's proxy setting (http.proxyHost/http.proxyPort).
package wallpaperserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class WallpaperServer {
    private static final Path DATA = Paths.get("stubs", "data");
    private final HttpServer server;
    private final JsonObject data;

    public WallpaperServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(DATA.resolve("data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.startsWith("/api/")) {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject params = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String answer = api(path.substring(5), params);
            body = answer == null ? null : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        } else {
            Path file = DATA.resolve(path.substring(1)).normalize();
            if (file.startsWith(DATA) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private String api(String name, JsonObject params) {
        List<JsonObject> items = new ArrayList<>();
        String key = "latest";
        for (JsonElement item : data.getAsJsonArray(name.equals("getCat") ? "categories" : "wallpapers")) {
            items.add(item.getAsJsonObject());
        }
        switch (name) {
            case "getCat":
                key = "cat";
                break;
            case "getWallpaper":
                key = "wall";
                String catId = param(params, "cat_id", "");
                items.removeIf(item -> !item.get("cat_id").getAsString().equals(catId));
                break;
            case "getLattestWallpaper":
                items.sort(Comparator.comparing((JsonObject item) -> item.get("created_at").getAsString()).reversed());
                break;
            case "getPopularWallpaper":
                items.sort(Comparator.comparingInt((JsonObject item) -> item.get("downloads").getAsInt()).reversed());
                break;
            default:
                return null;
        }
        int size = Integer.parseInt(param(params, "pagination", "10"));
        int page = Integer.parseInt(param(params, "page", "1"));
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, items.size()); i++) {
            pageItems.add(items.get(i));
        }
        JsonObject paged = new JsonObject();
        paged.addProperty("current_page", page);
        paged.addProperty("last_page", Math.max(1, (items.size() + size - 1) / size));
        paged.add("data", pageItems);
        JsonObject inner = new JsonObject();
        inner.add(key, paged);
        JsonObject answer = new JsonObject();
        answer.add("data", inner);
        return answer.toString();
    }

    private static String param(JsonObject params, String name, String fallback) {
        return params.has(name) ? params.get(name).getAsString() : fallback;
    }
}
