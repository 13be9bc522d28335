// Stand-in for the app's backend (not available here): the hairstyle library — the hair store (hairstyles with
// their features, an age range and a sex), recommendations for an age and sex, "guess you like" picks and
// recommendation rows, feature filters with paging, likes and the liked list, a hairstyle's detail and the images
// users made with it (praised per user), and the AI hairstyle image: a picture derived from the request (the user's
// photo and the hairstyle), kept, collected and listed for publishing. Sex codes as the app's screens send them:
// 1 woman, 2 man (0 or less = any).
package stubserver;

import static stubserver.StubServer.*;
import java.util.*;
import java.util.stream.*;

final class HairApi {
    private HairApi() {}

    /** Feature facets: {type id, name, english name, details {id, name, english name}...}; "性别" the app skips. */
    static final Object[][] FEATURES = {
        {1, "性别", "Sex", new Object[][] {{1, "女", "Woman"}, {2, "男", "Man"}}},
        {2, "长度", "Length", new Object[][] {{11, "长发", "Long"}, {12, "中发", "Medium"}, {13, "短发", "Short"}}},
        {3, "卷度", "Curl", new Object[][] {{21, "直发", "Straight"}, {22, "卷发", "Curly"}}},
        {4, "刘海", "Bangs", new Object[][] {{31, "有刘海", "With bangs"}, {32, "无刘海", "No bangs"}}},
    };
    /** Recommendation rows per sex (row id = sex * 10 + k): {k, name, feature}. */
    static final Object[][] ROWS = {{1, "清爽短发", 13}, {2, "温柔长发", 11}, {3, "百变卷发", 22}, {4, "刘海造型", 31}};

    static final class Style {
        int id, sex, minAge, maxAge, seedGenerations;
        String name, englishName, imgUrl, expound;
        final Set<Integer> features = new TreeSet<>(), likedBy = new LinkedHashSet<>();
    }

    /** An AI hairstyle image (userGenerateId): made from a user's photo and a hairstyle. */
    static final class Made {
        int id, userId, storehouseId, published;
        String source, ref, url, createTime;
        final Set<Integer> praisedBy = new LinkedHashSet<>(), collectedBy = new LinkedHashSet<>();
    }

    static void register(StubServer s, Store st) {
        Map<Integer, Style> styles = new LinkedHashMap<>();
        Map<Integer, Made> made = new LinkedHashMap<>();
        seed(st, styles, made);

        // recommendations for an age and sex, "guess you like", recommendation rows, facets, the filtered store
        s.get("/app/v1/hair-storehouse/recommend-hair", LOGIN, r -> recommend(styles, made, r));
        s.get("/app/v1/hair-storehouse/recommend-hair-not-login", OPEN, r -> recommend(styles, made, r));
        s.get("/app/v1/hair-storehouse/guess-like", OPEN, r -> fitting(styles, made, r).stream().limit(5).map(h -> brief(h, made, r)).collect(Collectors.toList()));
        s.get("/app/v1/hair-feature/recommend-list", OPEN, r -> {
            int sex = r.num("sex", 0) == 2 ? 2 : 1;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object[] row : ROWS) {
                List<Map<String, Object>> data = new ArrayList<>();
                for (Style h : fitting(styles, made, r)) if (h.sex == sex && h.features.contains((Integer) row[2]) && data.size() < 6)
                    data.add(map("id", h.id, "imgUrl", h.imgUrl));
                int id = sex * 10 + (Integer) row[0];
                rows.add(map("id", id, "recommendName", row[1], "showId", String.valueOf(id), "dataList", data));
            }
            return rows;
        });
        s.get("/app/v1/hair-feature/feature-type-list", OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] f : FEATURES) {
                List<Map<String, Object>> details = new ArrayList<>();
                for (Object[] d : (Object[][]) f[3]) details.add(map("id", d[0], "status", 0, "name", d[1], "englishName", d[2]));
                out.add(map("id", f[0], "name", f[1], "englishName", f[2], "dataList", details));
            }
            return out;
        });
        s.get("/app/v1/hair-feature/storehouse-feature-list", OPEN, r -> {
            // featureIds: every facet given must hold one of its given ids; featureName: a feature's name (a length);
            // recommendId: a recommendation row (its sex and feature); recommendType 0 most liked, 1 most used
            Map<Integer, Set<Integer>> wanted = new HashMap<>();
            for (String id : r.list("featureIds")) {
                int f = Integer.parseInt(id);
                wanted.computeIfAbsent(f < 10 ? 1 : f / 10 + 1, k -> new HashSet<>()).add(f);
            }
            String name = r.str("featureName");
            int row = r.num("recommendId", 0);
            List<Style> out = new ArrayList<>();
            for (Style h : styles.values()) {
                boolean ok = wanted.values().stream().allMatch(ids -> ids.stream().anyMatch(h.features::contains));
                if (!name.isEmpty()) ok &= h.features.contains(featureId(name));
                if (row > 0) ok &= h.sex == row / 10 && Arrays.stream(ROWS).anyMatch(w -> (Integer) w[0] == row % 10 && h.features.contains((Integer) w[2]));
                if (ok) out.add(h);
            }
            out.sort(r.num("recommendType", 0) == 1 ? Comparator.comparingInt((Style h) -> -generations(h, made)).thenComparingInt(h -> h.id)
                    : Comparator.comparingInt((Style h) -> -h.likedBy.size()).thenComparingInt(h -> h.id));
            return page(out.stream().map(h -> map("id", h.id, "imgUrl", h.imgUrl)).collect(Collectors.toList()), r.num("page", 1), r.num("size", 20));
        });

        // a hairstyle's detail and the images made with it
        s.get("/app/v1/hair-storehouse/hair-detail", OPEN, r -> {
            Style h = style(styles, r.num("storehouseId", -1));
            Map<String, Object> d = brief(h, made, r);
            d.put("isLike", r.user != null && h.likedBy.contains(r.user.id) ? 1 : 0);
            List<Map<String, Object>> vos = new ArrayList<>();
            for (Object[] f : FEATURES) for (Object[] x : (Object[][]) f[3]) if (h.features.contains((Integer) x[0]))
                vos.add(map("featureId", f[0], "featureName", f[1], "featureDetailVOS",
                        List.of(map("featureDetailId", x[0], "featureDetailImage", "", "featureDetailName", x[1]))));
            d.put("featureVOS", vos);
            return d;
        });
        s.get("/app/v1/hair-storehouse/carefully-chosen", OPEN, r -> {
            Style h = style(styles, r.num("storehouseId", -1));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Made m : made.values()) if (m.storehouseId == h.id) {
                Store.User u = st.users.get(m.userId);
                out.add(0, map("id", m.id, "createTime", m.createTime, "nickName", u == null ? "" : u.nickname, "sysImgUrl", m.url,
                        "praiseNum", m.praisedBy.size(), "isPraise", r.user != null && m.praisedBy.contains(r.user.id),
                        "isLike", r.user != null && h.likedBy.contains(r.user.id)));
            }
            return out;
        });

        // likes (clickType, where sent: 0 with a like, 1 with its cancel) and my liked hairstyles
        s.post("/app/v1/user/click-like", LOGIN, r -> {
            if (r.has("clickType") && r.num("clickType", 0) != 0) throw new ApiError(ERROR, "clickType 1 goes with cancel-click-like");
            style(styles, r.num("storehouseId", -1)).likedBy.add(r.me().id);
            return "ok";
        });
        s.post("/app/v1/user/cancel-click-like", LOGIN, r -> {
            if (r.has("clickType") && r.num("clickType", 1) != 1) throw new ApiError(ERROR, "clickType 0 goes with click-like");
            style(styles, r.num("storehouseId", -1)).likedBy.remove(r.me().id);
            return "ok";
        });
        s.get("/app/v1/user-like/list", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Style h : styles.values()) if (h.likedBy.contains(r.me().id))
                out.add(map("storehouseId", h.id, "hairName", h.name, "hairEnglishName", h.englishName, "imgUrl", h.imgUrl,
                        "generateNum", generations(h, made), "likeNum", h.likedBy.size(), "likeState", true));
            return page(out, 1, Math.max(10, out.size()));
        });

        // the AI hairstyle image: made from a stored photo of this server and a hairstyle; praised, collected, published
        s.post("/app/v1/ai/ris-img-create", OPEN, r -> {
            Style h = style(styles, r.num("storehouseId", -1));
            String source = r.need("source");
            if (st.objectAt(source) == null) throw new ApiError(AI_CANNOT, "this photo cannot be used, please upload another");
            Made m = make(st, made, r.user == null ? 0 : r.user.id, h.id, source, r.str("ref"));
            return map("userGenerateId", m.id, "url", m.url);
        });
        s.post("/app/v1/user/generate-image", LOGIN, r -> {
            Style h = style(styles, r.num("storehouseId", -1));
            String sys = r.str("sysImgUrl");
            Made m = make(st, made, r.me().id, h.id, r.need("userImgUrl"), r.str("storehouseImgUrl"));
            if (!sys.isEmpty()) m.url = sys; // the image made before login, now the user's
            return m.id;
        });
        s.post("/app/v1/user/click-praise", LOGIN, r -> { made(made, r).praisedBy.add(r.me().id); return "ok"; });
        s.post("/app/v1/user/cancel-click-praise", LOGIN, r -> { made(made, r).praisedBy.remove(r.me().id); return "ok"; });
        s.post("/app/v1/user/click-collect", LOGIN, r -> { made(made, r).collectedBy.add(r.me().id); return "ok"; });
        s.post("/app/v1/user/cancel-click-collect", LOGIN, r -> { made(made, r).collectedBy.remove(r.me().id); return "ok"; });
        s.get("/app/v1/user/generate-user-image", LOGIN, r -> GSON.toJson(List.of(made(made, r).url)));
        s.post("/app/v1/user/submit-ai-img-pub", LOGIN, r -> { made(made, r).published = 1; return "ok"; });
    }

    /** 44 hairstyles: each sex x length x curl x bangs x age range (0-30, 25-120), less long curly hair with bangs. Seed users'
     *  likes and images. */
    private static void seed(Store st, Map<Integer, Style> styles, Map<Integer, Made> made) {
        String[] len = {"长发", "中发", "短发"}, curl = {"直发", "卷发"}, bangs = {"刘海", ""};
        int id = 3000;
        for (int sex = 1; sex <= 2; sex++) for (int l = 0; l < 3; l++) for (int c = 0; c < 2; c++) for (int b = 0; b < 2; b++) for (int a = 0; a < 2; a++) {
            if (l == 0 && c == 1 && b == 0) continue;
            Style h = new Style();
            h.id = ++id;
            h.sex = sex;
            h.minAge = a == 0 ? 0 : 25;
            h.maxAge = a == 0 ? 30 : 120;
            h.name = (sex == 1 ? "女士" : "男士") + (a == 0 ? "青春" : "优雅") + bangs[b] + curl[c].charAt(0) + len[l];
            h.englishName = (sex == 1 ? "Women's " : "Men's ") + (b == 0 ? "bangs " : "") + (c == 0 ? "straight " : "curly ") + new String[] {"long", "medium", "short"}[l];
            h.expound = "适合" + h.minAge + "到" + h.maxAge + "岁的" + (sex == 1 ? "女士" : "男士");
            h.imgUrl = st.picture("hairstyle/" + h.id + ".png", 120, 160, h.id);
            h.features.addAll(List.of(sex, 11 + l, 21 + c, 31 + b));
            h.seedGenerations = h.id % 7;
            styles.put(h.id, h);
        }
        for (Style h : styles.values()) {
            if (h.id % 3 == 0) h.likedBy.add(1);
            if (h.id % 4 == 0) h.likedBy.add(2);
            if (h.id % 5 == 0) make(st, made, 1 + h.id % 2, h.id, h.imgUrl, h.imgUrl);
        }
    }

    private static Made make(Store st, Map<Integer, Made> made, int userId, int storehouseId, String source, String ref) {
        Made m = new Made();
        m.id = st.id();
        m.userId = userId;
        m.storehouseId = storehouseId;
        m.source = source;
        m.ref = ref;
        m.createTime = Store.now();
        m.url = st.picture("hairstyle-ai/" + m.id + ".png", 120, 160, (source + "|" + ref).hashCode());
        made.put(m.id, m);
        return m;
    }

    private static int featureId(String name) {
        for (Object[] f : FEATURES) for (Object[] d : (Object[][]) f[3]) if (d[1].equals(name)) return (Integer) d[0];
        return -1;
    }

    private static Style style(Map<Integer, Style> styles, int id) {
        Style h = styles.get(id);
        if (h == null) throw new ApiError(ERROR, "hairstyle " + id + " not found");
        return h;
    }

    private static Made made(Map<Integer, Made> made, Req r) {
        Made m = made.get(r.num("userGenerateId", -1));
        if (m == null) throw new ApiError(ERROR, "generated image " + r.str("userGenerateId") + " not found");
        return m;
    }

    private static int generations(Style h, Map<Integer, Made> made) {
        return h.seedGenerations + (int) made.values().stream().filter(m -> m.storehouseId == h.id).count();
    }

    /** The hairstyles for the request's age and sex (none given: any), most liked first. */
    private static List<Style> fitting(Map<Integer, Style> styles, Map<Integer, Made> made, Req r) {
        int age = r.num("age", 0), sex = r.num("sex", 0);
        return styles.values().stream().filter(h -> (sex <= 0 || h.sex == sex) && (age <= 0 || age >= h.minAge && age <= h.maxAge))
                .sorted(Comparator.comparingInt((Style h) -> -h.likedBy.size()).thenComparingInt(h -> h.id)).collect(Collectors.toList());
    }

    private static List<Map<String, Object>> recommend(Map<Integer, Style> styles, Map<Integer, Made> made, Req r) {
        return fitting(styles, made, r).stream().map(h -> brief(h, made, r)).collect(Collectors.toList());
    }

    private static Map<String, Object> brief(Style h, Map<Integer, Made> made, Req r) {
        return map("id", h.id, "name", h.name, "hairEnglishName", h.englishName, "imgUrl", h.imgUrl, "expound", h.expound,
                "englishExpound", "", "generateNum", generations(h, made), "likeNum", h.likedBy.size(),
                "isLike", r.user != null && h.likedBy.contains(r.user.id));
    }
}
