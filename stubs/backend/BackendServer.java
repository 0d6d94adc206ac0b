/*
 * Stand-in for the app's backend API server, which the project does not hold. It listens on
 * 127.0.0.1, answers the paths the app's API client posts to and the IP location lookup from the
 * JSON files beside this one (global_config.json, servers.json, locations.json), keeps uploads in
 * memory and counts them, and accepts TCP connections on the nodes' "tcp:" ports so that the VPN
 * engine stand-in can reach those nodes.
 * Run: see README ("Backend replacement").
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    private final HttpServer http;
    private final List<ServerSocket> nodeSockets = new ArrayList<>();
    private final Map<String, List<JsonObject>> uploads = new ConcurrentHashMap<>();
    private final JsonElement globalConfig;
    private final JsonElement servers;
    private final JsonObject locations;

    private BackendServer(int port, File dataDir) throws IOException {
        globalConfig = read(new File(dataDir, "global_config.json"));
        servers = read(new File(dataDir, "servers.json"));
        locations = read(new File(dataDir, "locations.json")).getAsJsonObject();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/getGlobalConfigData", ex -> answer(ex, globalConfig));
        http.createContext("/getServerList", ex -> answer(ex, servers));
        http.createContext("/serStatusUpload", ex -> upload(ex, "/serStatusUpload"));
        http.createContext("/adValueUpload", ex -> upload(ex, "/adValueUpload"));
        http.createContext("/ipLocation", this::location);
        for (JsonElement node : servers.getAsJsonObject().getAsJsonArray("vsArrays")) {
            JsonObject n = node.getAsJsonObject();
            if (!"127.0.0.1".equals(n.get("hostServer").getAsString()) || n.get("portsCrpt").isJsonNull()) {
                continue;
            }
            for (String spec : n.get("portsCrpt").getAsString().split(",")) {
                String[] parts = spec.trim().split(":");
                if (parts.length == 2 && parts[0].equalsIgnoreCase("tcp")) {
                    listen(loopback, Integer.parseInt(parts[1].trim()));
                }
            }
        }
    }

    /** Starts the server on the given port (0 picks a free one), reading the data files in dataDir. */
    public static BackendServer start(int port, File dataDir) throws IOException {
        BackendServer server = new BackendServer(port, dataDir);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The bodies received on an upload path, oldest first. */
    public List<JsonObject> uploads(String path) {
        return uploads.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>());
    }

    public void stop() {
        http.stop(0);
        for (ServerSocket socket : nodeSockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void listen(InetAddress address, int port) throws IOException {
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        try {
            socket.bind(new InetSocketAddress(address, port));
        } catch (BindException e) {
            socket.close();
            return; // another instance already serves this node
        }
        nodeSockets.add(socket);
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                // Each connection is closed at once with nothing sent, so unlike a real VPN node
                // this only shows that the port is reachable.
                try (Socket client = socket.accept()) {
                    client.getOutputStream().flush();
                } catch (IOException ignored) {
                }
            }
        }, "node-" + port);
        thread.setDaemon(true);
        thread.start();
    }

    /** Parses the request body as an ApiParam; null when it is not one (no app_name). */
    private static JsonObject param(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            JsonElement body = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!body.isJsonObject()) {
                return null;
            }
            JsonElement appName = body.getAsJsonObject().get("app_name");
            return appName == null || appName.isJsonNull() || appName.getAsString().trim().isEmpty()
                    ? null : body.getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void answer(HttpExchange ex, JsonElement data) throws IOException {
        send(ex, param(ex) == null ? error() : success(data));
    }

    private void upload(HttpExchange ex, String path) throws IOException {
        JsonObject body = param(ex);
        if (body == null) {
            send(ex, error());
            return;
        }
        List<JsonObject> list = uploads(path);
        list.add(body);
        JsonObject count = new JsonObject();
        count.addProperty("count", list.size());
        send(ex, success(count));
    }

    private void location(HttpExchange ex) throws IOException {
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        JsonObject record = locations.getAsJsonObject(ip);
        if (record == null) {
            record = new JsonObject();
            record.addProperty("ip", ip);
        }
        send(ex, record);
    }

    private static JsonObject success(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("message", "success");
        result.addProperty("respCode", 200);
        result.add("response", data);
        return result;
    }

    private static JsonObject error() {
        JsonObject result = new JsonObject();
        result.addProperty("message", "malformed request: app_name is required");
        result.addProperty("respCode", 400);
        return result;
    }

    private static void send(HttpExchange ex, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement read(File file) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/backend");
        BackendServer server = start(port, dataDir);
        System.out.println("backend replacement listening on http://127.0.0.1:" + server.port());
    }
}
