package resserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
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
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the resource server, which can't be had here: it serves the tags of data.json, beside
 * it, on a loopback port. GET /api/tag/getTagResourceList/{tagId}?page=&pageSize= answers the page
 * of the tag's items (empty past the end); GET /api/tag/getTagResourceSetsList/{tagId}?keyword=
 * answers {"articleList": the items whose name contains the keyword}, paged the same way. Replies
 * are {"code", "msg", "data"}; an unknown path gets 404.
 */
public class ResServer {
    private final Map<String, JsonArray> tags;
    private final HttpServer server;

    /**
     * Starts the server on the given loopback port; 0 takes a free one.
     */
    public ResServer(int port) throws IOException {
        try (Reader reader = new InputStreamReader(ResServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            tags = new Gson().fromJson(reader, new TypeToken<Map<String, JsonArray>>() {
            }.getType());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/tag/", this::handle);
        server.start();
    }

    /**
     * host:port, the value for the client's host setting.
     */
    public String address() {
        return server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        JsonArray items = path.length == 5 ? tags.getOrDefault(path[4], new JsonArray()) : new JsonArray();
        JsonElement data;
        if (path.length == 5 && path[3].equals("getTagResourceList")) {
            data = page(items, query);
        } else if (path.length == 5 && path[3].equals("getTagResourceSetsList")) {
            String keyword = query.getOrDefault("keyword", "");
            JsonArray found = new JsonArray();
            for (JsonElement item : items) {
                if (item.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                    found.add(item);
                }
            }
            JsonObject set = new JsonObject();
            set.add("articleList", page(found, query));
            data = set;
        } else {
            reply(exchange, 404, "not found", null);
            return;
        }
        reply(exchange, 200, "success", data);
    }

    private static JsonArray page(JsonArray items, Map<String, String> query) {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(items.size(), page * size); i++) {
            result.add(items.get(i));
        }
        return result;
    }

    private static void reply(HttpExchange exchange, int code, String msg, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
