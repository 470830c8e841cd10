package com.evtalor.android.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A replacement of the app's REST backend for this machine (the real one cannot be had here).
 * It serves every ApiService call on 127.0.0.1 with the JDK's HTTP server, over the JSON data
 * files in stubs/backend/data, keeping accounts, sessions, progress, answers, trackers and
 * payment records in memory per instance. Start: {@code new BackendServer(port, dataDir).start()}
 * or {@code main(port)}.
 */
public final class BackendServer {

    /** One endpoint: returns a JsonElement (sent as 200) or a Reply. */
    interface Route {
        Object handle(Call call) throws IOException;
    }

    private static final Pattern SERVED = Pattern.compile("/(images|media|files|pages)/.*");
    private final HttpServer server;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();

    public BackendServer(int port) throws IOException {
        this(port, new File("stubs/backend/data"));
    }

    public BackendServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        new AccountsApi(store).mount(this);
        new ContentApi(store).mount(this);
        new RecordsApi(store).mount(this);
        new PaymentsApi(store).mount(this);
    }

    void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    void prefix(String methodAndPrefix, Route route) {
        prefixes.put(methodAndPrefix, route);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The status the app last reported to razorpay/status, or null. */
    public String lastPaymentStatus() {
        return store.lastPaymentStatus;
    }

    /** The stored account with this email, or null (for tests). */
    public JsonObject user(String email) {
        return store.userByEmail(email);
    }

    /** The stored vaccine tracker with this id, or null (for tests). */
    public JsonObject tracker(String id) {
        return store.trackers.get(id);
    }

    /** The feedback entries the app added, as JSON. */
    public String feedback() {
        return store.feedback.toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File data = new File(args.length > 1 ? args[1] : "stubs/backend/data");
        BackendServer backend = new BackendServer(port, data).start();
        System.out.println("Backend replacement on http://127.0.0.1:" + backend.port() + "/ (data "
                + data.getAbsolutePath() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange, port());
            Route route = routes.get(call.method + " " + call.path);
            for (Map.Entry<String, Route> e : prefixes.entrySet()) {
                if (route != null) break;
                if ((call.method + " " + call.path).startsWith(e.getKey())) route = e.getValue();
            }
            Object result = route == null ? Reply.error(404, "Not found: " + call.path)
                    : route.handle(call);
            reply = result instanceof Reply ? (Reply) result
                    : Reply.json(absolute(((JsonElement) result).deepCopy(), call));
        } catch (Fail f) {
            reply = Reply.error(f.status, f.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Paths this server serves become absolute URLs on the address the app called. */
    private static JsonElement absolute(JsonElement e, Call call) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(absolute(en.getValue(), call));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), call));
        } else if (e.isJsonPrimitive() && SERVED.matcher(e.getAsString()).matches()) {
            return new JsonPrimitive(call.abs(e.getAsString()));
        }
        return e;
    }

    /** A request: method, path, query, headers and a body (JSON or form fields) as one object. */
    static final class Call {
        final String method;
        final String path;
        final String host;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        private final Headers headers;

        Call(HttpExchange exchange, int port) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            headers = exchange.getRequestHeaders();
            String h = headers.getFirst("Host");
            host = h != null ? h : "127.0.0.1:" + port;
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = headers.getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                parseForm(text, form);
                body = new JsonObject();
                form.forEach(body::addProperty);
            } else if (!text.trim().isEmpty()) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(text);
                } catch (JsonParseException ex) {
                    throw new Fail(400, "Malformed JSON body");
                }
                if (!e.isJsonObject()) throw new Fail(400, "A JSON object is expected");
                body = e.getAsJsonObject();
            } else {
                body = new JsonObject();
            }
        }

        private static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        String str(String key) {
            return Json.str(body, key);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        int qInt(String key) {
            try {
                return Integer.parseInt(q(key));
            } catch (RuntimeException e) {
                throw new Fail(400, "Query " + key + " must be a number");
            }
        }

        /** A path this server serves, as an absolute URL on the address the app called. */
        String abs(String path) {
            if (path == null || path.startsWith("http")) return path;
            return "http://" + host + (path.startsWith("/") ? "" : "/") + path;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        private Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(JsonElement e) {
            return new Reply(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply raw(String type, byte[] body) {
            return new Reply(200, type, body);
        }

        static Reply error(int status, String msg) {
            JsonObject o = Json.of("success", false, "msg", msg, "message", msg);
            return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Ends a request with an HTTP error status and a {success:false, msg, message} body. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }
}
