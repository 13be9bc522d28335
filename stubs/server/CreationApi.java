// Stand-in for the app's backend (not available here): what the AI creations rest on besides the jobs in AiApi. The
// magic script's catalogues (label groups, sizes, styles, sample texts, prompt templates, rules), personal models (one
// trained from each finished AI photo set, usable for 30 days; renamed, deleted, checked before "again"), 2K copies of
// a set's pictures (the picture scaled up), share counts, the photo check of uploads (a stored picture that decodes as
// an image), and the creations of seed user 1 (a set waiting for photos, two finished sets, one finished work).
package stubserver;

import static stubserver.StubServer.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.util.*;
import javax.imageio.ImageIO;
import stubserver.Store.*;

final class CreationApi {
    private CreationApi() {}

    static final int MODEL_DAYS = 30;

    static void register(StubServer s, Store st) {
        // magic script catalogues
        String[][] groups = {{"人物", "1", "少女", "少年", "老人", "猫咪"}, {"场景", "1", "海边", "森林", "城市夜景", "雪山"},
                {"画风", "1", "水彩", "油画", "动漫", "写实"}, {"不要出现", "2", "模糊", "文字", "多余手指"}};
        List<Map<String, Object>> labels = new ArrayList<>();
        for (int g = 0; g < groups.length; g++) {
            List<Object> details = new ArrayList<>();
            for (int d = 2; d < groups[g].length; d++) {
                int id = 900 + g * 10 + d;
                details.add(map("id", id, "characterId", id, "characterLabelId", g + 1, "characterAttribute", Integer.parseInt(groups[g][1]),
                        "description", "", "detailName", groups[g][d], "genCount", 0, "sort", d - 1,
                        "imgUrl", st.picture("stub-assets/label-" + id + ".png", 90, 90, id)));
            }
            labels.add(map("id", g + 1, "characterName", groups[g][0], "characterAttribute", Integer.parseInt(groups[g][1]),
                    "characterShow", g == 2 ? 2 : 1, "description", "", "selectCount", g == 0 ? 1 : 2, "selectMode", 1, "sort", g + 1,
                    "details", details));
        }
        s.get("/app/v1/creation/label/list", OPEN, r -> labels);
        s.get("/app/v1/creation/ai-generate-config", OPEN, r -> sizes("512*512", "512*768", "768*512"));
        s.get("/app/v1/creation/resolution/list", OPEN, r -> sizes("1024*1024", "768*1024", "1024*768"));
        s.get("/app/v1/creation/style/list", OPEN, r -> List.of(map("id", 1, "modelName", "general-v1", "styleName", "通用"),
                map("id", 2, "modelName", "anime-v1", "styleName", "动漫"), map("id", 3, "modelName", "ink-v1", "styleName", "国风水墨"),
                map("id", 4, "modelName", "photo-v1", "styleName", "真实摄影")));
        s.get("/app/v1/creation/document/list", OPEN, r -> List.of(map("id", 1, "document", "一个戴草帽的女孩站在夏日海边，阳光明媚"),
                map("id", 2, "document", "雪山下的小木屋，夜晚，星空，温暖的灯光")));
        s.get("/app/v1/creation/template/list", OPEN, r -> List.of(map("id", 1, "templateName", "古风人像", "description", "古风少女，汉服，桃花林，柔和光线"),
                map("id", 2, "templateName", "赛博城市", "description", "赛博朋克城市夜景，霓虹灯，雨后街道")));
        s.get("/app/v1/creation/operate-restriction", OPEN, r -> "<p>1. 描述越具体，作品越接近你的想象。</p><p>2. 禁止输入违法、暴力、色情等内容。</p>"
                + "<p>3. 每张作品消耗 " + Store.TEXT_IMAGE_COST + " 能量，创作失败时能量退回。</p>");

        // personal models: one per finished photo set of the user (its opName), kept in Store.personalModels
        s.get("/app/v1/creation/model/list", LOGIN, r -> {
            List<Object> personal = new ArrayList<>();
            for (Map<String, Object> m : models(st, r.me())) if (!expired(m)) personal.add(model(m, 2));
            return map("personal", personal, "recommend", List.of(map("id", 1, "modelName", "通用模型", "opName", "general-v1", "modelType", 1),
                    map("id", 2, "modelName", "动漫模型", "opName", "anime-v1", "modelType", 1)));
        });
        s.get("/app/v1/creation/model/personal-model-page", LOGIN, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : models(st, r.me())) {
                Map<String, Object> rec = model(m, 2);
                rec.put("expireTime", ((LocalDateTime) m.get("expire")).format(Store.TIME));
                rec.put("isExpire", expired(m));
                out.add(rec);
            }
            return page(out, r.num("page", 1), r.num("size", 20));
        });
        s.post("/app/v1/creation/model/edit", LOGIN, r -> {
            String name = r.need("modelName");
            if (name.length() > 20) throw new ApiError(ERROR, "a model name has 1 to 20 characters");
            myModel(st, r).put("modelName", name);
            return "ok";
        });
        s.post("/app/v1/creation/model/delete", LOGIN, r -> { myModel(st, r).put("deleted", true); return "ok"; });
        s.post("/app/v1/creation/model/check-model-expire", LOGIN, r -> {
            Map<String, Object> m = null;
            for (Map<String, Object> x : models(st, r.me())) if (x.get("opName").equals(r.str("opName"))) m = x;
            if (m == null) throw new ApiError(ERROR, "the model of this creation has been deleted");
            if (expired(m)) throw new ApiError(ERROR, "the model of this creation has expired, please create a new set");
            return "ok";
        });

        // a picture of a finished creation at the requested size ("2048x2048": the long side), made once
        s.post("/app/v1/creation/detail/create-by-resolution", LOGIN, r -> {
            Creation c = st.creations.get(r.num("creationId", -1));
            if (c == null || c.userId != r.me().id) throw new ApiError(ERROR, "creation not found");
            Map<String, Object> detail = null;
            for (Map<String, Object> d : c.details) if (d.get("id").equals(r.num("id", -1))) detail = d;
            if (detail == null) throw new ApiError(ERROR, "image " + r.str("id") + " not found");
            java.util.regex.Matcher size = java.util.regex.Pattern.compile("\\d+").matcher(r.need("resolution"));
            int side = size.find() ? Integer.parseInt(size.group()) : 0;
            if (side < 256 || side > 4096) throw new ApiError(ERROR, "resolution must be 256 to 4096");
            String key = "stub-ai/" + c.id + "/" + detail.get("id") + "-" + side + ".png";
            if (st.objectAt(st.url(key)) == null) st.putObject(key, scaled(st.objectAt((String) detail.get("imgUrl")), side), "image/png");
            Map<String, Object> copy = new LinkedHashMap<>(detail);
            copy.put("imgUrl", st.url(key));
            return copy;
        });

        Map<Integer, Integer> shares = new HashMap<>();
        s.post("/app/v1/creation/share", LOGIN, r -> {
            Creation c = st.creations.get(r.num("id", -1));
            if (c == null) throw new ApiError(ERROR, "creation not found");
            return shares.merge(c.id, 1, Integer::sum);
        });

        seed(st);
    }

    private static List<Map<String, Object>> sizes(String... list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < list.length; i++) out.add(map("id", i + 1, "resolution", list[i]));
        return out;
    }

    /** An uploaded photo passes the check when it is a picture: a stored object that decodes as an image (or an outside URL). */
    static boolean isPhoto(Store st, String url) {
        if (!st.usableImage(url)) return false;
        Obj o = st.objectAt(url);
        try {
            return o == null || ImageIO.read(new ByteArrayInputStream(o.data)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** The photos of the user's usable personal model of that opName (its photo set's uploads), or null. */
    static List<String> modelPhotos(Store st, User me, String opName) {
        for (Map<String, Object> m : models(st, me))
            if (m.get("opName").equals(opName) && !expired(m)) return st.creations.get((Integer) m.get("creationId")).uploads;
        return null;
    }

    /** The user's models, newest first: each finished photo set with an opName has one, unless it was deleted. */
    private static List<Map<String, Object>> models(Store st, User me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Creation c : st.creations.values())
            if (c.userId == me.id && c.creationType == 1 && c.state == Store.CREATION_DONE && !c.opName.isEmpty())
                st.personalModels.computeIfAbsent(c.opName, k -> map("id", st.id(), "userId", me.id, "creationId", c.id, "opName", k,
                        "modelName", "我的模型" + c.code, "expire", LocalDateTime.parse(c.createTime, Store.TIME).plusDays(MODEL_DAYS), "deleted", false));
        for (Map<String, Object> m : st.personalModels.values())
            if (m.get("userId").equals(me.id) && !(Boolean) m.get("deleted")) out.add(0, m);
        return out;
    }

    private static Map<String, Object> myModel(Store st, Req r) {
        for (Map<String, Object> m : models(st, r.me())) if (m.get("id").equals(r.num("id", -1))) return m;
        throw new ApiError(ERROR, "model " + r.str("id") + " not found");
    }

    private static boolean expired(Map<String, Object> m) { return LocalDateTime.now().isAfter((LocalDateTime) m.get("expire")); }

    private static Map<String, Object> model(Map<String, Object> m, int type) {
        return map("id", m.get("id"), "modelName", m.get("modelName"), "opName", m.get("opName"), "modelType", type);
    }

    /** The picture scaled so that its long side is `side` pixels (a plain picture when the source is gone). */
    private static byte[] scaled(Obj source, int side) {
        try {
            BufferedImage in = source == null ? null : ImageIO.read(new ByteArrayInputStream(source.data));
            if (in == null) return png(side, side, 0x808080, 0xffffff);
            double f = (double) side / Math.max(in.getWidth(), in.getHeight());
            BufferedImage out = new BufferedImage(Math.max(1, (int) (in.getWidth() * f)), Math.max(1, (int) (in.getHeight() * f)), BufferedImage.TYPE_INT_RGB);
            out.createGraphics().drawImage(in, 0, 0, out.getWidth(), out.getHeight(), null);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new ApiError(ERROR, "the picture cannot be read");
        }
    }

    /** Seed user 1's creations: a photo set waiting for photos (3 uploaded), a finished unseen set, a set finished 40
     *  days ago (its model expired) and a finished magic-script work. */
    private static void seed(Store st) {
        User alice = st.users.get(1);
        List<String> photos = new ArrayList<>();
        for (int i = 0; i < 4; i++) photos.add(st.picture("stub-assets/alice-photo-" + i + ".png", 120, 160, 40 + i));
        for (int n = 0; n < 3; n++) {
            Creation c = new Creation();
            c.id = st.id();
            c.code = "C" + c.id;
            c.userId = alice.id;
            c.creationType = 1;
            c.sex = alice.sex;
            c.amount = 4;
            c.styleList = "写真1,古风1";
            c.styleIdList = "721,821";
            c.createTime = LocalDateTime.now().minusDays(n == 2 ? 40 : 1).format(Store.TIME);
            c.opDir = "creation/" + c.id;
            c.uploads.addAll(photos.subList(0, 2));
            c.state = Store.CREATION_DRAFT;
            if (n > 0) {
                c.state = Store.CREATION_DONE;
                c.pushState = n == 1 ? 2 : 3;
                c.opName = "model-" + c.id;
                c.timeConsume = c.timeConsumed = 600;
                c.uploads.addAll(Collections.nCopies(8, photos.get(3)));
                for (int i = 0; i < c.amount; i++) {
                    int d = st.id();
                    c.details.add(map("id", d, "detailId", d, "creationId", c.id, "classificationId", i % 2 == 0 ? 721 : 821,
                            "classificationName", i % 2 == 0 ? "写真1" : "古风1", "imgUrl", photos.get(i)));
                }
            }
            st.creations.put(c.id, c);
        }
        Creation w = new Creation();
        w.id = st.id();
        w.code = "C" + w.id;
        w.userId = alice.id;
        w.creationType = 2;
        w.amount = 1;
        w.state = Store.CREATION_DONE;
        w.pushState = 3;
        w.prompt = "夏日海边的少女";
        w.resolution = "512*768";
        w.styleList = "通用";
        w.createTime = LocalDateTime.now().minusDays(1).format(Store.TIME);
        int d = st.id();
        w.details.add(map("id", d, "detailId", d, "creationId", w.id, "classificationId", 0, "classificationName", "通用",
                "imgUrl", st.picture("stub-ai/creation-" + w.id + "-" + d + ".png", 171, 256, w.prompt.hashCode())));
        st.creations.put(w.id, w);
        models(st, alice); // the finished sets' models exist from the start
    }
}
