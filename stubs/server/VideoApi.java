// Stand-in for the app's backend (not available here): the festival and themed AI videos — each business type's
// choices (1 the AI video screen, 2 lantern festival, 3 dragon-heads-raising, 4 themed videos), its blessings, and
// starting such a video, which then runs as the other AI videos do (Store.finish: done with a result derived from
// the request — the photo, or without one the chosen theme's model video — or failed, energy refunded).
package stubserver;

import static stubserver.StubServer.*;
import java.util.*;
import stubserver.Store.*;

final class VideoApi {
    private VideoApi() {}

    /** Per business type: {paramType, personCount, name...}. */
    private static final Object[][][] PARAMS = {
            {},
            {{1, 1, "写实", "动漫"}, {2, 1, "国风", "赛博"}},
            {{1, 1, "花灯祈福", "元宵团圆"}, {2, 1, "古风庭院", "灯会夜景"}},
            {{1, 1, "龙抬头理发", "好运龙头"}, {1, 2, "龙凤呈祥", "比翼双飞"}, {2, 1, "金龙", "祥云"}, {2, 2, "双龙戏珠"}},
            {{1, 1, "踏青", "思念"}}};
    private static final String[][] BLESSINGS = {{}, {"万事如意"}, {"元宵快乐", "花好月圆", "团团圆圆"},
            {"龙年大吉", "鸿运当头", "龙抬头好运来"}, {"清明时节寄哀思", "春风十里思念长"}};

    static void register(StubServer s, Store st) {
        List<Map<String, Object>> params = new ArrayList<>();
        for (int bt = 1; bt < PARAMS.length; bt++)
            for (Object[] group : PARAMS[bt])
                for (int i = 2; i < group.length; i++) {
                    int id = 900 + params.size(), type = (Integer) group[0];
                    String img = st.picture("stub-assets/video-param-" + id + ".png", 120, 160, id);
                    params.add(map("id", id, "businessType", bt, "paramType", type, "personCount", group[1], "paramName", group[i],
                            "modelName", group[i], "modelImgUrl", img, "modelUrl", img, "sort", i - 1));
                }

        s.get("/app/v1/ai-video/param/list", OPEN, r -> of(params, r.num("businessType", 1), r.num("paramType", 1)));
        s.get("/app/v1/ai-video/theme/list", OPEN, r -> of(params, r.num("businessType", 4), r.num("type", 1)));
        s.get("/app/v1/ai-video/blessing/list", OPEN, r -> {
            int bt = r.num("businessType", 1);
            return bt > 0 && bt < BLESSINGS.length ? List.of(BLESSINGS[bt]) : List.of();
        });
        s.post("/app/v1/ai-video/generate/other-start", LOGIN, r -> {
            int bt = r.num("businessType", 0), persons = r.num("personCount", 1);
            if (bt < 2 || bt >= PARAMS.length) throw new ApiError(ERROR, "unknown business type " + bt);
            Map<String, Object> theme = null, background = null;
            for (String id : r.list("paramIds"))
                for (Map<String, Object> p : params)
                    if (String.valueOf(p.get("id")).equals(id) && p.get("businessType").equals(bt)) {
                        if (!p.get("personCount").equals(persons)) throw new ApiError(ERROR, p.get("paramName") + " is not for " + persons + " person(s)");
                        if (p.get("paramType").equals(1)) theme = p; else background = p;
                    }
            if (theme == null) throw new ApiError(ERROR, "choose a theme");
            if (background == null && bt != 4) throw new ApiError(ERROR, "choose a background style");
            String photo = r.str("userImgUrl"), photo2 = r.str("userImgUrl2");
            if (persons == 2 && photo.isEmpty() != photo2.isEmpty()) throw new ApiError(ERROR, "upload both photos or none");
            if (r.str("blessingText").length() > 15) throw new ApiError(ERROR, "the blessing has at most 15 characters");
            st.spend(r.me(), Store.VIDEO_COST);
            Video v = new Video();
            v.id = st.id();
            v.userId = r.me().id;
            v.businessType = bt;
            v.personCount = persons;
            v.sex = r.num("sex", 0);
            v.themeId = (Integer) theme.get("id");
            v.modelUrl = (String) theme.get("modelUrl");
            v.userImgUrl = photo;
            v.userImgUrl2 = photo2;
            v.preImgUrl = r.str("preImgUrl");
            v.preImgUrl2 = r.str("preImgUrl2");
            v.blessingText = r.str("blessingText");
            v.videoStyle = background == null ? "" : String.valueOf(background.get("id"));
            st.queue(v);
            return v;
        });
    }

    private static List<Map<String, Object>> of(List<Map<String, Object>> params, int businessType, int paramType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : params) if (p.get("businessType").equals(businessType) && p.get("paramType").equals(paramType)) out.add(p);
        return out;
    }
}
