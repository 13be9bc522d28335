// Stand-in for the app's backend (not available here): content — the app version check, home banners and tiles, AI template
// categories and their themes, hair classifies and designs, blind boxes, haircut options and stylists, the
// square's video cases, the market (recommended works, followed users' works, a work's detail), publishing works
// from finished creations, likes, share counts and collections (favourites).
package stubserver;

import static stubserver.StubServer.*;
import java.util.*;
import stubserver.Store.*;

final class ContentApi {
    private ContentApi() {}

    static void register(StubServer s, Store st) {
        // version check: the latest version when the app's versionCode is older, else null (no update)
        s.get("/app/v1/app-version/check", OPEN, r -> {
            Map<String, Object> latest = st.appVersion();
            return r.num("versionCode", 0) < (int) latest.get("versionCode") ? latest : null;
        });
        s.get("/app/v1/home/banner", OPEN, r -> map("header", st.banners, "appModule", st.tiles));
        s.post("/app/v1/home/banner/click", OPEN, r -> st.bannerClicks.merge(r.num("bannerId", r.num("id", 0)), 1, Integer::sum));
        s.get("/app/v1/ai-template/category/list", OPEN, r -> st.categories); // the seed templates show on every platform
        s.get("/app/v1/ai-template-theme/list/{templateId}", OPEN, r -> {
            int id = r.num("templateId", -1);
            if (!st.templates.containsKey(id)) throw new ApiError(ERROR, "template " + id + " not found");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : st.themes) if (t.get("templateId").equals(id)) out.add(t);
            return out;
        });
        s.get("/app/v1/ai-video/case/list", OPEN, r -> {
            int sex = r.num("sex", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.squareCases) if (sex == 0 || c.get("sex").equals(sex)) out.add(c);
            return out;
        });

        // hair style gallery, blind box, haircut and stylists [*]: computed from the seed models and the CUT table
        s.get("/app/v1/hair-storehouse/hair-classify", OPEN, r -> {
            int sex = r.num("sex", 1) == 1 ? 1 : 2; // the gallery's gender: 1 man, else (0) woman
            return List.of(map("id", String.valueOf(sex * 10 + 1), "name", "短发", "sex", sex), map("id", String.valueOf(sex * 10 + 2), "name", "长发", "sex", sex));
        });
        s.get("/app/v1/hair-storehouse/model-list", OPEN, r -> {
            int c = r.num("classifyId", 11);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : st.models) // classify sex*10+k holds every other model of that sex
                if (m.get("sex").equals(c / 10) && ((Integer) m.get("id") - 500) / 2 % 2 == c % 10 - 1)
                    out.add(map("id", String.valueOf(m.get("id")), "img", m.get("imgUrl"), "createCount", m.get("createCount"), "isSelect", false));
            return out;
        });
        s.post("/app/v1/hair-storehouse/design-hair-style", OPEN, r -> hairResult(st, r.str("imgUrl"), r.str("modelId"), r.str("coefficient"), r.str("from"), r.user == null ? 0 : r.user.sex));
        s.get("/app/v1/hair-storehouse/blind-box-count", OPEN, r -> 3);
        s.post("/app/v1/hair-storehouse/blind-box-design", OPEN, r -> {
            int sex = r.num("sex", 1) == 1 ? 1 : 2, n = Math.max(1, Math.min(3, r.num("number", 1)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : st.models)
                if (m.get("sex").equals(sex) && out.size() < n) out.add(hairResult(st, r.str("imgUrl"), String.valueOf(m.get("id")), "", "2", sex));
            return out;
        });
        s.get("/app/v1/hair-cut/designer/list", OPEN, r -> {
            String[][] ds = {{"Tony", "十年剪发经验，擅长短发与层次修剪。"}, {"Kevin", "日韩风格造型师，擅长烫发与长发设计。"}};
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < ds.length; i++) {
                List<Map<String, Object>> works = new ArrayList<>();
                for (int w = 1; w <= 3; w++) works.add(map("id", 810 + i * 10 + w, "imgUrl", st.picture("stub-assets/work-" + (810 + i * 10 + w) + ".png", 120, 160, 810 + i * 10 + w)));
                out.add(map("id", 801 + i, "designerName", ds[i][0], "designerProfile", ds[i][1],
                        "imgUrl", st.picture("stub-assets/designer-" + (801 + i) + ".png", 120, 160, 801 + i), "relations", works));
            }
            return out;
        });
        s.get("/app/v1/hair-cut/character/list", OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int d = 0; d < CUT.length; d++) {
                List<Map<String, Object>> chars = new ArrayList<>();
                for (int c = 1; c < CUT[d].length; c++) {
                    List<Map<String, Object>> details = new ArrayList<>();
                    for (int n = 1; n < CUT[d][c].length; n++)
                        details.add(map("characterId", d * 10 + c, "detailName", CUT[d][c][n], "id", d * 100 + c * 10 + n, "itemType", 2, "isSelected", false));
                    chars.add(map("id", d * 10 + c, "characterName", CUT[d][c][0], "characterDemand", d, "details", details));
                }
                out.add(map("demand", d, "demandName", CUT[d][0][0], "characters", chars));
            }
            return out;
        });
        s.get("/app/v1/hair-cut/character/sku", OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int d = 1; d < CUT.length; d++) out.add(map("demand", d, "details", combos(d)));
            return out;
        });
        s.get("/app/v1/hair-cut/character/sku-details", OPEN, r -> {
            List<Integer> ids = new ArrayList<>();
            for (String id : r.list("detailIds")) ids.add(Integer.valueOf(id));
            Set<Integer> out = new TreeSet<>();
            for (int d = 1; d < CUT.length; d++) for (List<Integer> c : combos(d)) if (c.containsAll(ids)) out.addAll(c);
            return out;
        });

        // market
        s.get("/app/v1/creation/publish/recommend-list", OPEN, r -> {
            List<String> seen = r.list("publishIds");
            List<Work> list = new ArrayList<>();
            for (Work w : st.visibleWorks()) if (!seen.contains(String.valueOf(w.id))) list.add(w);
            list.sort(Comparator.comparingInt((Work w) -> -w.exquisite).thenComparingInt(w -> -st.likeCount(w.id)));
            return page(records(st, r.user, list), r.num("page", 1), r.num("size", 20));
        });
        s.get("/app/v1/creation/publish/follow-list", LOGIN, r -> {
            List<Work> list = new ArrayList<>();
            for (Work w : st.visibleWorks()) if (r.me().follows.contains(w.userId)) list.add(w);
            return page(records(st, r.user, list), r.num("page", 1), r.num("size", 20));
        });
        s.get("/app/v1/creation/publish/publish-list/{userId}", OPEN, r -> records(st, r.user, st.worksOf(st.user(r.num("userId", -1)).id)));
        s.get("/app/v1/creation/user-like/list", LOGIN, r -> {
            List<Work> list = new ArrayList<>();
            for (Work w : st.visibleWorks()) if (st.likes.contains(r.me().id + ":" + w.id)) list.add(w);
            return page(records(st, r.user, list), r.num("page", 1), r.num("size", 20));
        });
        s.get("/app/v1/creation/publish/detail", OPEN, r -> {
            Work w = work(st, r);
            User a = st.users.get(w.userId);
            boolean liked = r.user != null && st.likes.contains(r.user.id + ":" + w.id);
            int rel = st.relation(r.user, w.userId);
            return map("id", w.id, "createUser", w.userId, "nickname", a.nickname, "headUrl", a.headUrl, "imgUrl", w.imgUrl,
                    "createTime", w.createTime, "disableDownload", w.forbidDownload, "followStatus", rel,
                    "likeCount", String.valueOf(st.likeCount(w.id)), "likeStatus", liked, "shareCount", String.valueOf(w.shareCount),
                    "modelName", w.modelName, "prompt", w.prompt, "negPrompt", w.negPrompt, "resolution", w.resolution,
                    "styleList", w.styleList, "creationName", w.name, "creationId", w.creationId);
        });
        s.post("/app/v1/creation/publish/add", LOGIN, r -> {
            Store.Creation c = st.creations.get(r.num("creationId", -1));
            if (c == null || c.userId != r.me().id) throw new ApiError(ERROR, "creation not found");
            if (c.state != Store.CREATION_DONE || c.details.isEmpty()) throw new ApiError(ERROR, "the creation is not finished");
            int detailId = r.num("detailId", 0);
            Map<String, Object> detail = c.details.get(0);
            for (Map<String, Object> d : c.details) if (d.get("id").equals(detailId)) detail = d;
            if (detailId != 0 && !detail.get("id").equals(detailId)) throw new ApiError(ERROR, "image " + detailId + " not found");
            String name = r.has("name") ? r.str("name") : r.str("creationName");
            if (name.isEmpty() || name.length() > 20) throw new ApiError(ERROR, "the work needs a name of 1 to 20 characters");
            for (Work w : st.visibleWorks()) if (w.detailId == (Integer) detail.get("id")) return map("id", w.id);
            Work w = new Work();
            w.id = st.id();
            w.userId = r.me().id;
            w.creationId = c.id;
            w.detailId = (Integer) detail.get("id");
            w.name = name;
            w.imgUrl = (String) detail.get("imgUrl");
            w.forbidDownload = r.num("forbidDownload", 0);
            w.prompt = c.prompt;
            w.negPrompt = c.negPrompt;
            w.resolution = c.resolution.isEmpty() ? w.resolution : c.resolution;
            w.styleList = c.styleList.isEmpty() ? "-" : c.styleList;
            w.modelName = c.opName.isEmpty() ? "MetaHair-XL" : c.opName;
            w.createTime = Store.now();
            st.works.put(w.id, w);
            return map("id", w.id);
        });
        s.post("/app/v1/creation/publish/delete", LOGIN, r -> {
            Work w = work(st, r);
            if (w.userId != r.me().id) throw new ApiError(ERROR, "only the author can delete a work");
            w.deleted = true;
            return "ok";
        });
        s.post("/app/v1/creation/publish/like", LOGIN, r -> {
            Work w = work(st, r);
            if (st.likes.add(r.me().id + ":" + w.id) && w.userId != r.me().id)
                st.message(w.userId, r.me().id, Store.MSG_LIKE, w.id, w.imgUrl, 0, "");
            return String.valueOf(st.likeCount(w.id));
        });
        s.post("/app/v1/creation/publish/unlike", LOGIN, r -> {
            Work w = work(st, r);
            st.likes.remove(r.me().id + ":" + w.id);
            return String.valueOf(st.likeCount(w.id));
        });
        s.post("/app/v1/creation/publish/share", OPEN, r -> String.valueOf(++work(st, r).shareCount));

        // collections (favourites of design results)
        s.post("/app/v1/user/star", LOGIN, r -> {
            String img = r.need("img");
            for (Map<String, Object> m : st.stars)
                if (m.get("owner").equals(r.me().id) && m.get("img").equals(img) && !Boolean.parseBoolean(r.str("isRepeat"))) return result(m);
            Map<String, Object> m = map("owner", r.me().id, "id", String.valueOf(st.id()), "img", img, "aiSourceImg", r.str("aiSourceImg"),
                    "coefficient", r.str("coefficient"), "createTime", Store.now(), "video", r.str("video"), "modelId", r.str("modelId"),
                    "userId", String.valueOf(r.me().id), "from", r.str("from"), "isRepeat", Boolean.parseBoolean(r.str("isRepeat")),
                    "sex", r.me().sex, "hairArtGenerateDetailId", r.str("hairArtGenerateDetailId"));
            st.stars.add(0, m);
            return result(m);
        });
        s.get("/app/v1/user/star", LOGIN, r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : st.stars) if (m.get("owner").equals(r.me().id)) mine.add(AccountApi.without(m, "owner"));
            return page(mine, r.num("page", 1), r.num("size", 20));
        });
        s.delete("/app/v1/user/star/{id}", LOGIN, r -> {
            if (!st.stars.removeIf(m -> m.get("owner").equals(r.me().id) && m.get("id").equals(r.str("id"))))
                throw new ApiError(ERROR, "favourite " + r.str("id") + " not found");
            return true;
        });
    }

    /** Haircut options: per demand {name} then {character, details...}; demand 0 ("all") has none. Ids: character
     *  demand*10+c, detail demand*100+c*10+n. */
    private static final String[][][] CUT = {
            {{"全部"}},
            {{"短发修剪"}, {"长度", "超短", "耳上", "齐耳"}, {"层次", "无层次", "轻层次"}, {"刘海", "无刘海", "齐刘海", "斜刘海"}},
            {{"长发造型"}, {"长度", "及肩", "及腰"}, {"卷度", "直发", "微卷", "大卷"}}};

    /** The detail combinations a demand can be cut with (one detail per character); the first detail of the first
     *  character goes only with the first detail of the last one. */
    private static List<List<Integer>> combos(int d) {
        List<List<Integer>> out = List.of(List.of());
        for (int c = 1; c < CUT[d].length; c++) {
            List<List<Integer>> next = new ArrayList<>();
            for (List<Integer> p : out)
                for (int n = 1; n < CUT[d][c].length; n++) {
                    if (c > 1 && c == CUT[d].length - 1 && p.get(0) == d * 100 + 11 && n > 1) continue;
                    List<Integer> q = new ArrayList<>(p);
                    q.add(d * 100 + c * 10 + n);
                    next.add(q);
                }
            out = next;
        }
        return out;
    }

    /** A hair design as the app's DesignHairResult reads it: the photo stands for the result image and the video. */
    private static Map<String, Object> hairResult(Store st, String img, String modelId, String coefficient, String from, int sex) {
        if (!st.usableImage(img)) throw new ApiError(AI_CANNOT, "the photo cannot be used, please take another one");
        Object modelImg = "";
        for (Map<String, Object> m : st.models) if (String.valueOf(m.get("id")).equals(modelId)) modelImg = m.get("imgUrl");
        String id = String.valueOf(st.id());
        return map("id", id, "coefficient", coefficient, "modelId", modelId, "modelImg", modelImg, "resultImg", img, "aiSourceImg", img,
                "img", img, "video", img, "createTime", Store.now(), "from", from, "sex", sex, "isShowShadow", true,
                "hairArtGenerateId", id, "hairArtGenerateDetailId", id, "collectStatus", 1);
    }

    private static Work work(Store st, Req r) {
        int id = r.num("publishId", r.num("id", -1));
        Work w = st.works.get(id);
        if (w == null || w.deleted || st.users.get(w.userId).deleted) throw new ApiError(WORK_DELETED, "the work has been deleted");
        return w;
    }

    private static List<Map<String, Object>> records(Store st, User me, List<Work> works) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Work w : works) {
            User a = st.users.get(w.userId);
            out.add(map("publishId", w.id, "creationName", w.name, "imgUrl", w.imgUrl, "likeCount", String.valueOf(st.likeCount(w.id)),
                    "likeStatus", me != null && st.likes.contains(me.id + ":" + w.id), "userId", w.userId, "nickname", a.nickname,
                    "headUrl", a.headUrl, "resolution", w.resolution, "exquisite", w.exquisite, "createTime", w.createTime));
        }
        return out;
    }

    /** A favourite as the app's DesignHairResult reads it. */
    private static Map<String, Object> result(Map<String, Object> m) {
        return map("id", m.get("id"), "img", m.get("img"), "resultImg", m.get("img"), "aiSourceImg", m.get("aiSourceImg"),
                "coefficient", m.get("coefficient"), "modelId", m.get("modelId"), "modelImg", "", "createTime", m.get("createTime"),
                "video", m.get("video"), "from", m.get("from"), "sex", m.get("sex"), "hairArtGenerateId", "0",
                "hairArtGenerateDetailId", m.get("hairArtGenerateDetailId"), "collectStatus", 1);
    }
}
