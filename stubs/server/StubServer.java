// Stand-in for the app's backend (not available here): a small plain-HTTP server on 127.0.0.1 that serves the
// API the app calls from in-memory data (handlers in AccountApi, ContentApi, AiApi; data in Store) and, on the
// same port, a minimal object store for the Aliyun OSS uploads. The served endpoints are listed in ENDPOINTS.txt.
// Start: `java -cp target/classes:<gson.jar> stubserver.StubServer [port]` (0 = a free port), or
// `new StubServer().start(0)` from a test. System properties: stubserver.aiDelayMs (how long an AI job stays
// "in progress", default 3000), stubserver.quiet=true (no request log; codes are printed anyway).
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;

public final class StubServer {
    /** Envelope codes. OK is the one success code: the app's KJResponse.isSuccess must test `code == OK`. */
    public static final int OK = 200, TOKEN_INVALID = 401, NOT_FOUND = 404, ERROR = 500;
    /** A server that is down: sent as the HTTP status itself (the tracking server's, TrackingApi). */
    public static final int UNAVAILABLE = 503;
    /** Business codes the app's screens react to: AI cannot do it, not enough energy, published work deleted. */
    public static final int AI_CANNOT = 7001, ENERGY_SHORT = 16001, WORK_DELETED = 10000;
    /** Path part of the app's BASE_URL (Constants.kt: none); every API path is served under it. */
    public static final String BASE_PATH = "";
    /** Request header that carries the login token ("Authorization: Bearer <token>" is read as well). */
    public static final String TOKEN_HEADER = "token";
    /** Route flags: LOGIN = needs a valid token (else TOKEN_INVALID), OPEN = token optional. */
    static final boolean LOGIN = true, OPEN = false;

    interface Handler { Object handle(Req r); }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    private record Route(String method, String path, boolean login, Handler handler) {}

    /** A handler's answer sent as plain JSON, without the envelope (outside services such as WeChat's OAuth). */
    record Plain(Object body) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final boolean QUIET = Boolean.getBoolean("stubserver.quiet");

    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();
    private HttpServer server;
    private ExecutorService pool;
    private Store store;

    /** Binds 127.0.0.1:port (0 = a free port), seeds the data and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = server.getAddress().getPort();
        store = new Store("http://127.0.0.1:" + bound, Long.getLong("stubserver.aiDelayMs", 3000L));
        exact.clear();
        patterns.clear();
        AccountApi.register(this, store);
        ContentApi.register(this, store);
        AiApi.register(this, store);
        WeChatApi.register(this, store);
        MineApi.register(this, store);
        VideoApi.register(this, store);
        TrackingApi.register(this, store);
        HairApi.register(this, store);
        HairDesignApi.register(this, store);
        CreationApi.register(this, store);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
        server.start();
        return bound;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
    }

    /** http://127.0.0.1:PORT + BASE_PATH: what the app's base URL setting gets. */
    public String baseUrl() { return store.base + BASE_PATH + "/"; }

    /** The last code sent to a phone number or e-mail address (also printed to stdout), for tests. */
    public String lastCode(String target) {
        synchronized (store) {
            Store.Code c = store.codes.get(target);
            return c == null ? null : c.code;
        }
    }

    /** The feedback kept, oldest first ({userId, feedbackContent, feedbackImg, feedbackTel, createTime}), for tests. */
    public List<Map<String, Object>> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    /** How often a user shared an invitation (invite-friend/statistic/add), for tests. */
    public int inviteShares(int userId) {
        synchronized (store) {
            Store.User u = store.users.get(userId);
            return u == null ? 0 : u.inviteShares;
        }
    }

    /** The push device token the app uploaded for the user logged in with this token ("" if none), for tests. */
    public String deviceTokenOf(String token) {
        synchronized (store) {
            Store.User u = store.userByToken(token);
            return u == null ? "" : u.deviceToken;
        }
    }

    /** The tracking reports received (JSON of each), for tests. */
    public List<String> trackingReports() {
        synchronized (TrackingApi.reports) {
            List<String> out = new ArrayList<>();
            for (JsonObject o : TrackingApi.reports) out.add(o.toString());
            return out;
        }
    }

    /** How many tracking reports were refused while the tracking server was down, for tests. */
    public int trackingRefused() { return TrackingApi.refused; }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer();
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stubserver] listening on " + s.baseUrl() + " (object store: http://127.0.0.1:" + port + "/oss/<bucket>/<key>)");
        Thread.currentThread().join();
    }

    // ---- routing -------------------------------------------------------------------------------------------

    void get(String path, boolean login, Handler h) { on("GET", path, login, h); }
    void post(String path, boolean login, Handler h) { on("POST", path, login, h); }
    void delete(String path, boolean login, Handler h) { on("DELETE", path, login, h); }

    private void on(String method, String path, boolean login, Handler h) {
        Route route = new Route(method, BASE_PATH + path, login, h);
        if (path.contains("{")) patterns.add(route); else exact.put(method + " " + route.path, route);
    }

    /** The route for a request; "{name}" segments of a route path match any one segment and fill vars. */
    private Route find(String method, String path, Map<String, String> vars) {
        Route r = exact.get(method + " " + path);
        if (r != null) return r;
        String[] p = path.split("/");
        for (Route t : patterns) {
            String[] q = t.path.split("/");
            boolean ok = t.method.equals(method) && q.length == p.length;
            for (int i = 0; ok && i < q.length; i++)
                if (q[i].startsWith("{")) vars.put(q[i].substring(1, q[i].length() - 1), p[i]); else ok = q[i].equals(p[i]);
            if (ok) return t;
            vars.clear();
        }
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            Map<String, String> vars = new HashMap<>();
            Route route = find(method, path, vars);
            if (route == null && !path.startsWith(BASE_PATH + "/app/") && !path.startsWith(BASE_PATH + "/user/")) {
                // the raw request target: the SDK's "//<key>" for an IP endpoint would otherwise parse as an authority
                objectStore(ex, method, ex.getRequestURI().toString().replaceFirst("[?#].*", ""));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            int code = OK;
            Object data = null;
            String msg = "success";
            try {
                if (route == null) throw new ApiError(NOT_FOUND, "no such endpoint: " + method + " " + path);
                Req req = new Req(method, path, query(ex.getRequestURI().getRawQuery()), vars, body(raw), token(ex));
                synchronized (store) {
                    store.tick();
                    req.user = store.userByToken(req.token);
                    if (route.login && req.user == null) throw new ApiError(TOKEN_INVALID, "token invalid, please log in");
                    data = route.handler.handle(req);
                }
            } catch (ApiError e) {
                code = e.code;
                msg = e.getMessage();
            } catch (RuntimeException e) {
                code = ERROR;
                msg = "server error: " + e;
                e.printStackTrace();
            }
            if (!QUIET || code != OK) System.out.println("[stubserver] " + method + " " + path + " -> " + code + (code == OK ? "" : " " + msg));
            if (data instanceof Plain p) { send(ex, 200, "application/json; charset=utf-8", GSON.toJson(p.body()).getBytes(StandardCharsets.UTF_8), null); return; }
            send(ex, code == UNAVAILABLE ? UNAVAILABLE : 200, "application/json; charset=utf-8", GSON.toJson(map("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        if (t == null || t.isEmpty()) t = ex.getRequestHeaders().getFirst("Authorization");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        return t == null ? "" : t.trim();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (part.isEmpty()) continue;
            q.put(decode(i < 0 ? part : part.substring(0, i)), i < 0 ? "" : decode(part.substring(i + 1)));
        }
        return q;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static JsonObject body(byte[] raw) {
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) return e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("value", e);
            return o;
        } catch (RuntimeException e) {
            throw new ApiError(ERROR, "request body is not JSON");
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes, String etag) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (etag != null) ex.getResponseHeaders().set("ETag", etag);
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    // ---- object store (OSS stand-in) -----------------------------------------------------------------------

    /** PUT stores the body, GET/HEAD return it. Keys: /oss/<bucket>/<key> and /<bucket>/<key> name one object;
     *  the OSS SDK sends //<key> for an IP endpoint (the endpoint stands for the bucket; it drops any endpoint path). */
    private void objectStore(HttpExchange ex, String method, String path) throws IOException {
        String key = path.startsWith("/oss/") ? path.substring(5) : path.substring(1);
        if (method.equals("PUT") || method.equals("POST")) {
            byte[] data = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Store.Obj o = store.putObject(key, data, type == null ? "application/octet-stream" : type);
            if (!QUIET) System.out.println("[stubserver] stored object " + key + " (" + data.length + " bytes)");
            send(ex, 200, null, new byte[0], o.etag);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            Store.Obj o = store.objects.get(key);
            if (o == null) send(ex, 404, "text/plain", ("no object " + key).getBytes(StandardCharsets.UTF_8), null);
            else send(ex, 200, o.type, o.data, o.etag);
        } else if (method.equals("DELETE")) { // OSS DeleteObject (an upload's expiry)
            store.objects.remove(key);
            send(ex, 204, null, new byte[0], null);
        } else {
            send(ex, 405, "text/plain", new byte[0], null);
        }
    }

    /** Hex digest (MD5 for ETags, SHA-256 for passwords). */
    static String hex(String algorithm, byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A w x h PNG with a diagonal blend of two colours (for seed pictures and generated AI images). */
    static byte[] png(int w, int h, int c1, int c2) {
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            rows.write(0);
            for (int x = 0; x < w; x++) {
                int t = (x + y) * 255 / Math.max(1, w + h - 2);
                for (int s = 16; s >= 0; s -= 8) rows.write((((c1 >> s) & 255) * (255 - t) + ((c2 >> s) & 255) * t) / 255);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(rows.toByteArray()); } catch (IOException e) { throw new IllegalStateException(e); }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- request and response helpers ----------------------------------------------------------------------

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A MyBatis-Plus page, the shape the app's paged beans read (records + current/size/total/pages). */
    static Map<String, Object> page(List<?> all, int current, int size) {
        current = Math.max(1, current);
        size = size <= 0 ? 10 : size;
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        return map("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size, "current", current,
                "pages", (all.size() + size - 1) / size, "orders", List.of(), "hitCount", false, "searchCount", true,
                "optimizeCountSql", true);
    }

    static final class Req {
        final String method, path, token;
        final Map<String, String> query, vars;
        final JsonObject body;
        Store.User user;

        Req(String method, String path, Map<String, String> query, Map<String, String> vars, JsonObject body, String token) {
            this.method = method; this.path = path; this.query = query; this.vars = vars; this.body = body; this.token = token;
        }

        /** A parameter from the path, the JSON body or the query, in that order. */
        JsonElement el(String k) {
            if (vars.containsKey(k)) return GSON.toJsonTree(vars.get(k));
            if (body.has(k) && !body.get(k).isJsonNull()) return body.get(k);
            return query.containsKey(k) ? GSON.toJsonTree(query.get(k)) : null;
        }

        boolean has(String k) { return el(k) != null; }

        String str(String k) {
            JsonElement e = el(k);
            return e == null ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        /** Like str, but a missing or empty value is an error. */
        String need(String k) {
            String v = str(k);
            if (v.isEmpty()) throw new ApiError(ERROR, k + " is required");
            return v;
        }

        int num(String k, int def) {
            String v = str(k);
            try { return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new ApiError(ERROR, k + " must be a number"); }
        }

        /** A list parameter: a JSON array, or a comma-separated string. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = el(k);
            if (e != null && e.isJsonArray()) for (JsonElement i : (JsonArray) e) out.add(i.isJsonPrimitive() ? i.getAsString() : i.toString());
            else for (String s : str(k).split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }

        Store.User me() { return user; }
    }
}
