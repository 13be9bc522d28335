// Stand-in for the app's backend (not available here): AI generation, which nothing here can really do. Photo
// preprocessing, hairstyle designs, speed sketches, creations (photo sets and magic-script text-to-image) and AI
// videos are jobs that stay "in progress" for stubserver.aiDelayMs (designs, creations and videos charge energy) and
// then finish with a result derived from the request (the uploaded photo, or a picture made from the prompt), or fail
// with the energy refunded (Store.finish). Haircuts, stylist designs and the time axis answer at once with the photo.
package stubserver;

import static stubserver.StubServer.*;
import java.util.*;
import stubserver.Store.*;

/**
 * Registers the AI routes on the StubServer. Jobs that take time store a record whose readyAt is
 * the current time plus st.aiDelayMs. Speed sketches compare the clock against that time on every
 * poll. Designs are put in st.designs and videos passed to st.queue, each followed by st.tick,
 * while creations are stored with state CREATION_BUSY. Energy is spent with st.spend before a
 * design, video or started creation is stored, so if spend throws, no job is left behind.
 * Haircuts, sketch jobs and sketch favourites live in maps local to register and are shared only
 * by the handlers that capture them.
 */
final class AiApi {
    private AiApi() {}

    /**
     * The maps and style list built in this method are created once and are shared by every
     * request to the handlers that capture them.
     */
    static void register(StubServer s, Store st) {
        // photo check: a face photo is any stored (or outside http) image; gender is derived from its bytes
        Handler preprocess = r -> {
            String url = r.need("image");
            if (!st.usableImage(url)) throw new ApiError(AI_CANNOT, "no face found in the photo, please use another one");
            Store.Obj o = st.objectAt(url);
            int h = o == null ? url.hashCode() : Arrays.hashCode(o.data);
            return map("gender", (h & 1) == 0 ? "Woman" : "Man", "imageUrl", url);
        };
        // The same handler answers on both paths.
        s.get("/app/v2/ai/preprocess", OPEN, preprocess);
        s.get("/app/v1/ai-video/generate/preprocess", OPEN, preprocess);

        // hairstyle designs
        s.post("/app/v1/hairstyling/model/list", OPEN, r -> {
            // sex 0 keeps every model. orderBy 2 puts the highest id first, orderBy 3 the highest
            // createCount first, and any other value keeps store order. The sorts only reorder the
            // new list out.
            int sex = r.num("sex", 0), order = r.num("orderBy", 1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : st.models) if ((sex == 0 || m.get("sex").equals(sex)) && HairDesignApi.hasCharacters(m, r.el("idList"))) out.add(m);
            if (order == 2) out.sort(Comparator.comparingInt(m -> -(Integer) m.get("id")));
            if (order == 3) out.sort(Comparator.comparingInt(m -> -(Integer) m.get("createCount")));
            return out;
        });
        // This is also the cost of a random design, as set in start below.
        s.get("/app/v1/hairstyling/model/default-energy", OPEN, r -> Store.DEFAULT_DESIGN_COST);
        // Hands out a fresh id that the app can send back to start as id.
        s.get("/app/v1/hairstyling/generate/request-id", LOGIN, r -> st.id());
        // start is idempotent per request id: repeating it returns the stored design without
        // charging again, while an id held by another user is refused.
        s.post("/app/v1/hairstyling/generate/start", LOGIN, r -> {
            int id = r.num("id", 0);
            Design old = st.designs.get(id);
            if (old != null) {
                if (old.userId != r.me().id) throw new ApiError(ERROR, "request id " + id + " is taken");
                return old;
            }
            Design d = new Design();
            d.imgUrl = r.str("imgUrl");
            // preImgUrl, or imageUrl when it is absent; the photo check below falls back to imgUrl
            // when this is empty.
            d.preImgUrl = r.has("preImgUrl") ? r.str("preImgUrl") : r.str("imageUrl");
            if (!st.usableImage(d.preImgUrl.isEmpty() ? d.imgUrl : d.preImgUrl)) throw new ApiError(AI_CANNOT, "the photo cannot be used, please take another one");
            d.random = r.num("random", 0);
            Map<String, Object> model = null;
            // Looks for the model with the requested id; if several match, the last one wins.
            for (Map<String, Object> m : st.models) if (m.get("id").equals(r.num("modelId", -1))) model = m;
            // An unknown positive modelId fails unless the request asked for a random design.
            // Otherwise the model is picked from the hash of the two URLs, and floorMod keeps the
            // index non-negative: a hash of -7 with 5 models gives index 3. The design is then
            // counted as random, so it costs DEFAULT_DESIGN_COST.
            if (model == null && d.random == 0 && r.num("modelId", -1) > 0) throw new ApiError(AI_CANNOT, "this hairstyle cannot be made, please choose another");
            if (model == null) {
                model = st.models.get(Math.floorMod((d.preImgUrl + d.imgUrl).hashCode(), st.models.size()));
                d.random = 1;
            }
            d.energyConsume = d.random == 1 ? Store.DEFAULT_DESIGN_COST : (Integer) model.get("energyConsume");
            st.spend(r.me(), d.energyConsume);
            // A request id of 0 or less gets a fresh id instead.
            d.id = id > 0 ? id : st.id();
            d.userId = r.me().id;
            d.modelId = (Integer) model.get("id");
            d.modelImgUrl = (String) model.get("imgUrl");
            // createCount is what orderBy 3 sorts on in the model list.
            model.merge("createCount", 1, (a, b) -> (Integer) a + (Integer) b);
            d.createTime = Store.now();
            // The design stays "in progress" until this time; the header comment tells how Store
            // finishes it.
            d.readyAt = System.currentTimeMillis() + st.aiDelayMs;
            st.designs.put(d.id, d);
            st.tick();
            return d;
        });
        // design() refuses a design that belongs to another user.
        s.get("/app/v1/hairstyling/generate/query", LOGIN, r -> design(st, r));
        s.get("/app/v1/hairstyling/generate/list", LOGIN, r -> {
            List<Design> out = new ArrayList<>();
            // Inserting at index 0 reverses the map's iteration order.
            for (Design d : st.designs.values()) if (d.userId == r.me().id) out.add(0, d);
            return out;
        });
        // Setting readState changes the stored design, because design() returns it directly.
        s.get("/app/v1/hairstyling/generate/read", LOGIN, r -> { design(st, r).readState = 1; return "ok"; });

        // haircut / stylist designs and their refined ("celebrity") result: the photo itself, at once
        Map<String, Map<String, Object>> cuts = new HashMap<>();
        // A plain haircut has an empty modelId; designer cuts carry the designerId.
        s.post("/app/v1/hair-art/haircut", LOGIN, r -> cut(st, cuts, r, ""));
        s.post("/app/v1/hair-art/designer-cut", LOGIN, r -> {
            List<Object> out = new ArrayList<>();
            // Makes number separate results, each with its own id; a number of 0 or less still
            // makes one.
            for (int i = Math.max(1, r.num("number", 1)); i > 0; i--) out.add(cut(st, cuts, r, r.str("designerId")));
            return out;
        });
        // The refined result is a copy of the stored cut with a fresh detail id. The stored cut
        // keeps its own id, so it can be refined again.
        s.post("/app/v1/hair-art/celebrity", LOGIN, r -> {
            Map<String, Object> c = cuts.get(r.need("id"));
            if (c == null) throw new ApiError(ERROR, "haircut " + r.str("id") + " not found");
            Map<String, Object> refined = new LinkedHashMap<>(c);
            refined.put("hairArtGenerateDetailId", String.valueOf(st.id()));
            return refined;
        });

        // time axis: growth steps, and the design after growth (the photo)
        s.get("/app/v1/time-axis/coefficient/list", OPEN, r -> List.of(map("coefficient", "0.5", "id", "1", "isDefault", 0, "name", "1个月"),
                map("coefficient", "1.0", "id", "2", "isDefault", 1, "name", "3个月"), map("coefficient", "2.0", "id", "3", "isDefault", 0, "name", "半年"),
                map("coefficient", "4.0", "id", "4", "isDefault", 0, "name", "1年")));
        // The grown design is the uploaded photo itself.
        s.post("/app/v1/time-axis/generate", LOGIN, r -> {
            String photo = r.need("imgUrl");
            if (!st.usableImage(photo)) throw new ApiError(AI_CANNOT, "the photo cannot be used, please take another one");
            return photo;
        });

        // speed sketch: styles, photo check (-> opName), start, poll (processing -> success after aiDelayMs), collect
        List<Map<String, Object>> sketchClasses = new ArrayList<>();
        // Built once: two classes of three styles, with ids c * 10 + i, that is 11 to 13 and 21 to
        // 23.
        for (int c = 1; c <= 2; c++) {
            List<Object> styles = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                int id = c * 10 + i;
                styles.add(map("classificationId", c, "genCount", 0, "id", id, "imgUrl", st.picture("sketch/style/" + id + ".png", 120, 160, id),
                        "modelName", "sketch-" + id, "sort", i, "styleName", (c == 1 ? "素描" : "彩铅") + i, "isSelected", false));
            }
            sketchClasses.add(map("classificationName", c == 1 ? "素描" : "彩铅", "id", c, "sort", c, "styles", styles));
        }
        Map<String, Map<String, Object>> sketches = new HashMap<>();
        Map<Integer, Set<Integer>> sketchCollects = new HashMap<>();
        s.get("/app/v1/sketch/style/list", OPEN, r -> sketchClasses);
        // A photo without a face is not an error here: the answer has an empty opName and the
        // status "No Face". A good photo opens a job whose id 0 means not started.
        s.post("/app/v1/sketch/image/check", OPEN, r -> {
            String photo = r.need("imgUrl");
            if (!st.usableImage(photo) || !HairDesignApi.showsFace(st.objectAt(photo))) return map("opName", "", "status", "No Face");
            String op = "sketch-" + st.id();
            sketches.put(op, map("photo", photo, "id", 0, "readyAt", 0L));
            return map("opName", op, "status", "Image Ok");
        });
        // Only the first start sets the id, the style and readyAt, so a repeated start does not
        // restart the timer.
        s.post("/app/v1/sketch/start", LOGIN, r -> {
            Map<String, Object> k = sketches.get(r.need("opName"));
            if (k == null) throw new ApiError(AI_CANNOT, "check the photo first");
            if ((Integer) k.get("id") == 0) {
                k.put("id", st.id());
                k.put("styleId", r.num("styleId", 0));
                k.put("readyAt", System.currentTimeMillis() + st.aiDelayMs);
            }
            return map("opName", r.str("opName"), "status", "done");
        });
        // Answers "processing" with an empty url list until readyAt, then "success" with the
        // checked photo as the only picture.
        s.get("/app/v1/sketch/result", LOGIN, r -> {
            Map<String, Object> k = sketches.get(r.need("opName"));
            if (k == null || (Integer) k.get("id") == 0) throw new ApiError(ERROR, "sketch " + r.str("opName") + " not started");
            boolean done = System.currentTimeMillis() >= (Long) k.get("readyAt");
            return map("id", k.get("id"), "status", done ? "success" : "processing", "url", done ? List.of(k.get("photo")) : List.of());
        });
        // Favourites are sketch ids kept per user; the LinkedHashSet keeps each id once.
        s.post("/app/v1/sketch/collect/add", LOGIN, r -> { sketchCollects.computeIfAbsent(r.me().id, u -> new LinkedHashSet<>()).add(r.num("id", -1)); return "ok"; });
        // The throwaway default set makes a cancel by a user with no favourites a no-op.
        s.post("/app/v1/sketch/collect/cancel", LOGIN, r -> { sketchCollects.getOrDefault(r.me().id, new HashSet<>()).remove(r.num("id", -1)); return "ok"; });
        // Walks the sketch jobs in HashMap order, not in the order they were collected. A
        // collected id that matches no job is left out.
        s.get("/app/v1/sketch/collect/list", LOGIN, r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> k : sketches.values())
                if (sketchCollects.getOrDefault(r.me().id, Set.of()).contains((Integer) k.get("id")))
                    out.add(map("id", k.get("id"), "imgUrl", k.get("photo"), "sketchId", k.get("id"), "isCollected", true));
            return out;
        });

        // creations: photo sets (creationType 1: add, upload photos, start) and magic script (creationType 2: text)
        s.get("/app/v1/creation/amount/list", OPEN, r -> List.of(map("amount", 4, "isSelected", true), map("amount", 8, "isSelected", false),
                map("amount", 12, "isSelected", false)));
        // Without sex, the male or female classes for sex 1 are listed.
        s.get("/app/v1/creation/classification/list", OPEN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.styleClasses) if (c.get("sex").equals(r.num("sex", 1))) out.add(c);
            return out;
        });
        // A new photo-set creation starts as a draft and nothing is charged until start. amount
        // must be 1 to 20.
        s.post("/app/v1/creation/add", LOGIN, r -> {
            Creation c = creation(st, r.me(), 1);
            c.amount = r.num("amount", 0);
            if (c.amount <= 0 || c.amount > 20) throw new ApiError(ERROR, "amount must be 1 to 20");
            c.sex = r.num("sex", 1);
            c.styleList = r.str("styleList");
            c.styleIdList = r.str("styleIdList");
            c.state = Store.CREATION_DRAFT;
            st.creations.put(c.id, c);
            return view(c);
        });
        // Each URL is accepted when it is a photo and fewer than 20 are stored. A duplicate is
        // reported as accepted but is stored once. A rejected URL gets state 0.
        s.post("/app/v1/creation/upload/upload", LOGIN, r -> {
            Creation c = mine(st, r, "creationId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String url : r.list("imgUrls")) {
                boolean ok = CreationApi.isPhoto(st, url) && c.uploads.size() < 20;
                if (ok && !c.uploads.contains(url)) c.uploads.add(url);
                out.add(map("imgUrl", url, "state", ok ? 1 : 0));
            }
            return out;
        });
        // The ids are 1-based positions in the upload list, not stored ids.
        s.get("/app/v1/creation/upload/list", LOGIN, r -> {
            Creation c = mine(st, r, "creationId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < c.uploads.size(); i++) out.add(map("id", i + 1, "creationId", c.id, "imgUrl", c.uploads.get(i), "state", 1));
            return out;
        });
        // A creation that is no longer a draft is returned as it is, so start cannot charge twice.
        // It needs either a personal model, whose photos replace the uploads, or at least 10
        // uploads. The cost is amount times the per-image cost, for example 8 pictures cost 8
        // times PHOTO_SET_COST_PER_IMAGE.
        s.post("/app/v1/creation/start", LOGIN, r -> {
            Creation c = mine(st, r, "id");
            if (c.state != Store.CREATION_DRAFT) return view(c);
            List<String> modelPhotos = CreationApi.modelPhotos(st, r.me(), r.str("opName"));
            if (modelPhotos == null && c.uploads.size() < 10) throw new ApiError(ERROR, "at least 10 usable photos, or a personal model, are needed");
            if (modelPhotos != null) c.uploads = new ArrayList<>(modelPhotos);
            c.creationModelId = r.str("creationModelId");
            c.opName = r.str("opName");
            return start(st, r.me(), c, c.amount * Store.PHOTO_SET_COST_PER_IMAGE);
        });
        // Makes a new creation from an earlier one's photos and styles; the amount and styles may
        // be overridden. A creation that used a personal model is refused once that model can no
        // longer be found.
        s.post("/app/v1/creation/again", LOGIN, r -> {
            Creation src = mine(st, r, "id");
            if (src.uploads.isEmpty()) throw new ApiError(ERROR, "this creation has no photos");
            if (!src.opName.isEmpty() && CreationApi.modelPhotos(st, r.me(), src.opName) == null) throw new ApiError(ERROR, "the model of this creation has expired");
            Creation c = creation(st, r.me(), 1);
            c.amount = r.num("amount", src.amount);
            c.sex = src.sex;
            c.styleList = r.has("styleList") ? r.str("styleList") : src.styleList;
            c.styleIdList = r.has("styleIdList") ? r.str("styleIdList") : src.styleIdList;
            c.uploads.addAll(src.uploads);
            return start(st, r.me(), c, c.amount * Store.PHOTO_SET_COST_PER_IMAGE);
        });
        // amount is clamped to 1 to 4, so 9 becomes 4 and 0 becomes 1; the resolution defaults to
        // 1024*1024.
        s.post("/app/v1/creation/create-text", LOGIN, r -> {
            Creation c = creation(st, r.me(), 2);
            if (!r.has("prompt")) throw new ApiError(ERROR, "prompt is required");
            c.prompt = r.str("prompt"); // one without words fails as the AI's job
            c.negPrompt = r.str("negPrompt");
            c.resolution = r.has("resolution") ? r.str("resolution") : "1024*1024";
            c.styleList = r.has("styleList") ? r.str("styleList") : r.str("styleName");
            c.creationModelId = r.str("creationModelId");
            c.opName = r.str("opName");
            c.amount = Math.max(1, Math.min(4, r.num("amount", 1)));
            return start(st, r.me(), c, c.amount * Store.TEXT_IMAGE_COST);
        });
        // Copies the prompt and settings into a new magic-script creation and charges src.amount
        // times TEXT_IMAGE_COST again.
        s.post("/app/v1/creation/regenerate", LOGIN, r -> {
            Creation src = mine(st, r, "id");
            if (src.creationType != 2) throw new ApiError(ERROR, "only magic-script creations can be regenerated");
            return start(st, r.me(), copy(st, r.me(), src.prompt, src.negPrompt, src.resolution, src.styleList, src.amount), src.amount * Store.TEXT_IMAGE_COST);
        });
        // The work is looked up by id, else by publishId. Its prompt, or its name when the prompt
        // is empty, becomes a one-picture magic script.
        s.post("/app/v1/creation/same-style", LOGIN, r -> {
            Store.Work w = st.works.get(r.num("id", r.num("publishId", -1)));
            if (w == null || w.deleted) throw new ApiError(StubServer.WORK_DELETED, "the work has been deleted");
            Creation c = copy(st, r.me(), w.prompt.isEmpty() ? w.name : w.prompt, w.negPrompt, w.resolution, w.styleList, 1);
            c.creationModelId = r.str("creationModelId");
            c.opName = r.str("opName");
            return start(st, r.me(), c, Store.TEXT_IMAGE_COST);
        });
        // creationType defaults to 1. view() updates timeConsumed on busy ones, and inserting at
        // index 0 reverses the map's iteration order.
        s.get("/app/v1/creation/list", LOGIN, r -> {
            List<Creation> out = new ArrayList<>();
            for (Creation c : st.creations.values()) if (c.userId == r.me().id && c.creationType == r.num("creationType", 1)) out.add(0, view(c));
            return out;
        });
        // pushState 2 counts as not read, and read sets it to 3; type 0 counts both kinds.
        s.get("/app/v1/creation/get-not-read", LOGIN, r -> {
            int n = 0, type = r.num("creationType", 0);
            for (Creation c : st.creations.values()) if (c.userId == r.me().id && c.pushState == 2 && (type == 0 || c.creationType == type)) n++;
            return n;
        });
        s.post("/app/v1/creation/read", LOGIN, r -> { mine(st, r, "creationId").pushState = 3; return "ok"; });
        s.get("/app/v1/creation/{id}", LOGIN, r -> view(mine(st, r, "id")));
        // Details are grouped by classificationName; the LinkedHashMap keeps the groups in the
        // order they are first met.
        s.get("/app/v1/creation/detail/list", LOGIN, r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> d : mine(st, r, "creationId").details)
                groups.computeIfAbsent((String) d.get("classificationName"), k -> new ArrayList<>()).add(d);
            List<Map<String, Object>> out = new ArrayList<>();
            groups.forEach((name, list) -> out.add(map("classificationName", name, "detailList", list)));
            return out;
        });
        s.post("/app/v1/creation/delete", LOGIN, r -> { st.creations.remove(mine(st, r, "id").id); return "ok"; });
        // Searches all of the caller's creations and removes the detail from the first one that
        // holds it. The return that follows right away ends the loop over st.creations.values()
        // just after the map may have changed.
        s.post("/app/v1/creation/detail/delete", LOGIN, r -> {
            int id = r.num("id", -1);
            for (Creation c : st.creations.values())
                if (c.userId == r.me().id && c.details.removeIf(d -> d.get("id").equals(id))) {
                    if (c.details.isEmpty() && c.creationType == 2) st.creations.remove(c.id); // a work without pictures is gone
                    return "ok";
                }
            throw new ApiError(ERROR, "image " + id + " not found");
        });

        // AI videos from a template theme
        s.post("/app/v1/ai-video/generate/common-start", LOGIN, r -> {
            // Looks up the theme by id; if several match, the last one wins.
            Map<String, Object> theme = null;
            for (Map<String, Object> t : st.themes) if (t.get("id").equals(r.num("themeId", -1))) theme = t;
            if (theme == null) throw new ApiError(ERROR, "theme not found");
            Video v = new Video();
            v.userImgUrl = r.str("userImgUrl");
            v.userImgUrl2 = r.str("userImgUrl2");
            v.preImgUrl = r.str("preImgUrl");
            v.preImgUrl2 = r.str("preImgUrl2");
            // The first photo is checked before any energy is spent.
            if (!st.usableImage(v.userImgUrl)) throw new ApiError(ERROR, "upload a photo first");
            st.spend(r.me(), Store.VIDEO_COST);
            v.id = st.id();
            v.userId = r.me().id;
            v.sex = r.num("sex", 0);
            v.themeId = (Integer) theme.get("id");
            v.templateId = (Integer) theme.get("templateId");
            v.blessingText = r.str("blessingText");
            v.videoStyle = r.str("videoStyle");
            // A second photo makes it a video of two people.
            v.personCount = v.userImgUrl2.isEmpty() ? 1 : 2;
            st.queue(v);
            st.tick();
            return v;
        });
        // Another user's video answers the same as a missing one.
        s.get("/app/v1/ai-video/generate/result", LOGIN, r -> {
            Video v = st.videos.get(r.num("id", -1));
            if (v == null || v.userId != r.me().id) throw new ApiError(ERROR, "video not found");
            return v;
        });
        // Videos are grouped by createDate in the order the reversed list meets them, so the
        // newest group comes first when the map holds videos in creation order.
        s.get("/app/v1/ai-video/generate/list", LOGIN, r -> {
            Map<String, List<Video>> byDate = new LinkedHashMap<>();
            List<Video> mine = new ArrayList<>();
            for (Video v : st.videos.values()) if (v.userId == r.me().id) mine.add(0, v);
            for (Video v : mine) byDate.computeIfAbsent(v.createDate, k -> new ArrayList<>()).add(v);
            List<Map<String, Object>> out = new ArrayList<>();
            byDate.forEach((date, list) -> out.add(map("createDate", date, "videos", list)));
            return out;
        });
    }

    /** A haircut result of the request's photo (imgOssUrl, else imgUrl): the photo itself, kept by its id. */
    private static Map<String, Object> cut(Store st, Map<String, Map<String, Object>> cuts, Req r, String modelId) {
        // The photo comes from imgOssUrl, or from imgUrl when that key is absent.
        String photo = r.has("imgOssUrl") ? r.str("imgOssUrl") : r.str("imgUrl");
        if (!st.usableImage(photo)) throw new ApiError(AI_CANNOT, "the photo cannot be used, please take another one");
        // One fresh id serves as both the detail and the generate id and as the key in cuts, which
        // celebrity looks up as a string.
        String id = String.valueOf(st.id());
        Map<String, Object> c = map("aiSourceImg", photo, "coefficient", "1", "hairArtGenerateDetailId", id, "hairArtGenerateId", id,
                "metaImg", photo, "modelId", modelId, "modelImg", "", "resultImg", photo, "collectionState", 0, "scoreState", 0);
        cuts.put(id, c);
        return c;
    }

    /**
     * A missing id reads as -1, which finds no design and ends in the not-found error.
     */
    private static Design design(Store st, Req r) {
        Design d = st.designs.get(r.num("id", -1));
        if (d == null || d.userId != r.me().id) throw new ApiError(ERROR, "design " + r.str("id") + " not found");
        return d;
    }

    /**
     * Gives the creation a fresh id, the code "C" plus that id, and the caller's sex; creation/add
     * overrides the sex later.
     */
    private static Creation creation(Store st, User me, int type) {
        Creation c = new Creation();
        c.id = st.id();
        c.code = "C" + c.id;
        c.userId = me.id;
        c.creationType = type;
        c.sex = me.sex;
        c.createTime = Store.now();
        c.opDir = "creation/" + c.id;
        return c;
    }

    /**
     * A magic-script creation with the given texts; the amount is at least 1.
     */
    private static Creation copy(Store st, User me, String prompt, String neg, String resolution, String styles, int amount) {
        Creation c = creation(st, me, 2);
        c.prompt = prompt;
        c.negPrompt = neg;
        c.resolution = resolution;
        c.styleList = styles;
        c.amount = Math.max(1, amount);
        return c;
    }

    /** Charges the energy and queues the job (it finishes in Store.tick). */
    private static Creation start(Store st, User me, Creation c, int cost) {
        // Energy is spent first, so a failed charge stores nothing. timeConsume is the delay
        // rounded up to whole seconds: 2500 ms gives 3.
        st.spend(me, cost);
        c.cost = cost;
        c.state = Store.CREATION_BUSY;
        c.startedAt = System.currentTimeMillis();
        c.readyAt = c.startedAt + st.aiDelayMs;
        c.timeConsume = (int) ((st.aiDelayMs + 999) / 1000);
        st.creations.put(c.id, c);
        return view(c); // "creating": a later request finishes it once its time is up
    }

    /**
     * A missing key reads as -1, and another user's creation answers the same as a missing one.
     */
    private static Creation mine(Store st, Req r, String key) {
        Creation c = st.creations.get(r.num(key, -1));
        if (c == null || c.userId != r.me().id) throw new ApiError(ERROR, "creation " + r.str(key) + " not found");
        return c;
    }

    private static Creation view(Creation c) {
        // While busy, timeConsumed is the whole seconds since the start, capped at timeConsume:
        // 1800 ms elapsed gives 1. This writes to the stored creation.
        if (c.state == Store.CREATION_BUSY) c.timeConsumed = (int) Math.min(c.timeConsume, (System.currentTimeMillis() - c.startedAt) / 1000);
        return c;
    }
}
