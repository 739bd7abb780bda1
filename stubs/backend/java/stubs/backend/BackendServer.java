// Stand-in for the app's backend server, which can't be had here. A small HTTP server on
// loopback (JDK com.sun.net.httpserver only, fastjson for JSON) that answers the app's API
// (api/...), plus stand-ins for the Qiniu upload host, the WeChat OAuth API and the pay
// sign service, and serves the placeholder media files.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubs.backend.Store.obj;

public final class BackendServer {
    /** Name of the header the token is read from; "Authorization" (optionally "Bearer ...") is accepted too. */
    public static final String TOKEN_HEADER = "token";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dir;
    final Store store;
    private final AppApi api;
    private final Outside outside;

    private BackendServer(int port, Path dir) throws Exception {
        this.dir = dir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(dir.resolve("seed.json"), "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        outside = new Outside(this);
        api = new AppApi(store, outside);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port), with seed.json and media/ from the stubs/backend folder. */
    public static BackendServer start(int port) {
        return start(port, findDir());
    }

    public static BackendServer start(int port, Path backendDir) {
        try {
            return new BackendServer(port, backendDir);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start: " + e, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test-only: marks an order paid (no HTTP route can). Returns false for an unknown order. */
    public boolean markOrderPaid(String orderId) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderId);
            if (o == null) return false;
            if (!o.paid) {
                o.paid = true;
                o.paidAt = System.currentTimeMillis();
            }
            return true;
        }
    }

    /** Test-only: the code last issued by GetPhoneCode for that phone, or null. */
    public String lastCodeFor(String phone) {
        synchronized (store) {
            String[] c = store.phoneCodes.get(phone);
            return c == null ? null : c[0];
        }
    }

    /** Test-only: issues a WeChat authorization code that the OAuth stand-in will map to this openid. */
    public String issueWechatCode(String openid) {
        return outside.issueWechatCode(openid);
    }

    /** Test-only: the token of a user by userId, or null. */
    public String tokenOf(String userId) {
        synchronized (store) {
            for (Store.User u : store.users.values()) if (u.userId.equals(userId)) return u.token;
            return null;
        }
    }

    /** Test-only: moves a user's trainings and photos so many days back, as if those days had passed. */
    public void backdate(String userId, int days) {
        long by = days * 86_400_000L;
        synchronized (store) {
            for (Store.User u : store.users.values()) {
                if (!u.userId.equals(userId)) continue;
                for (Store.Training t : store.trainings) if (t.userKey == u.id) t.at -= by;
                for (Object[] img : store.trainImages) if ((int) img[0] == u.id) img[2] = (long) img[2] - by;
            }
        }
    }

    /** Test-only: the feedback texts stored so far, oldest first. */
    public List<String> feedbacks() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Object[] f : store.feedbacks) out.add((String) f[1]);
            return out;
        }
    }

    /** Test-only: the bytes stored under an upload key, or null. */
    public byte[] uploaded(String key) {
        synchronized (store) {
            Store.Upload u = store.uploads.get(key);
            return u == null ? null : u.data.clone();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 9003);
        BackendServer s = start(port);
        System.out.println("backend stand-in on " + s.baseUrl());
        Thread.currentThread().join();
    }

    static Path findDir() {
        String prop = System.getProperty("backend.dir");
        if (prop != null) return Paths.get(prop);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.exists(p.resolve("stubs/backend/seed.json"))) return p.resolve("stubs/backend");
            if (Files.exists(p.resolve("seed.json")) && Files.isDirectory(p.resolve("media"))) return p;
        }
        throw new IllegalStateException("stubs/backend/seed.json not found; set -Dbackend.dir");
    }

    // ---- request plumbing ----

    @SuppressWarnings("serial")
    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String msg) { super(msg); this.status = status; }
    }

    static ApiError bad(String msg) { return new ApiError(400, msg); }

    /** One request: query, headers and a JSON body read with case-insensitive names. */
    static final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final byte[] body;
        private JSONObject json;
        private Map<String, Object> lower;
        Store.User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                query.putIfAbsent(k, v);    // the app may send a name twice; the first wins
            }
            body = ex.getRequestBody().readAllBytes();
        }

        static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        JSONObject json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
                } catch (Exception e) {
                    throw bad("body is not a JSON object");
                }
                if (json == null) json = new JSONObject();
                lower = new HashMap<>();
                for (Map.Entry<String, Object> e : json.entrySet()) lower.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue());
            }
            return json;
        }

        Object get(String... names) {
            json();
            for (String n : names) {
                Object v = lower.get(n.toLowerCase(Locale.ROOT));
                if (v != null) return v;
            }
            return null;
        }

        String str(String... names) {
            Object v = get(names);
            return v == null ? "" : v.toString().trim();
        }

        int integer(int def, String... names) {
            Object v = get(names);
            if (v == null || v.toString().trim().isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v.toString().trim());
            } catch (NumberFormatException e) {
                throw bad(names[0] + " must be a number");
            }
        }

        boolean bool(String... names) {
            Object v = get(names);
            return v != null && (Boolean.TRUE.equals(v) || "true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
        }

        List<String> list(String... names) {
            Object v = get(names);
            List<String> out = new ArrayList<>();
            if (v instanceof JSONArray) for (Object o : (JSONArray) v) { if (o != null && !o.toString().isBlank()) out.add(o.toString().trim()); }
            else if (v != null) for (String s : v.toString().split(",")) if (!s.isBlank()) out.add(s.trim());
            return out;
        }

        String token() {
            String t = header(TOKEN_HEADER);
            if (t == null || t.isBlank()) t = header("Authorization");
            if (t == null || t.isBlank()) return null;
            t = t.trim();
            return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
        }

        /** The time zone the app reports in its common "tz" query parameter (whole hours), else the server's. */
        ZoneId zone() {
            try {
                return ZoneOffset.ofHours(Integer.parseInt(query.get("tz")));
            } catch (Exception e) {
                return ZoneId.systemDefault();
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(ex);
            String p = r.path;
            if (p.startsWith("/api/payorder/")) outside.paySign(r);
            else if (p.startsWith("/sns/")) outside.wechat(r);
            else if (p.startsWith("/media/")) serveFile(ex, p.substring(7));
            else if (p.startsWith("/qiniu/")) outside.serveUpload(r, Req.dec(p.substring(7)));
            else if (p.equals("/v4/query")) outside.zone(r);
            else if (p.equals("/") && r.method.equals("POST")) outside.upload(r);
            else if (p.startsWith("/api/")) apiCall(r);
            else send(ex, 404, "application/json", envelope(404, "no route " + p, null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private void apiCall(Req r) throws IOException {
        byte[] out;
        try {
            Object datas;
            synchronized (store) {
                datas = api.call(r, r.path.substring(1));
            }
            out = envelope(200, "success", datas);
        } catch (ApiError e) {
            out = envelope(e.status, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(500, "server error: " + e, null);
        }
        send(r.ex, 200, "application/json; charset=utf-8", out);
    }

    static byte[] envelope(int status, String msg, Object datas) {
        return json(obj("status", status, "msg", msg, "datas", datas));
    }

    static byte[] json(Object o) {
        return JSON.toJSONString(o, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    static String mimeOf(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path media = dir.resolve("media").normalize();
        Path f = media.resolve(Req.dec(name)).normalize();
        if (!f.startsWith(media) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, mimeOf(f.getFileName().toString()), Files.readAllBytes(f));
    }
}
