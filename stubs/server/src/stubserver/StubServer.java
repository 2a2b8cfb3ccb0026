package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the app's backend server, which can't be had here. A plain JDK HTTP server on
 * 127.0.0.1 that routes by path alone: the app points every host its code names at this machine
 * and keeps the paths as written (/APECCS/ezway/..., /api/..., /aptry/api/checkRegister,
 * /api/pias/totp/v1/authenticator/...). Answers are JSON {status, msg, data}; the work is done by
 * {@link Api} on the in-memory {@link Store} seeded from stubs/server/seed.json.
 *
 * Port: system property stub.server.port, else env STUB_SERVER_PORT, else 18080.
 * Seed: system property stub.server.seed, else env STUB_SERVER_SEED, else stubs/server/seed.json.
 */
public final class StubServer {
    private final HttpServer http;
    final Store store;
    final Api api;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.api = new Api(store, this);
        new OldApi(store, api);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(configuredPort());
        System.out.println("Stub server on http://127.0.0.1:" + s.port() + " (seed " + seedPath() + ")");
    }

    public static StubServer start(int port) throws IOException {
        return start(port, seedPath());
    }

    public static StubServer start(int port, Path seed) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer server = new StubServer(http, new Store(seed, http.getAddress().getPort()));
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    static int configuredPort() {
        String p = System.getProperty("stub.server.port", System.getenv("STUB_SERVER_PORT"));
        return p == null || p.isBlank() ? 18080 : Integer.parseInt(p.trim());
    }

    static Path seedPath() {
        String p = System.getProperty("stub.server.seed", System.getenv("STUB_SERVER_SEED"));
        return Paths.get(p == null || p.isBlank() ? "stubs/server/seed.json" : p);
    }

    // ---- requests ----

    /** One request: method, normalised path, query and body fields, uploaded files. */
    static final class Req {
        String method, key, token;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();

        /** A field from the body, else from the query, as text ("" if absent). */
        String s(String name) {
            String v = Store.str(body, name);
            return v.isEmpty() ? query.getOrDefault(name, "") : v;
        }

        JsonElement el(String name) { return body.get(name); }

        boolean english() { return s("lang").toUpperCase().matches("US|EN.*"); }

        /** zh-TW text, or English when the app asks in English. */
        String t(String zh, String en) { return english() ? en : zh; }
    }

    /** One answer: a status code, a content type, bytes. */
    static final class Res {
        final int code;
        final String type;
        final byte[] bytes;
        Res(int code, String type, byte[] bytes) { this.code = code; this.type = type; this.bytes = bytes; }
    }

    /** Thrown by a handler to answer at once, e.g. with T, O or L. */
    static final class Answer extends RuntimeException {
        final Res res;
        Answer(Res res) { super(null, null, false, false); this.res = res; }
    }

    static Res json(int code, JsonElement body) {
        return new Res(code, "application/json; charset=utf-8", Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The envelope; T, O and L come with HTTP 401, as the callers read them from error bodies. */
    static Res reply(String status, String msg, Object data) {
        int code = status.matches("[TOL]") ? 401 : 200;
        return json(code, Store.obj("status", status, "msg", msg, "data", data));
    }

    static Res ok(Object data) { return reply("Y", "", data); }

    static Res fail(String msg) { return reply("N", msg, null); }

    static Res bytes(String type, byte[] b) { return new Res(200, type, b); }

    static String normalise(String path) {
        if (path.startsWith("/api/pias/")) return path.substring(5);
        String p = path.replaceAll("/+", "/");
        for (String prefix : new String[]{"/APECCS", "/api", "/ezway"})
            if (p.equals(prefix) || p.startsWith(prefix + "/")) p = p.substring(prefix.length());
        return p.replaceAll("^/+|/+$", "");
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = read(ex);
            synchronized (store) {
                Function<Req, Res> h = api.route(r);
                res = h == null ? json(404, Store.obj("status", "N", "msg", "no such endpoint: " + r.method + " " + r.key, "data", null)) : h.apply(r);
            }
        } catch (Answer a) {
            res = a.res;
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = json(500, Store.obj("status", "N", "msg", "server error: " + e, "data", null));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.code, res.bytes.length == 0 ? -1 : res.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(res.bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.key = normalise(ex.getRequestURI().getRawPath());
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        String auth = r.headers.getOrDefault("authorization", "");
        r.token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : auth.trim();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type, r);
        } else if (type.contains("x-www-form-urlencoded")) {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), form);
            form.forEach(r.body::addProperty);
        } else if (body.length > 0) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) r.body = e.getAsJsonObject();
        }
        return r;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headerEnd);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                r.files.put(name, content);
                r.fileNames.put(name, headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
