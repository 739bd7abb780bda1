// Stand-in for the app's backend server, which can't be had here: the 37 endpoints of the app's
// ApiService (paths under api/), answered inside the {"status","msg","datas"} envelope.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Req;
import stubs.backend.Store.*;

import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

import static stubs.backend.BackendServer.bad;
import static stubs.backend.Store.obj;

final class AppApi {
    interface Handler { Object handle(Req r) throws Exception; }

    private final Store s;
    private final Outside outside;
    private final Detector detector;
    private final Map<String, Handler> routes = new HashMap<>();

    AppApi(Store s, Outside outside) {
        this.s = s;
        this.outside = outside;
        this.detector = new Detector(s);
        // users and member state
        route("POST", "api/Users/GetPhoneCode", this::getPhoneCode);
        route("POST", "api/Users/UserLogin", this::login);
        route("GET", "api/Users/UserInfo", r -> s.userInfo(user(r)));
        route("GET", "api/Users/RefreshToken", r -> { User u = user(r); s.issueToken(u); return s.userInfo(u); });
        route("POST", "api/Users/ModifyUserInfo", this::modifyUserInfo);
        route("GET", "api/Users/LogOff", r -> { s.deleteUser(user(r)); return true; });
        route("POST", "api/Users/FeedBack", this::feedBack);
        route("POST", "api/Users/Activate", this::activate);
        route("GET", "api/Member/MemberInfo", r -> s.memberInfo(user(r)));
        // goods and orders
        route("GET", "api/Goods/GetList", r -> JSON.parseObject(s.seed.getJSONObject("goods").toJSONString()));
        route("POST", "api/Order/GetOrderId", this::getOrderId);
        route("POST", "api/Order/ClientNotify", this::clientNotify);
        // plain content from the seed
        route("GET", "api/sl/GetList", this::languages);
        route("GET", "api/Discover/GetDiscoverType", r -> s.seed.getJSONObject("discover"));
        route("GET", "api/cache/GetFaceScore", r -> s.seed.getJSONArray("faceScore"));
        route("POST", "api/Customized/GetConfig", r -> s.seed.getJSONArray("config"));
        route("GET", "api/Utils/GetQiniuTk", r -> { user(r); return outside.qiniuTokenAnswer(); });
        // lessons
        route("POST", "api/Customized/LessonPackageList", this::lessonPackageList);
        route("POST", "api/Customized/LessonPackageRecommend", this::recommend);
        route("POST", "api/Customized/GetLessonPackageInfo", this::lessonPackageInfo);
        // customize plan
        route("POST", "api/CustomizedV2/StepTwo", r -> customizeData(makePlan(userOrGuest(r), r, false)));
        route("POST", "api/CustomizedV2/Skip", this::skip);
        route("POST", "api/CustomizedV2/StepTree", this::confirmPlan);
        route("POST", "api/Customized/DoCustomized", r -> { User u = user(r); return stepData(makePlan(u, r, false), u); });
        route("POST", "api/Customized/GetLastPlansById", this::lastPlansById);
        route("GET", "api/Customized/UserPlan", this::userPlan);
        // trainings
        route("POST", "api/Customized/Train", this::train);
        route("GET", "api/Customized/GetUserTrainToday", r -> trainedOn(user(r), LocalDate.now(r.zone()), r.zone()));
        route("POST", "api/Customized/GetUserTrainStatistics", r -> statistics(user(r), r.zone(), r.integer(0, "Days")));
        route("POST", "api/Customized/GetUserTrainStatisticsPlus", r -> statistics(user(r), r.zone(), 0));
        route("GET", "api/Customized/GetUserTrainRecently", this::recently);
        route("POST", "api/Customized/TrainImage", this::trainImage);
        // detection
        route("POST", "api/CustomizedV2/DoCustomizedv2", this::detect);
        route("POST", "api/CustomizedV2/CheckResult", this::checkResult);
        route("GET", "api/CustomizedV2/CheckResultDid", this::checkResultDid);
        route("GET", "api/CustomizedV2/CheckCount", r -> checksLeft(user(r), r.zone()) > 0);
        route("GET", "api/CustomizedV2/LastResultIndex", this::lastResultIndex);
    }

    private void route(String method, String path, Handler h) {
        routes.put(method + " " + path.toLowerCase(Locale.ROOT), h);
    }

    Object call(Req r, String path) throws Exception {
        String p = path.toLowerCase(Locale.ROOT);
        Handler h = routes.get(r.method + " " + p);
        if (h != null) return h.handle(r);
        for (String k : routes.keySet()) if (k.endsWith(" " + p)) throw bad("method " + r.method + " not allowed for " + path);
        throw new ApiError(404, "no such api: " + path);
    }

    // ---- who is asking ----

    /** The signed-in user from the token header; 777 when the token is missing, unknown or expired. */
    private User user(Req r) {
        User u = s.byToken(r.token());
        if (u == null) throw new ApiError(777, "token expired or invalid, please sign in again");
        return u;
    }

    /**
     * Onboarding endpoints (customize, first detection, launch check) answer before any sign-in:
     * without a token header the device's guest user (by the common "did" query parameter) is used,
     * and its userInfo, token included, goes back to the app. A token that is sent must be valid.
     */
    private User userOrGuest(Req r) {
        if (r.token() != null) return user(r);
        String did = r.query.getOrDefault("did", "").trim();
        if (did.isEmpty()) throw new ApiError(777, "token expired or invalid, please sign in again");
        return s.guestFor(did);
    }

    // ---- users ----

    private Object getPhoneCode(Req r) {
        String phone = r.str("phone");
        if (!phone.matches("\\+?\\d{5,15}")) throw bad("invalid phone number");
        String code = String.format("%06d", Store.RND.nextInt(1_000_000));
        long ttl = s.settings.getLongValue("phoneCodeSeconds");
        s.phoneCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + ttl * 1000)});
        return obj("phone", phone, "expiresIn", ttl);
    }

    private Object login(Req r) {
        String op = r.str("OpType").toLowerCase(Locale.ROOT), threeId;
        if (op.equals("phone")) {
            String code = r.str("PhoneCode");
            if (code.isEmpty()) throw bad("PhoneCode required");
            String phone = r.str("Phone", "Mobile", "ThreeId");
            if (phone.isEmpty()) phone = phoneForCode(code);   // the app's phone login body carries no phone
            String[] issued = s.phoneCodes.get(phone);
            if (issued == null || Long.parseLong(issued[1]) < System.currentTimeMillis())
                throw bad("no valid verification code for this phone, request a new one");
            if (!issued[0].equals(code)) throw bad("wrong verification code");
            s.phoneCodes.remove(phone);
            threeId = phone;
        } else if (op.equals("wx") || op.equals("qq")) {
            threeId = r.str("ThreeId");
            if (threeId.isEmpty()) throw bad("ThreeId (openid) required");
        } else throw bad("OpType must be phone, wx or qq");

        User u = s.byThreeId(op, threeId);
        if (u != null) {
            u.isNew = false;
        } else {
            User guest = s.byToken(r.token());
            u = guest != null && guest.threeId.isEmpty() ? guest : s.createUser(r.query.get("did"));
            u.isNew = true;
            u.opType = op;
            u.threeId = threeId;
        }
        if (u.nickName.isEmpty()) u.nickName = r.str("NickName");
        if (u.icon.isEmpty()) u.icon = r.str("Icon");
        if (u.gender.isEmpty() && r.get("Sex") != null) u.gender = r.integer(-1, "Sex") == 1 ? "male" : r.integer(-1, "Sex") == 0 ? "female" : "";
        if (u.intAge == 0) u.intAge = Math.max(0, r.integer(0, "Age"));
        s.issueToken(u);
        return s.userInfo(u);
    }

    private String phoneForCode(String code) {
        long now = System.currentTimeMillis();
        List<String> phones = new ArrayList<>();
        for (Map.Entry<String, String[]> e : s.phoneCodes.entrySet())
            if (e.getValue()[0].equals(code) && Long.parseLong(e.getValue()[1]) >= now) phones.add(e.getKey());
        if (phones.size() != 1) throw bad(phones.isEmpty() ? "wrong verification code" : "phone required");
        return phones.get(0);
    }

    private Object modifyUserInfo(Req r) {
        User u = user(r);
        boolean any = false;
        if (r.get("NickName") != null) {
            String n = r.str("NickName");
            if (n.isEmpty() || n.length() > s.settings.getIntValue("nameLimit")) throw bad("nickname must be 1.." + s.settings.getIntValue("nameLimit") + " characters");
            u.nickName = n;
            any = true;
        }
        if (r.get("icon") != null) {
            if (r.str("icon").isEmpty()) throw bad("icon must not be empty");
            u.icon = r.str("icon");
            any = true;
        }
        if (r.get("gender") != null) {
            String g = r.str("gender").toLowerCase(Locale.ROOT);
            if (!List.of("male", "female", "unknown").contains(g)) throw bad("gender must be male, female or unknown");
            u.gender = g;
            any = true;
        }
        if (r.get("IntAge") != null) {
            int age = r.integer(0, "IntAge");
            if (age < 1 || age > 120) throw bad("age must be 1..120");
            u.intAge = age;
            any = true;
        }
        if (!any) throw bad("nothing to modify (NickName, icon, gender or IntAge)");
        return true;
    }

    private Object feedBack(Req r) {
        User u = user(r);
        String text = r.str("content");
        if (text.isEmpty()) throw bad("feedback content is empty");
        if (text.length() > 2000) throw bad("feedback content is longer than 2000 characters");
        s.feedbacks.add(new Object[]{u.id, text, System.currentTimeMillis()});
        return true;
    }

    private Object activate(Req r) {
        String did = r.str("did");
        if (did.isEmpty()) did = r.query.getOrDefault("did", "");
        if (did.isEmpty()) throw bad("did required");
        long[] a = s.activations.computeIfAbsent(did, k -> new long[]{System.currentTimeMillis(), 0});
        a[1]++;
        return obj("did", did, "firstActivateTime", a[0], "count", a[1]);
    }

    // ---- orders ----

    private Object getOrderId(Req r) {
        User u = user(r);
        String goodsId = r.str("GoodsId");
        JSONObject g = s.goods(goodsId);
        if (g == null) throw bad("unknown goods " + goodsId);
        Order o = new Order();
        o.orderId = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%06d", Store.RND.nextInt(1_000_000));
        o.userKey = u.id;
        o.goodsId = goodsId;
        o.title = r.str("OrderName").isEmpty() ? g.getString("title") : r.str("OrderName");
        o.posId = r.str("posid");
        o.price = g.getString("price");
        o.days = g.getIntValue("days");
        o.type = g.getIntValue("type");
        o.createdAt = System.currentTimeMillis();
        s.orders.put(o.orderId, o);
        JSONObject pay = s.settings.getJSONObject("pay");
        return obj("orderId", o.orderId, "goodsId", goodsId, "parterId", pay.getString("parterId"),
                "mchCode", pay.getString("mchCode"), "price", o.price, "title", o.title);
    }

    /** Accepts the client's notice only for a paid order (only BackendServer.markOrderPaid pays one). */
    private Object clientNotify(Req r) {
        User u = user(r);
        Order o = s.orders.get(r.str("orderId"));
        if (o == null || o.userKey != u.id) throw bad("unknown order " + r.str("orderId"));
        if (!o.paid) throw bad("order " + o.orderId + " is not paid");
        return true;
    }

    // ---- plain content ----

    private Object languages(Req r) {
        long since;
        try {
            since = Long.parseLong(r.query.getOrDefault("LastUpdateTimeTs", "0").trim());
        } catch (NumberFormatException e) {
            throw bad("LastUpdateTimeTs must be a number");
        }
        long last = since;
        JSONArray list = new JSONArray();
        for (Object o : s.seed.getJSONArray("languages")) {
            long ts = ((JSONObject) o).getLongValue("updateTimeTs");
            last = Math.max(last, ts);
            if (ts > since) list.add(o);
        }
        return obj("lastUpdateTimeTs", last, "list", list);
    }

    // ---- lessons ----

    private static int pageSize(Req r) {
        int size = r.integer(10, "PageSize");
        if (size < 1 || size > 50) throw bad("PageSize must be 1..50");
        return size;
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.min(all.size(), index * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private List<JSONObject> pkgs(Collection<Integer> ids, boolean withLessons) {
        return ids.stream().map(id -> s.pkg(id, withLessons)).collect(Collectors.toList());
    }

    private static int overlap(List<String> a, List<String> b) {
        int n = 0;
        for (String x : a) if (b.contains(x)) n++;
        return n;
    }

    private List<String> listOf(JSONObject p, String key) {
        return p.getJSONArray(key).toJavaList(String.class);
    }

    /** Pages are counted from 0 here, as the home page sends them (0, then 1, ...). */
    private Object lessonPackageList(Req r) {
        int index = Math.max(0, r.integer(0, "PageIndex")), size = pageSize(r);
        List<String> parts = r.list("Parts");
        List<Integer> ids = s.packages.values().stream()
                .filter(p -> parts.isEmpty() || overlap(parts, listOf(p, "parts")) > 0)
                .sorted(Comparator.comparingInt(p -> p.getIntValue("sort")))
                .map(p -> p.getIntValue("id")).collect(Collectors.toList());
        return obj("article", index == 0 ? new ArrayList<>(s.articles.values()) : List.of(),
                "intervar", s.settings.getIntValue("articleInterval"), "lessonPackage", pkgs(page(ids, index, size), true));
    }

    /**
     * Pages are counted from 1 here, and 0 is read as 1: the home page and the exercise page ask
     * for page 0 once, the part page starts at 1 and counts up.
     */
    private Object recommend(Req r) {
        int index = Math.max(1, r.integer(1, "PageIndex")) - 1, size = pageSize(r), type = r.integer(0, "RecommendType");
        List<String> parts = r.list("Parts"), effects = r.list("Effects");
        List<Integer> ids = s.packages.values().stream()
                .filter(p -> parts.isEmpty() || overlap(parts, listOf(p, "parts")) > 0)
                .filter(p -> type <= 0 || p.getIntValue("recommendType") == type)
                .sorted(Comparator.<JSONObject>comparingInt(p -> -(overlap(parts, listOf(p, "parts")) + overlap(effects, listOf(p, "effects"))))
                        .thenComparingInt(p -> p.getIntValue("sort")))
                .map(p -> p.getIntValue("id")).collect(Collectors.toList());
        JSONObject j = new JSONObject(true);
        j.put("lessonPackage", pkgs(page(ids, index, size), true));
        return j;
    }

    private Object lessonPackageInfo(Req r) {
        int id = r.integer(0, "packageId", "id");
        if (!s.packages.containsKey(id)) throw bad("unknown lesson package " + id);
        return s.pkg(id, true);
    }

    // ---- customize plan ----

    private Plan makePlan(User u, Req r, boolean skip) {
        Plan p = new Plan();
        p.id = s.newId();
        p.userKey = u.id;
        p.createdAt = System.currentTimeMillis();
        p.detectId = r.integer(0, "TcId");
        Detection d = null;
        if (p.detectId > 0) {
            d = s.detections.get(p.detectId);
            if (d == null || d.userKey != u.id) throw bad("unknown detection " + p.detectId);
        }
        p.effects = r.list("Effects");
        p.parts = r.list("Parts");
        for (String e : p.effects) if (!listOf(s.settings, "effects").contains(e)) throw bad("unknown effect " + e);
        for (String part : p.parts) if (!listOf(s.settings, "parts").contains(part)) throw bad("unknown part " + part);
        if (!skip && p.parts.isEmpty()) throw bad("choose at least one part");
        p.gender = r.str("Gender").isEmpty() ? "unknown" : r.str("Gender").toLowerCase(Locale.ROOT);
        if (!List.of("male", "female", "unknown").contains(p.gender)) throw bad("gender must be male, female or unknown");
        p.age = r.integer(0, "AgeYear");
        if (p.age < 0 || p.age > 120) throw bad("AgeYear must be 0..120");
        p.nick = r.str("NickName");
        if (p.nick.length() > s.settings.getIntValue("nameLimit")) throw bad("NickName too long");

        // Each package scores 3 per chosen part, 2 per chosen effect and 2 per problem of the detection.
        List<String> problems = d == null ? List.of() : d.problems;
        Map<Integer, Integer> score = new HashMap<>();
        for (JSONObject pk : s.packages.values())
            score.put(pk.getIntValue("id"), 3 * overlap(p.parts, listOf(pk, "parts")) + 2 * overlap(p.effects, listOf(pk, "effects"))
                    + 2 * overlap(problems, listOf(pk, "problems")));
        boolean anyMatch = score.values().stream().anyMatch(v -> v > 0);
        p.packageIds = s.packages.values().stream()
                .filter(pk -> !anyMatch || score.get(pk.getIntValue("id")) > 0)
                .sorted(Comparator.<JSONObject>comparingInt(pk -> -score.get(pk.getIntValue("id"))).thenComparingInt(pk -> pk.getIntValue("sort")))
                .limit(s.settings.getIntValue("planSize")).map(pk -> pk.getIntValue("id")).collect(Collectors.toList());
        int base = d == null ? s.settings.getIntValue("baseBeauty") : d.data.getJSONObject("faceSkinData").getJSONObject("totalScore").getIntValue("totalScore");
        int gain = p.packageIds.stream().mapToInt(id -> Math.min(6, score.get(id))).sum() / 2;
        p.beauty = Math.min(99, base + gain);
        s.plans.put(p.id, p);
        if (!skip) {
            if (!p.nick.isEmpty()) u.nickName = p.nick;
            u.gender = p.gender;
            if (p.age > 0) u.intAge = p.age;
            u.effect = String.join(",", p.effects);
            u.part = String.join(",", p.parts);
        }
        return p;
    }

    private Object customizeData(Plan p) {
        return obj("beauty", p.beauty, "id", p.id, "plans", pkgs(p.packageIds, false));
    }

    /** Skip makes a plan from the seed order alone and confirms it at once (the app goes straight to the main page). */
    private Object skip(Req r) {
        User u = userOrGuest(r);
        Plan p = makePlan(u, r, true);
        p.confirmed = true;
        u.planId = p.id;
        return obj("beauty", Math.round(p.beauty), "id", p.id, "userInfo", s.userInfo(u),
                "plans", pkgs(p.packageIds, false));
    }

    private Plan ownPlan(User u, int id) {
        Plan p = s.plans.get(id);
        if (p == null || p.userKey != u.id) throw bad("unknown plan " + id);
        return p;
    }

    private Object confirmPlan(Req r) {
        User u = userOrGuest(r);
        Plan p = ownPlan(u, r.integer(0, "Id"));
        p.confirmed = true;
        u.planId = p.id;
        return obj("id", p.id, "planId", p.id, "userInfo", s.userInfo(u));
    }

    private Object lastPlansById(Req r) {
        User u = user(r);
        return stepData(ownPlan(u, r.integer(0, "id")), u);
    }

    private Object stepData(Plan p, User u) {
        JSONArray problems = new JSONArray(), states = new JSONArray();
        Detection d = s.detections.get(p.detectId);
        if (d != null) {
            int i = 0;
            for (Map.Entry<String, Integer> e : d.scores.entrySet()) {
                JSONObject band = s.faceBand(e.getKey(), e.getValue()), info = s.seed.getJSONObject("skinProblems").getJSONObject(e.getKey());
                JSONObject f = obj("id", ++i, "cate", e.getKey(), "title", info.getString("title"),
                        "degree", band.getString("problemTitile"), "rank", band.getIntValue("rating"),
                        "startScore", band.getIntValue("startScore"), "endScore", band.getIntValue("endScore"),
                        "effect", info.getString("effect"), "explain", info.getString("infomation"),
                        "images", info.getString("image"), "language", "",
                        "problemType", band.getIntValue("rating") < 2 ? 0 : 1, "sort", i);
                states.add(f);
                if (band.getIntValue("rating") < 2) problems.add(f);
            }
        }
        // threeCourtFiveEyes (face proportions) needs face landmarks; nothing here measures them.
        return obj("faceProblem", problems, "faceState", states, "lastPlans", p.id, "thisPlans", u.planId,
                "plans", pkgs(p.packageIds, false), "threeCourtFiveEyes", List.of(), "userInfo", s.userInfo(u));
    }

    private Object userPlan(Req r) {
        User u = user(r);
        Plan p = s.plans.get(u.planId);
        JSONArray out = new JSONArray();
        if (p == null) return out;
        // The plan is a sequence of days: a package is complete once trained to the end since the
        // plan was made, and the one after the last complete package is the one in training.
        int lastDone = -1;
        for (int i = 0; i < p.packageIds.size(); i++) {
            int id = p.packageIds.get(i);
            JSONObject item = s.pkg(id, true);
            boolean done = s.trainings.stream().anyMatch(t -> t.userKey == u.id && t.packageId == id && t.complete && t.at >= p.createdAt);
            item.put("trainComplete", done);
            if (done) lastDone = i;
            out.add(item);
        }
        for (int i = 0; i < out.size(); i++) out.getJSONObject(i).put("training", i == lastDone + 1);
        return out;
    }

    // ---- trainings ----

    private Object train(Req r) {
        User u = user(r);
        int pkg = r.integer(0, "packageId"), lesson = r.integer(0, "lessonId"), duration = r.integer(0, "duration");
        if (!s.packages.containsKey(pkg)) throw bad("unknown lesson package " + pkg);
        if (lesson != 0 && s.lesson(pkg, lesson) == null) throw bad("lesson " + lesson + " is not in package " + pkg);
        if (duration < 0 || duration > 86_400) throw bad("duration must be 0..86400 seconds");
        Training t = new Training();
        t.id = s.newId();
        t.userKey = u.id;
        t.packageId = pkg;
        t.lessonId = lesson;
        t.duration = duration;
        t.complete = r.bool("complete");
        t.isPlans = r.bool("IsPlans");
        t.at = System.currentTimeMillis();
        s.trainings.add(t);
        ZoneId z = r.zone();
        LocalDate today = LocalDate.now(z);
        JSONObject stats = statistics(u, z, 0);
        return obj("trainId", t.id,
                "todayDuration", mine(u).stream().filter(x -> day(x.at, z).equals(today)).mapToInt(x -> x.duration).sum(),
                "todayCount", mine(u).stream().filter(x -> day(x.at, z).equals(today) && x.complete).count(),
                "days", stats.get("days"), "complateCount", stats.get("complateCount"));
    }

    private List<Training> mine(User u) {
        return s.trainings.stream().filter(t -> t.userKey == u.id).collect(Collectors.toList());
    }

    private static LocalDate day(long ms, ZoneId z) { return Instant.ofEpochMilli(ms).atZone(z).toLocalDate(); }

    private boolean trainedOn(User u, LocalDate date, ZoneId z) {
        return mine(u).stream().anyMatch(t -> day(t.at, z).equals(date));
    }

    /** Sums the user's trainings (all, or the last windowDays days) into the Statistics shape. */
    private JSONObject statistics(User u, ZoneId z, int windowDays) {
        LocalDate today = LocalDate.now(z);
        List<Training> ts = mine(u).stream()
                .filter(t -> windowDays <= 0 || !day(t.at, z).isBefore(today.minusDays(windowDays - 1)))
                .collect(Collectors.toList());
        TreeSet<LocalDate> days = new TreeSet<>();
        Map<String, Integer> perPart = new LinkedHashMap<>();
        for (String part : listOf(s.settings, "parts")) perPart.put(part, 0);
        int total = 0, complete = 0;
        for (Training t : ts) {
            days.add(day(t.at, z));
            total += t.duration;
            if (t.complete) complete++;
            List<String> parts = listOf(s.packages.get(t.packageId), "parts");   // time is split evenly over the package's parts
            for (int i = 0; i < parts.size(); i++)
                perPart.merge(parts.get(i), t.duration / parts.size() + (i == 0 ? t.duration % parts.size() : 0), Integer::sum);
        }
        int streak = 0;
        for (LocalDate d = days.contains(today) ? today : today.minusDays(1); days.contains(d); d = d.minusDays(1)) streak++;
        int interval = days.isEmpty() ? 0 : (int) (today.toEpochDay() - days.last().toEpochDay());

        // Per-day rows for the last 30 days that have a training or a photo.
        LocalDate from = today.minusDays(29);
        TreeMap<LocalDate, JSONObject> rows = new TreeMap<>();
        for (Training t : ts) {
            LocalDate d = day(t.at, z);
            if (d.isBefore(from)) continue;
            JSONObject row = rows.computeIfAbsent(d, this::trainRow);
            row.put("duration", row.getIntValue("duration") + t.duration);
            if (t.complete) row.put("completeCount", row.getIntValue("completeCount") + 1);
        }
        for (Object[] img : s.trainImages) {
            LocalDate d = day((long) img[2], z);
            if ((int) img[0] == u.id && !d.isBefore(from)) rows.computeIfAbsent(d, this::trainRow).put("userTrainImage", img[1]);
        }
        // Train index 0..100: 40 for regular days, 30 for the streak, 30 for minutes, all over the last 30 days.
        long days30 = days.stream().filter(d -> !d.isBefore(from)).count();
        int minutes30 = rows.values().stream().mapToInt(o -> o.getIntValue("duration")).sum() / 60;
        int index = ts.isEmpty() ? 0 : (int) Math.max(1, Math.round(40 * Math.min(1, days30 / 20.0)
                + 30 * Math.min(1, streak / 7.0) + 30 * Math.min(1, minutes30 / 150.0)));

        JSONObject j = new JSONObject(true);
        List<String> bodyPart = perPart.entrySet().stream().filter(e -> e.getValue() > 0).map(Map.Entry::getKey).collect(Collectors.toList());
        j.put("bodyPart", bodyPart);
        j.put("bodyDuration", bodyPart.stream().map(perPart::get).collect(Collectors.toList()));
        j.put("complateCount", complete);
        j.put("continuDays", streak);
        j.put("days", days.size());
        j.put("duration", total);
        j.put("intervalDays", interval);
        j.put("train", new ArrayList<>(rows.values()));
        j.put("trainIndex", index);
        return j;
    }

    private JSONObject trainRow(LocalDate d) {
        return obj("date", d.toString(), "completeCount", 0, "duration", 0, "userTrainImage", "");
    }

    private Object recently(Req r) {
        User u = user(r);
        List<Training> ts = mine(u);
        ts.sort(Comparator.comparingLong((Training t) -> t.at).reversed());
        LinkedHashMap<Integer, Long> seen = new LinkedHashMap<>();
        for (Training t : ts) seen.putIfAbsent(t.packageId, t.at);
        JSONArray out = new JSONArray();
        for (Map.Entry<Integer, Long> e : seen.entrySet()) {
            if (out.size() == 10) break;
            JSONObject p = s.pkg(e.getKey(), true);
            p.put("date", day(e.getValue(), r.zone()).toString());
            out.add(p);
        }
        return out;
    }

    private Object trainImage(Req r) {
        User u = user(r);
        String url = r.str("UserTrainImage");
        if (!url.startsWith("http://") && !url.startsWith("https://")) throw bad("UserTrainImage must be an image URL");
        String domain = outside.qiniuDomain();
        if (url.startsWith(domain) && !s.uploads.containsKey(url.substring(domain.length())))
            throw bad("no uploaded file at " + url);
        s.trainImages.add(new Object[]{u.id, url, System.currentTimeMillis()});
        return true;
    }

    // ---- detection ----

    private int checksLeft(User u, ZoneId z) {
        LocalDate today = LocalDate.now(z);
        long used = s.detections.values().stream().filter(d -> d.userKey == u.id && day(d.at, z).equals(today)).count();
        return (int) Math.max(0, s.settings.getIntValue("dailyCheckQuota") - used);
    }

    private Object detect(Req r) throws Exception {
        User u = userOrGuest(r);
        if (checksLeft(u, r.zone()) <= 0) throw bad("no detections left today");
        byte[] img = Detector.imageOf(r);
        if (img.length == 0) throw bad("FaceImage is empty");
        Detection d = detector.detect(u, img);
        return detectData(d, u);
    }

    private JSONObject detectData(Detection d, User u) {
        JSONObject j = JSON.parseObject(d.data.toJSONString());
        j.put("userInfo", s.userInfo(u));
        return j;
    }

    private Detection ownDetection(User u, int id) {
        Detection d = s.detections.get(id);
        if (d == null || d.userKey != u.id) throw bad("unknown detection " + id);
        return d;
    }

    private Detection last(User u) {
        return s.detections.values().stream().filter(d -> d.userKey == u.id).max(Comparator.comparingLong(d -> d.at)).orElse(null);
    }

    private Object checkResult(Req r) {
        User u = user(r);
        return detectData(ownDetection(u, r.integer(0, "Id")), u);
    }

    private Object checkResultDid(Req r) {
        User u = userOrGuest(r);
        Detection d = last(u);
        return obj("id", d == null ? 0 : d.id, "planId", u.planId, "problem", d == null ? List.of() : d.problems,
                "userInfo", s.userInfo(u), "isAllow", checksLeft(u, r.zone()) > 0);
    }

    private Object lastResultIndex(Req r) {
        User u = user(r);
        Detection d = last(u);
        JSONArray scores = new JSONArray();
        if (d != null) {
            List<Map.Entry<String, Integer>> worstFirst = new ArrayList<>(d.scores.entrySet());
            worstFirst.sort(Map.Entry.comparingByValue());
            int i = 0;
            for (Map.Entry<String, Integer> e : worstFirst) {
                JSONObject info = s.seed.getJSONObject("skinProblems").getJSONObject(e.getKey());
                JSONObject sd = obj("id", ++i, "cate", e.getKey(), "score", (double) e.getValue(),
                        "rating", s.faceBand(e.getKey(), e.getValue()).getIntValue("rating"),
                        "title", info.getString("title"), "infomation", info.getString("infomation"),
                        "image", info.getString("image"),
                        "article", info.getJSONArray("articles").stream().map(a -> s.articles.get((Integer) a)).collect(Collectors.toList()),
                        "lessonPackages", pkgs(detector.packagesFor(e.getKey()), true));
                scores.add(sd);
            }
        }
        return obj("lastCheckId", d == null ? 0 : d.id, "scoreData", scores);
    }
}
