// Stand-in for the app's backend server, which can't be had here: the face "detection".
// No served package does skin analysis, so this does NOT analyse skin. It takes simple
// measures of the posted photo (brightness, contrast, edge energy, redness, dark and
// low-saturation pixels in fixed regions of the frame, or byte statistics when the bytes are
// not a decodable image) and maps them to 40..98 scores per category. Same photo, same scores.
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import stubs.backend.BackendServer.Req;
import stubs.backend.Store.Detection;
import stubs.backend.Store.User;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.*;

import static stubs.backend.BackendServer.bad;
import static stubs.backend.Store.obj;

/**
 * Detector turns a posted photo into a stored skin detection. detect first calls measure, which
 * decodes the image or, failing that, reads its bytes. It maps each badness to a score and saves
 * the photo as an upload under detect/<userId>/<id>.jpg. It then builds the skin data, the top
 * summary and the problem groups from the store's face bands, seed and settings, and keeps the
 * result in the store's detections.
 */
final class Detector {
    static final String[] CATES = {"Wrinkle", "DarkEyeCircle", "Splash", "Acne", "BlackHeads", "Water", "Pore"};
    private final Store s;

    Detector(Store s) { this.s = s; }

    /** The photo: JSON {"FaceImage": "data:image/jpeg;base64,..."} as the app sends it, or a multipart part named FaceImage. */
    static byte[] imageOf(Req r) {
        String type = r.header("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Outside.Part p = Outside.multipart(r).get("FaceImage");
            if (p == null) throw bad("FaceImage part missing");
            return p.data;
        }
        String v = r.str("FaceImage");
        int comma = v.indexOf(',');
        if (v.startsWith("data:") && comma > 0) v = v.substring(comma + 1);
        try {
            return Base64.getMimeDecoder().decode(v);
        } catch (IllegalArgumentException e) {
            throw bad("FaceImage is not base64");
        }
    }

    /** Badness 0..1 for each of CATES, then overall brightness and saturation (0..1). */
    static double[] measure(byte[] img) {
        BufferedImage bi = null;
        try {
            bi = ImageIO.read(new ByteArrayInputStream(img));
        } catch (Exception ignored) {
        }
        return bi != null ? pixels(bi) : bytes(img);
    }

    private static final int N = 64;

    private static double[] pixels(BufferedImage bi) {
        double[][] lum = new double[N][N], sat = new double[N][N];
        boolean[][] red = new boolean[N][N];
        for (int y = 0; y < N; y++)
            for (int x = 0; x < N; x++) {
                int c = bi.getRGB(x * bi.getWidth() / N, y * bi.getHeight() / N), r = c >> 16 & 255, g = c >> 8 & 255, b = c & 255;
                int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
                lum[y][x] = 0.299 * r + 0.587 * g + 0.114 * b;
                sat[y][x] = max == 0 ? 0 : (max - min) / (double) max;
                red[y][x] = r > 90 && r > 1.25 * g;
            }
        // Fixed regions of a frontal, centred face: {x0, y0, x1, y1} as fractions of the frame.
        double[] forehead = {.2, .08, .8, .25}, eyes = {.2, .3, .8, .42}, nose = {.4, .4, .6, .65}, cheeks = {.1, .45, .9, .75};
        double[] m = new double[9];
        m[0] = clamp(edge(lum, forehead) * 10);
        m[1] = clamp((stat(lum, cheeks, false) - stat(lum, eyes, false)) / 60);
        m[2] = clamp(stat(lum, cheeks, true) / 40);
        m[3] = clamp(frac(red, cheeks) * 4);
        boolean[][] dark = new boolean[N][N];
        for (int y = 0; y < N; y++) for (int x = 0; x < N; x++) dark[y][x] = lum[y][x] < 60;
        m[4] = clamp(frac(dark, nose) * 4);
        m[8] = stat(sat, new double[]{0, 0, 1, 1}, false);
        m[5] = clamp((0.45 - m[8]) / 0.45);
        m[6] = clamp(edge(lum, nose) * 10);
        m[7] = stat(lum, new double[]{0, 0, 1, 1}, false) / 255;
        return m;
    }

    private static double stat(double[][] v, double[] reg, boolean std) {
        double sum = 0, sq = 0;
        int n = 0;
        for (int y = (int) (reg[1] * N); y < (int) (reg[3] * N); y++)
            for (int x = (int) (reg[0] * N); x < (int) (reg[2] * N); x++) { sum += v[y][x]; sq += v[y][x] * v[y][x]; n++; }
        double mean = sum / n;
        return std ? Math.sqrt(Math.max(0, sq / n - mean * mean)) : mean;
    }

    private static double edge(double[][] v, double[] reg) {
        double sum = 0;
        int n = 0;
        for (int y = (int) (reg[1] * N); y < (int) (reg[3] * N) && y + 1 < N; y++)
            for (int x = (int) (reg[0] * N); x < (int) (reg[2] * N) && x + 1 < N; x++) {
                sum += (Math.abs(v[y][x + 1] - v[y][x]) + Math.abs(v[y + 1][x] - v[y][x])) / 2;
                n++;
            }
        return sum / n / 255;
    }

    private static double frac(boolean[][] v, double[] reg) {
        int hit = 0, n = 0;
        for (int y = (int) (reg[1] * N); y < (int) (reg[3] * N); y++)
            for (int x = (int) (reg[0] * N); x < (int) (reg[2] * N); x++) { if (v[y][x]) hit++; n++; }
        return hit / (double) n;
    }

    /** Not an image: seven slices of the bytes, each judged by its byte entropy and mean. */
    private static double[] bytes(byte[] img) {
        double[] m = new double[9];
        long all = 0;
        for (byte b : img) all += b & 255;
        for (int i = 0; i < 7; i++) {
            int from = img.length * i / 7, to = Math.max(from + 1, img.length * (i + 1) / 7);
            int[] hist = new int[256];
            long sum = 0;
            for (int k = from; k < to && k < img.length; k++) { hist[img[k] & 255]++; sum += img[k] & 255; }
            int n = Math.max(1, Math.min(to, img.length) - from);
            double h = 0;
            for (int c : hist) if (c > 0) h -= c / (double) n * Math.log(c / (double) n) / Math.log(2);
            m[i] = clamp(0.5 * (1 - h / 8) + 0.5 * Math.abs(sum / (double) n - 127.5) / 127.5);
        }
        m[7] = all / (double) Math.max(1, img.length) / 255;
        m[8] = 0.3;
        return m;
    }

    private static double clamp(double v) { return Math.max(0, Math.min(1, v)); }

    private static int score(double bad) { return (int) Math.round(98 - bad * 58); }

    /** Packages that work on a problem category, at most three. */
    List<Integer> packagesFor(String cate) {
        List<Integer> ids = new ArrayList<>();
        for (JSONObject p : s.packages.values())
            if (ids.size() < 3 && p.getJSONArray("problems").contains(cate)) ids.add(p.getIntValue("id"));
        return ids;
    }

    Detection detect(User u, byte[] img) {
        double[] m = measure(img);
        Detection d = new Detection();
        d.id = s.newId();
        d.userKey = u.id;
        d.at = System.currentTimeMillis();
        int total = 0;
        for (int i = 0; i < CATES.length; i++) {
            d.scores.put(CATES[i], score(m[i]));
            total += score(m[i]);
        }
        total = Math.round(total / 7f);
        String key = "detect/" + u.userId + "/" + d.id + ".jpg";
        Store.Upload up = new Store.Upload();
        up.data = img;
        up.mime = "image/jpeg";
        up.hash = Outside.etag(img);
        s.uploads.put(key, up);
        String origin = s.baseUrl + "qiniu/" + key;

        JSONObject st = s.settings;
        int skinColor = (int) Math.round(m[7] * 100);
        int skinType = m[5] > 0.6 ? 0 : m[7] > 0.67 ? 1 : m[6] > 0.5 ? 3 : 2;    // dry, oily, neutral, combination
        int age = Math.max(16, Math.min(70, (u.intAge > 0 ? u.intAge : st.getIntValue("defaultAge")) + (75 - total) / 4));

        JSONObject fs = obj("totalScore", obj("totalScore", total), "age", age,
                "faceSkinType", obj("skinTypeNum", skinType, "skinType", desc("FaceSkinType", skinType)),
                "skinColor", obj("skinColorScore", skinColor, "skinColor", desc("SkinColor", skinColor)));
        JSONObject wrinkle = obj("wrinkleScore", score(m[0]), "wrinkleNum", (int) Math.round(m[0] * 20));
        split(wrinkle, wrinkle.getIntValue("wrinkleNum"), "foreHeadWrinkle", "midBrowWrinkle", "leftEyeBagWrinkle", "rightEyeBagWrinkle",
                "leftNasolabialWrinkle", "rightNasolabialWrinkle", "leftCheekWrinkle", "rightCheekWrinkle", "leftFacialWrinkle",
                "rightFacialWrinkle", "lipUpperSideWrinkle", "lipDownSideWrinkle");
        fs.put("wrinkle", wrinkle);
        fs.put("darkEyeCircle", obj("darkEyeCircleScore", score(m[1]), "darkEyeCircleStyle", m[1] > 0.6 ? 2 : m[1] > 0.3 ? 1 : 0));
        // splashRatio and blackHeadsRatio are percentages of the face, as the result pages show them.
        fs.put("splash", obj("splashScore", score(m[2]), "splashNum", (int) Math.round(m[2] * 15), "splashRatio", (float) (m[2] * 20)));
        JSONObject acne = obj("acneScore", score(m[3]), "acneNum", (int) Math.round(m[3] * 12), "smallPoxNum", (int) Math.round(m[3] * 6));
        split(acne, acne.getIntValue("acneNum"), "foreHeadAcneNum", "leftFaceAcneNum", "rightFaceAcneNum", "chinAcneNum", "noseAreaAcneNum", "upperLipAcneNum");
        split(acne, acne.getIntValue("smallPoxNum"), "foreHeadSmallPoxNum", "leftFaceSmallPoxNum", "rightFaceSmallPoxNum", "chinSmallPoxNum",
                "noseAreaSmallPoxNum", "upperLipSmallPoxNum");
        fs.put("acne", acne);
        fs.put("blackHeads", obj("blackHeadsScore", score(m[4]), "blackHeadsNum", (int) Math.round(m[4] * 40), "blackHeadsRatio", (float) (m[4] * 10)));
        double dry = m[5], ok = 1 - dry;
        fs.put("water", obj("waterScore", score(dry), "veryGoodRatio", (float) (ok * .5), "goodRatio", (float) (ok * .3),
                "generalRatio", (float) (ok * .2 + dry * .2), "poorRatio", (float) (dry * .4), "veryPoorRatio", (float) (dry * .4)));
        fs.put("pore", obj("poreScore", score(m[6]), "poreNum", (int) Math.round(m[6] * 50)));
        JSONObject urls = new JSONObject(true);
        for (String k : new String[]{"origin", "wrinkle", "antiWrinkle", "splash", "acne", "blackHeads", "blood", "darkEyeCircle",
                "eyeliftShow", "eyeliftShow_AntiWrinkle", "pore", "roughness", "texture", "water"})
            // No overlays are drawn: every view shows the posted photo, each under its own URL so
            // that an image loader takes none for another.
            urls.put(k, k.equals("origin") ? origin : origin + "?view=" + k);
        fs.put("urls", urls);

        int beauty = (int) Math.round(0.7 * total + 0.3 * skinColor);
        String beautyDesc = "";
        for (Object o : st.getJSONArray("beautyDescs"))
            if (beauty >= ((JSONObject) o).getIntValue("min")) { beautyDesc = ((JSONObject) o).getString("text"); break; }
        JSONObject top = obj("beautyScore", beauty, "ageScore", age, "skinColorDesc", desc("SkinColor", skinColor),
                "faceSkinTypeDesc", desc("FaceSkinType", skinType), "beautyDesc", beautyDesc);

        // Problems grouped by the rating of their face-score band (0 severe, 1 moderate, 2 mild).
        JSONArray groups = new JSONArray();
        JSONObject infos = s.seed.getJSONObject("skinProblems");
        for (int rating = 0; rating <= 2; rating++) {
            JSONArray list = new JSONArray();
            int i = 0;
            for (String cate : CATES) {
                int sc = d.scores.get(cate);
                JSONObject band = s.faceBand(cate, sc), info = infos.getJSONObject(cate);
                if (band.getIntValue("rating") != rating) continue;
                if (rating < 2) d.problems.add(cate.equals("BlackHeads") ? "Blackheads" : cate);   // the spelling the customize page looks for
                JSONObject p = obj("id", ++i, "cate", cate, "title", info.getString("title"), "problem", cate,
                        "problemTitile", band.getString("problemTitile"), "rating", rating,
                        "ratingTitle", st.getJSONArray("ratingTitles").getString(rating), "score", sc,
                        "startScore", band.getIntValue("startScore"), "endScore", band.getIntValue("endScore"),
                        "degree", band.getString("problemTitile"), "infomation", info.getString("infomation"),
                        "explain", info.getString("infomation"), "image", info.getString("image"), "images", info.getString("image"),
                        "effect", info.getString("effect"), "problemType", 0, "rank", rating, "sort", i, "defaultValue", 0);
                List<JSONObject> pk = new ArrayList<>();
                for (int id : packagesFor(cate)) pk.add(s.pkg(id, false));
                p.put("lessonPackages", pk);
                list.add(p);
            }
            if (!list.isEmpty()) groups.add(obj("rating", rating, "title", st.getJSONArray("ratingTitles").getString(rating), "list", list));
        }
        d.data = obj("id", d.id, "faceProblem", groups, "faceSkinData", fs, "problem", d.problems, "top", top);
        s.detections.put(d.id, d);
        return d;
    }

    private String desc(String cate, int value) {
        JSONObject band = s.faceBand(cate, value);
        return band == null ? "" : band.getString("problemTitile");
    }

    /** Spreads n over the named areas, the remainder to the first ones. */
    private static void split(JSONObject o, int n, String... areas) {
        for (int i = 0; i < areas.length; i++) o.put(areas[i], n / areas.length + (i < n % areas.length ? 1 : 0));
    }
}
