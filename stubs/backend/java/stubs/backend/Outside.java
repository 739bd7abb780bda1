// Stand-in for the app's backend server, which can't be had here: the outside services the app
// talks to besides its own API, served by the same loopback server:
//  - Qiniu: upload tokens (AK:sign:policy), the form upload the Android SDK's UploadManager posts
//    to "/" (fields token, key, file, optional crc32), zone query /v4/query, stored files under /qiniu/
//  - WeChat OAuth: /sns/oauth2/access_token, /sns/oauth2/refresh_token, /sns/userinfo
//  - the pay sign service: /api/payorder/getsignstr, checking and making signatures the way the
//    app's pay page makes them. It never marks an order paid.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Req;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.zip.CRC32;

import static stubs.backend.BackendServer.bad;
import static stubs.backend.BackendServer.send;
import static stubs.backend.Store.obj;

/**
 * Outside answers the Qiniu, WeChat OAuth and pay sign routes over state kept in memory and the
 * shared Store, and it takes a lock on the Store around each change to that state. Its checks are
 * lighter than those of the real services: upload tokens are tested only for signature, deadline
 * and scope, and WeChat codes and tokens never expire.
 */
final class Outside {
    private final BackendServer server;
    private final Store s;
    // WeChat OAuth state: code -> openid, used codes, access token -> openid, refresh token -> openid
    private final Map<String, String> wxCodes = new HashMap<>(), wxAccess = new HashMap<>(), wxRefresh = new HashMap<>();
    private final Set<String> wxUsed = new HashSet<>();

    Outside(BackendServer server) {
        this.server = server;
        this.s = server.store;
    }

    // ---------------- Qiniu ----------------

    String qiniuDomain() { return s.baseUrl + "qiniu/"; }

    JSONObject qiniuTokenAnswer() {
        JSONObject q = s.settings.getJSONObject("qiniu");
        JSONObject policy = obj("scope", q.getString("bucket"),
                "deadline", System.currentTimeMillis() / 1000 + q.getLongValue("tokenSeconds"));
        String encoded = b64(JSON.toJSONString(policy).getBytes(StandardCharsets.UTF_8));
        return obj("token", q.getString("accessKey") + ":" + b64(hmacSha1(q.getString("secretKey"), encoded)) + ":" + encoded,
                "domain", qiniuDomain());
    }

    void upload(Req r) throws IOException {
        int code = 200;
        JSONObject out = new JSONObject(true);
        try {
            Map<String, Part> form = multipart(r);
            Part file = form.get("file");
            JSONObject policy = checkUpToken(form.containsKey("token") ? form.get("token").text() : null);
            if (file == null) throw new ApiError(400, "file not specified");
            String key = form.containsKey("key") ? form.get("key").text() : null, hash = etag(file.data);
            String scope = policy.getString("scope");
            if (scope.contains(":") && !scope.substring(scope.indexOf(':') + 1).equals(key))
                throw new ApiError(403, "key doesn't match with scope");
            if (form.containsKey("crc32")) {
                CRC32 crc = new CRC32();
                crc.update(file.data);
                if (!form.get("crc32").text().equals(String.valueOf(crc.getValue()))) throw new ApiError(406, "crc32 not match");
            }
            if (key == null) key = hash;
            synchronized (s) {
                Store.Upload old = s.uploads.get(key);
                if (old != null && !old.hash.equals(hash)) throw new ApiError(614, "file exists");
                Store.Upload up = new Store.Upload();
                up.data = file.data;
                up.hash = hash;
                up.mime = file.type != null ? file.type : BackendServer.mimeOf(key);
                s.uploads.put(key, up);
            }
            out.put("hash", hash);
            out.put("key", key);
        } catch (ApiError e) {
            code = e.status;
            out.put("error", e.getMessage());
        }
        r.ex.getResponseHeaders().set("X-Reqid", Store.randomHex(8));
        send(r.ex, code, "application/json", BackendServer.json(out));
    }

    private JSONObject checkUpToken(String token) {
        if (token == null || token.isEmpty()) throw new ApiError(401, "token not specified");
        String[] p = token.split(":");
        JSONObject q = s.settings.getJSONObject("qiniu");
        if (p.length != 3 || !p[0].equals(q.getString("accessKey")) || !p[1].equals(b64(hmacSha1(q.getString("secretKey"), p[2]))))
            throw new ApiError(401, "bad token");
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(p[2]), StandardCharsets.UTF_8));
        // Qiniu enforces more put-policy fields than this, such as size limits, returnBody or
        // insertOnly, but here only the signature, the deadline and, in upload, the scope are
        // checked.
        if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) throw new ApiError(401, "token out of date");
        return policy;
    }

    void serveUpload(Req r, String key) throws IOException {
        Store.Upload up;
        synchronized (s) {
            up = s.uploads.get(key);
        }
        if (up == null) send(r.ex, 404, "application/json", "{\"error\":\"Document not found\"}".getBytes(StandardCharsets.UTF_8));
        else send(r.ex, 200, up.mime, up.data);
    }

    /** Zone query of the SDK's automatic zone: every host is this server. */
    void zone(Req r) throws IOException {
        String host = "127.0.0.1:" + server.port();
        JSONObject hosts = JSON.parseObject("{\"region\":\"z0\",\"ttl\":86400,\"up\":{\"domains\":[\"" + host
                + "\"]},\"io\":{\"domains\":[\"" + host + "\"]}}");
        send(r.ex, 200, "application/json", BackendServer.json(Map.of("hosts", List.of(hosts))));
    }

    /** Qiniu's etag: for up to 4 MiB, 0x16 + SHA-1; above, 0x96 + SHA-1 of the 4 MiB blocks' SHA-1s; URL-safe base64. */
    static String etag(byte[] data) {
        int block = 4 << 20;
        if (data.length <= block) return b64(concat(new byte[]{0x16}, sha1(data, 0, data.length)));
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += block) all.writeBytes(sha1(data, off, Math.min(block, data.length - off)));
        byte[] sums = all.toByteArray();
        return b64(concat(new byte[]{(byte) 0x96}, sha1(sums, 0, sums.length)));
    }

    // ---------------- WeChat OAuth ----------------

    String issueWechatCode(String openid) {
        synchronized (s) {
            String code = Store.randomHex(16);
            wxCodes.put(code, openid);
            return code;
        }
    }

    void wechat(Req r) throws IOException {
        JSONObject out;
        synchronized (s) {
            out = wechatAnswer(r);
        }
        send(r.ex, 200, "application/json; charset=utf-8", BackendServer.json(out));
    }

    private JSONObject wechatAnswer(Req r) {
        Map<String, String> q = r.query;
        switch (r.path) {
            case "/sns/oauth2/access_token": {
                if (q.getOrDefault("appid", "").isEmpty()) return wxError(40013, "invalid appid");
                // Any non-empty appid and secret are accepted here, whereas WeChat checks both
                // against a registered app and answers 40013 or 40125 when they do not match.
                if (q.getOrDefault("secret", "").isEmpty()) return wxError(40125, "invalid appsecret");
                if (!"authorization_code".equals(q.get("grant_type"))) return wxError(40002, "invalid grant_type");
                String code = q.getOrDefault("code", "");
                if (code.isEmpty()) return wxError(41008, "missing code");
                // Codes here are refused only once they have been used, and unused codes never
                // lapse, whereas a WeChat code also expires a few minutes after it is issued.
                if (!wxUsed.add(code)) return wxError(40163, "code been used");
                // A code not issued by issueWechatCode stands for a user of its own, fixed by appid and code.
                String openid = wxCodes.containsKey(code) ? wxCodes.remove(code)
                        : "o" + b64(digest("SHA-1", (q.get("appid") + ":" + code).getBytes(StandardCharsets.UTF_8))).substring(0, 27);
                String refresh = Store.randomHex(20);
                wxRefresh.put(refresh, openid);
                return wxToken(openid, refresh);
            }
            case "/sns/oauth2/refresh_token": {
                if (q.getOrDefault("appid", "").isEmpty()) return wxError(40013, "invalid appid");
                if (!"refresh_token".equals(q.get("grant_type"))) return wxError(40002, "invalid grant_type");
                // Refresh tokens kept in wxRefresh stay valid for as long as the server runs,
                // whereas a WeChat refresh token lasts about thirty days.
                String openid = wxRefresh.get(q.getOrDefault("refresh_token", ""));
                if (openid == null) return wxError(40030, "invalid refresh_token");
                return wxToken(openid, q.get("refresh_token"));
            }
            case "/sns/userinfo": {
                String openid = wxAccess.get(q.getOrDefault("access_token", ""));
                if (openid == null) return wxError(40001, "invalid credential, access_token is invalid or not latest");
                if (!openid.equals(q.get("openid"))) return wxError(40003, "invalid openid");
                return obj("openid", openid, "nickname", "WeChat " + openid.substring(1, 7), "sex", 0, "language", "zh_CN",
                        "city", "", "province", "", "country", "CN", "headimgurl", s.baseUrl + "media/cover.png",
                        "privilege", List.of(), "unionid", "u" + openid.substring(1));
            }
            default:
                return wxError(40066, "invalid url");
        }
    }

    private JSONObject wxToken(String openid, String refresh) {
        String access = Store.randomHex(20);
        wxAccess.put(access, openid);
        // expires_in is only reported, because entries in wxAccess are never removed. Every access
        // token issued here keeps working, whereas a WeChat access token stops working after two
        // hours.
        return obj("access_token", access, "expires_in", 7200, "refresh_token", refresh, "openid", openid,
                "scope", "snsapi_userinfo", "unionid", "u" + openid.substring(1));
    }

    private static JSONObject wxError(int code, String msg) {
        return obj("errcode", code, "errmsg", msg);
    }

    // ---------------- pay sign service ----------------

    void paySign(Req r) throws IOException {
        JSONObject out = new JSONObject(true);
        try {
            JSONObject data;
            synchronized (s) {
                data = signOrder(r);
            }
            out.put("status", 200);
            out.put("data", data);
        } catch (ApiError e) {
            out.put("status", e.status);
            out.put("msg", e.getMessage());
        }
        send(r.ex, 200, "application/json; charset=utf-8", BackendServer.json(out));
    }

    /** MD5 hex of the non-empty parameters sorted by name as k=v joined by &, PrivateKey included: as the app's pay page signs. */
    String sign(Map<String, String> params) {
        TreeMap<String, String> all = new TreeMap<>(params);
        all.remove("sign");
        all.put("PrivateKey", s.settings.getJSONObject("pay").getString("privateKey"));
        StringJoiner j = new StringJoiner("&");
        all.forEach((k, v) -> { if (v != null && !v.isEmpty()) j.add(k + "=" + v); });
        byte[] d = digest("MD5", j.toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private JSONObject signOrder(Req r) {
        if (!r.path.equalsIgnoreCase("/api/payorder/getsignstr")) throw new ApiError(404, "no route " + r.path);
        Map<String, String> q = r.query;
        if (q.getOrDefault("sign", "").isEmpty()) throw bad("sign missing");
        if (!sign(q).equalsIgnoreCase(q.get("sign"))) throw bad("bad sign");
        long ts;
        try {
            ts = Long.parseLong(q.getOrDefault("Timestamp", ""));
        } catch (NumberFormatException e) {
            throw bad("Timestamp missing");
        }
        if (Math.abs(System.currentTimeMillis() / 1000 - ts) > 600) throw bad("Timestamp out of range");
        Store.Order o = s.orders.get(q.getOrDefault("ExtraData", ""));
        if (o == null) throw bad("unknown order " + q.get("ExtraData"));
        if (!o.goodsId.equals(q.get("goodsid"))) throw bad("goodsid does not match the order");
        Store.User u = s.users.get(o.userKey);
        String who = q.getOrDefault("WnlUserId", "");
        if (u == null || (!who.isEmpty() && !who.equals(u.userId))) throw bad("order belongs to another user");
        if (o.paid) throw bad("order already paid");
        JSONObject pay = s.settings.getJSONObject("pay");
        long now = System.currentTimeMillis() / 1000;
        String body;
        if ("1".equals(q.get("payType"))) {        // WeChat: k=v pairs joined by <br>, "=" in package written _WNL_
            Map<String, String> req = new LinkedHashMap<>();
            req.put("appid", pay.getString("wxAppId"));
            req.put("partnerid", pay.getString("wxMchId"));
            req.put("prepayid", "wx" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + Store.randomHex(8));
            req.put("package", "Sign=WXPay");
            req.put("noncestr", Store.randomHex(16));
            req.put("timestamp", String.valueOf(now));
            req.put("sign", sign(req));
            StringJoiner j = new StringJoiner("<br>");
            req.forEach((k, v) -> j.add(k + "=" + v.replace("=", "_WNL_")));
            body = j.toString();
        } else if ("2".equals(q.get("payType"))) { // Alipay: an order string of URL-encoded k=v pairs
            Map<String, String> req = new TreeMap<>();
            req.put("app_id", pay.getString("alipayAppId"));
            req.put("biz_content", JSON.toJSONString(Map.of("out_trade_no", o.orderId, "total_amount", o.price,
                    "subject", o.title, "product_code", "QUICK_MSECURITY_PAY")));
            req.put("charset", "utf-8");
            req.put("method", "alipay.trade.app.pay");
            req.put("sign_type", "MD5");
            req.put("timestamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            req.put("version", "1.0");
            req.put("sign", sign(req));
            StringJoiner j = new StringJoiner("&");
            req.forEach((k, v) -> j.add(k + "=" + URLEncoder.encode(v, StandardCharsets.UTF_8)));
            body = j.toString();
        } else throw bad("payType must be 1 (WeChat) or 2 (Alipay)");
        return obj("orderId", o.orderId, "data", body);
    }

    // ---------------- multipart and helpers ----------------

    static final class Part {
        String name, filename, type;
        byte[] data;

        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    static Map<String, Part> multipart(Req r) {
        String type = r.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new ApiError(400, "multipart/form-data with a boundary expected");
        String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] b = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;   // closing delimiter
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) throw new ApiError(400, "broken multipart body");
            Part p = new Part();
            for (String line : new String(b, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String l = line.toLowerCase(Locale.ROOT);
                if (l.startsWith("content-disposition:")) {
                    p.name = param(line, "name");
                    p.filename = param(line, "filename");
                } else if (l.startsWith("content-type:")) p.type = line.substring(13).trim();
            }
            p.data = Arrays.copyOfRange(b, headEnd + 4, next);
            if (p.name != null) parts.put(p.name, p);
            pos = next + 2;
        }
        return parts;
    }

    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int k = 0; k < needle.length; k++) if (hay[i + k] != needle[k]) continue outer;
            return i;
        }
        return -1;
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().encodeToString(b); }

    static byte[] sha1(byte[] b, int off, int len) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(b, off, len);
            return md.digest();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] digest(String alg, byte[] b) {
        try {
            return MessageDigest.getInstance(alg).digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha1(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
