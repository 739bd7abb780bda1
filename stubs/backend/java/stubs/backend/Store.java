// Stand-in for the app's backend server, which can't be had here: in-memory state of the
// replacement backend (users, tokens, codes, orders, plans, trainings, detections, uploads)
// and the read-only content loaded from seed.json.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.*;

final class Store {
    static final long DAY = 86_400_000L;
    static final SecureRandom RND = new SecureRandom();

    static final class User {
        int id, intAge, planId;
        String userId, token, did = "", opType = "", threeId = "", nickName = "", icon = "",
                gender = "", effect = "", part = "";
        long expireDate, refreshDate, createdAt;
        boolean isNew = true;
    }

    static final class Order {
        String orderId, goodsId, title, posId, price;
        int userKey, days, type;
        long createdAt, paidAt;
        boolean paid;
    }

    static final class Plan {
        int id, userKey, detectId, age;
        List<String> effects = new ArrayList<>(), parts = new ArrayList<>();
        List<Integer> packageIds = new ArrayList<>();
        String gender = "", nick = "";
        float beauty;
        boolean confirmed;
        long createdAt;
    }

    static final class Training {
        int id, userKey, packageId, lessonId, duration;
        boolean complete, isPlans;
        long at;
    }

    static final class Detection {
        int id, userKey;
        long at;
        Map<String, Integer> scores = new LinkedHashMap<>();
        JSONObject data;            // DetectData without userInfo
        List<String> problems = new ArrayList<>();
    }

    static final class Upload {
        byte[] data;
        String mime, hash;
    }

    final String baseUrl;
    final JSONObject seed;
    final JSONObject settings;
    final Map<Integer, JSONObject> packages = new LinkedHashMap<>();   // seed order
    final Map<Integer, JSONObject> articles = new LinkedHashMap<>();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>();
    final Map<String, String[]> phoneCodes = new HashMap<>();        // phone -> {code, expiresAtMs}
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Plan> plans = new LinkedHashMap<>();
    final List<Training> trainings = new ArrayList<>();
    final List<Object[]> trainImages = new ArrayList<>();            // {userKey, url, atMs}
    final Map<Integer, Detection> detections = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final List<Object[]> feedbacks = new ArrayList<>();              // {userKey, text, atMs}
    final Map<String, long[]> activations = new LinkedHashMap<>();   // did -> {first, count}
    private int nextId = 1000;

    Store(Path seedFile, String baseUrl) throws Exception {
        this.baseUrl = baseUrl;
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        seed = JSON.parseObject(text.replace("{base}", baseUrl));
        settings = seed.getJSONObject("settings");
        JSONObject media = settings.getJSONObject("lessonDefaults"), pkgDefaults = settings.getJSONObject("packageDefaults");
        for (Object o : seed.getJSONArray("lessonPackages")) {
            JSONObject p = (JSONObject) o;
            for (String k : pkgDefaults.keySet()) p.putIfAbsent(k, pkgDefaults.get(k));
            p.putIfAbsent("ssName", p.getString("title"));
            int sort = 0;
            for (Object l : p.getJSONArray("lessons")) {
                JSONObject lesson = (JSONObject) l;
                for (String k : media.keySet()) lesson.putIfAbsent(k, media.get(k));
                lesson.put("packageId", p.getIntValue("id"));
                lesson.putIfAbsent("sort", ++sort);
                lesson.putIfAbsent("ssName", lesson.getString("title"));
            }
            packages.put(p.getIntValue("id"), p);
        }
        for (Object o : seed.getJSONArray("articles")) articles.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        // Each language's texts are the app's bundled ones (src/main/assets/lang/lang.json), by code.
        Path bundled = seedFile.toAbsolutePath().getParent().resolve("../../src/main/assets/lang/lang.json").normalize();
        JSONArray texts = JSON.parseArray(new String(Files.readAllBytes(bundled), StandardCharsets.UTF_8));
        for (Object o : seed.getJSONArray("languages")) {
            JSONObject language = (JSONObject) o;
            for (Object t : texts) {
                if (language.getString("code").equals(((JSONObject) t).getString("code"))) {
                    language.put("systemContent", ((JSONObject) t).getString("systemContent"));
                }
            }
        }
    }

    /** A JSON object with keys in the given order: obj("a", 1, "b", 2). */
    static JSONObject obj(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    synchronized int newId() { return ++nextId; }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- users and tokens ----

    User createUser(String did) {
        User u = new User();
        u.id = newId();
        u.userId = String.valueOf(10_000_000 + u.id);
        u.did = did == null ? "" : did;
        u.createdAt = System.currentTimeMillis();
        users.put(u.id, u);
        issueToken(u);
        return u;
    }

    void issueToken(User u) {
        if (u.token != null) byToken.remove(u.token);
        long now = System.currentTimeMillis();
        u.token = randomHex(16);
        u.expireDate = now + settings.getIntValue("tokenDays") * DAY;
        u.refreshDate = now + settings.getIntValue("tokenDays") * DAY / 2;
        byToken.put(u.token, u);
    }

    User byToken(String token) {
        User u = token == null ? null : byToken.get(token);
        return u != null && u.expireDate > System.currentTimeMillis() ? u : null;
    }

    /** A guest is a user created for a device before any sign-in; it has no threeId. */
    User guestFor(String did) {
        for (User u : users.values()) if (u.threeId.isEmpty() && !u.did.isEmpty() && u.did.equals(did)) return u;
        return createUser(did);
    }

    User byThreeId(String opType, String threeId) {
        for (User u : users.values()) if (u.opType.equals(opType) && u.threeId.equals(threeId)) return u;
        return null;
    }

    void deleteUser(User u) {
        users.remove(u.id);
        byToken.remove(u.token);
        plans.values().removeIf(p -> p.userKey == u.id);
        trainings.removeIf(t -> t.userKey == u.id);
        trainImages.removeIf(t -> (int) t[0] == u.id);
        detections.values().removeIf(d -> d.userKey == u.id);
        feedbacks.removeIf(f -> (int) f[0] == u.id);
        // Orders stay: they are payment records, not profile data.
    }

    // ---- membership, only from paid orders ----

    JSONObject memberInfo(User u) {
        long end = 0, begin = 0, now = System.currentTimeMillis();
        int type = 0;
        List<Order> paid = new ArrayList<>();
        for (Order o : orders.values()) if (o.userKey == u.id && o.paid) paid.add(o);
        paid.sort(Comparator.comparingLong(o -> o.paidAt));
        for (Order o : paid) {
            long start = Math.max(o.paidAt, end);
            if (start > end) begin = start;        // a gap starts a new membership period
            end = start + o.days * DAY;
            type = o.type;
        }
        return obj("type", end > now ? type : 0, "beginTimeTs", begin, "endTimeTs", end, "isMember", end > now);
    }

    JSONObject userInfo(User u) {
        return obj("id", u.id, "isNew", u.isNew, "userId", u.userId, "icon", u.icon, "authToken", u.token,
                "gender", u.gender, "nickName", u.nickName, "threeId", u.threeId, "expireDate", u.expireDate,
                "refreshDate", u.refreshDate, "memberInfo", memberInfo(u), "effect", u.effect, "intAge", u.intAge,
                "part", u.part);
    }

    // ---- seed content ----

    JSONObject goods(String goodsId) {
        JSONObject g = seed.getJSONObject("goods");
        for (String list : new String[]{"payGoods", "exitPayGoods"})
            for (Object o : g.getJSONArray(list))
                if (((JSONObject) o).getString("goodsId").equals(goodsId)) return (JSONObject) o;
        return null;
    }

    /** One package in the union of the shapes the app reads (LessonPackage, LessonPackages, StepPlanData, UserPlanItem). */
    JSONObject pkg(int id, boolean withLessons) {
        JSONObject p = packages.get(id);
        JSONObject j = new JSONObject(true);
        for (String k : new String[]{"id", "title", "ssName", "cover", "coverTwo", "description", "explain",
                "effectDescription", "actionPoints", "recommendType", "sort", "language", "effects", "parts", "problems"})
            j.put(k, p.get(k));
        JSONArray lessons = p.getJSONArray("lessons");
        int duration = 0, free = 0;
        StringJoiner ids = new StringJoiner(",");
        for (Object o : lessons) {
            JSONObject l = (JSONObject) o;
            duration += l.getIntValue("duration") * l.getIntValue("repeat");
            if (l.getIntValue("member") == 0) free++;
            ids.add(l.getString("id"));
        }
        j.put("duration", duration);
        j.put("freeCount", free);
        j.put("lessonsId", ids.toString());
        j.put("effect", String.join(",", p.getJSONArray("effects").toJavaList(String.class)));
        j.put("part", String.join(",", p.getJSONArray("parts").toJavaList(String.class)));
        j.put("problem", String.join(",", p.getJSONArray("problems").toJavaList(String.class)));
        JSONArray dict = new JSONArray();
        JSONObject problems = seed.getJSONObject("skinProblems");
        for (Object cate : p.getJSONArray("problems")) {
            dict.add(obj("k", cate, "v", problems.getJSONObject((String) cate).getString("title")));
        }
        j.put("problemDict", dict);
        if (withLessons) j.put("lessons", JSON.parseArray(lessons.toJSONString()));
        return j;
    }

    JSONObject lesson(int packageId, int lessonId) {
        JSONObject p = packages.get(packageId);
        if (p == null) return null;
        for (Object o : p.getJSONArray("lessons")) if (((JSONObject) o).getIntValue("id") == lessonId) return (JSONObject) o;
        return null;
    }

    JSONObject faceBand(String cate, int score) {
        for (Object o : seed.getJSONArray("faceScore")) {
            JSONObject b = (JSONObject) o;
            if (b.getString("cate").equalsIgnoreCase(cate) && score >= b.getIntValue("startScore") && score <= b.getIntValue("endScore"))
                return b;
        }
        return null;
    }
}
