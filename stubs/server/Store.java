// Stand-in for the app's backend (not available here): the stub server's in-memory data — users, tokens, codes,
// published works, likes, follows, collections, messages, energy and its ledger, AI jobs (designs, creations,
// videos) that finish after a delay — plus the seed data (users, banners, templates, works, ...) made at start,
// with generated pictures kept in the object store. Callers hold the Store's lock (StubServer does).
package stubserver;

import static stubserver.StubServer.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

final class Store {
    /** Energy: given at registration, the daily sign-in rewards (7-day cycle), one-off task rewards. */
    static final int START_ENERGY = 100, TASK_REWARD = 10, INVITE_REWARD = 20;
    static final int[] SIGN_IN_REWARDS = {5, 5, 10, 5, 5, 10, 20};
    /** Energy costs of AI jobs (a design costs its model's energyConsume; a random model this default). */
    static final int DEFAULT_DESIGN_COST = 20, TEXT_IMAGE_COST = 10, PHOTO_SET_COST_PER_IMAGE = 2, VIDEO_COST = 30;
    /** Ledger record types (the app's EnergyDetailAdapter names them). */
    static final int REC_REGISTER = 1, REC_SIGN_IN = 3, REC_AI = 4, REC_REFUND = 5, REC_BIND_PHONE = 6, REC_PROFILE = 8;
    /** Message types (the app's MessageListAdapter): like, follow, energy granted, video done, video failed. */
    static final int MSG_LIKE = 3, MSG_FOLLOW = 4, MSG_ENERGY = 7, MSG_VIDEO_DONE = 8, MSG_VIDEO_FAILED = 9;
    /** AI job states as the app's screens read them. Design: 1 designing, 2 done, 3 failed. Creation (photo sets
     *  and magic script): 1 waiting for photos (the app's lists show no state 0), 3 creating, 5 done, 6 failed. Video: 1 generating, 2 done, 3 failed. */
    static final int DESIGN_BUSY = 1, DESIGN_DONE = 2, DESIGN_FAILED = 3;
    static final int CREATION_DRAFT = 1, CREATION_BUSY = 3, CREATION_DONE = 5, CREATION_FAILED = 6;
    static final int VIDEO_BUSY = 1, VIDEO_DONE = 2, VIDEO_FAILED = 3;

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MSG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.S");

    static final class User {
        int id, age = -1, sex, isShare, phoneType = 1, energy, signDays;
        String nickname, headUrl = "", phone = "", email = "", birthDate = "", wxNickname = "", signature = "";
        String deviceId = "", openid = "", passwordHash = "", deviceToken = "";
        boolean guest, deleted;
        int inviteShares;
        LocalDate lastSign;
        final Set<Integer> follows = new LinkedHashSet<>();
        final Set<String> rewarded = new HashSet<>();
    }

    static final class Work {
        int id, userId, creationId, detailId, forbidDownload, shareCount, exquisite;
        String name, imgUrl, prompt = "", negPrompt = "", resolution = "1024*1024", styleList = "-", modelName = "", createTime;
        boolean deleted;
    }

    static final class Design {
        int id, userId, modelId, energyConsume, state = DESIGN_BUSY, readState, random;
        String imgUrl, preImgUrl, genImgUrl = "", modelImgUrl = "", createTime;
        transient long readyAt;
    }

    static final class Creation {
        int id, userId, creationType, amount, sex, state, pushState = 1, timeConsume, timeConsumed, cost;
        String code, styleList = "", styleIdList = "", prompt = "", negPrompt = "", resolution = "", opName = "", opDir = "", createTime;
        String creationModelId = "";
        List<Map<String, Object>> details = new ArrayList<>();
        transient List<String> uploads = new ArrayList<>();
        transient long startedAt, readyAt;
    }

    static final class Video {
        int id, state = VIDEO_BUSY, sex, themeId, templateId, businessType = 1, personCount = 1, queueNum;
        String createTime, createDate, preImgUrl, preImgUrl2, userImgUrl, userImgUrl2, videoImgUrl = "", videoUrl = "";
        String blessingText = "", estimateTime = "", videoStyle = "";
        /** A festival video without a photo is made of its theme's model video. */
        transient String modelUrl = "";
        transient int userId;
        transient long readyAt;
    }

    static final class Code { String code; long expires; }
    static final class Obj { byte[] data; String type, etag; }

    final String base;
    final long aiDelayMs;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<Integer, Work> works = new LinkedHashMap<>();
    final Set<String> likes = new HashSet<>();
    final List<Map<String, Object>> stars = new ArrayList<>(), messages = new ArrayList<>(), ledger = new ArrayList<>(), feedback = new ArrayList<>();
    /** Friends who signed up through an invitation: {inviter, id, phone, headUrl, energyConsume, inviteState}
     *  (1 not yet logged in to the app, 2 logged in and rewarded). */
    final List<Map<String, Object>> invites = new ArrayList<>();
    final Map<Integer, Design> designs = new LinkedHashMap<>();
    final Map<Integer, Creation> creations = new LinkedHashMap<>();
    final Map<Integer, Video> videos = new LinkedHashMap<>();
    final Map<String, Obj> objects = new ConcurrentHashMap<>();
    final Map<Integer, Integer> bannerClicks = new HashMap<>();
    final Map<String, Map<String, Object>> personalModels = new LinkedHashMap<>(); // by opName (CreationApi)

    // seed catalogues (filled in seed())
    final List<Map<String, Object>> banners = new ArrayList<>(), tiles = new ArrayList<>(), categories = new ArrayList<>();
    final Map<Integer, Map<String, Object>> templates = new LinkedHashMap<>();
    final List<Map<String, Object>> themes = new ArrayList<>(), squareCases = new ArrayList<>(), models = new ArrayList<>();
    final List<Map<String, Object>> styleClasses = new ArrayList<>();

    Store(String base, long aiDelayMs) {
        this.base = base;
        this.aiDelayMs = aiDelayMs;
        seed();
    }

    int id() { return nextId++; }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String hash(String password) { return StubServer.hex("SHA-256", password.getBytes(StandardCharsets.UTF_8)); }

    // ---- objects and pictures ------------------------------------------------------------------------------

    Obj putObject(String key, byte[] data, String type) {
        Obj o = new Obj();
        o.data = data;
        o.type = type;
        o.etag = "\"" + StubServer.hex("MD5", data) + "\"";
        objects.put(key, o);
        return o;
    }

    String url(String key) { return base + "/oss/" + key; }

    /** The latest app version the version check offers, read at each check: the system property
     *  stubserver.appVersionCode (default the app's own, 10000 = 1.0.0, so no update) and stubserver.appUpdateType
     *  (default 1; 2 = forced); its package is a stand-in file in the object store. */
    Map<String, Object> appVersion() {
        int vc = Integer.getInteger("stubserver.appVersionCode", 10000);
        String vn = vc / 10000 + "." + vc / 100 % 100 + "." + vc % 100, apk = "stub-assets/MetaStyle-" + vn + ".apk";
        if (!objects.containsKey(apk)) putObject(apk, ("MetaStyle " + vn + " (stand-in package)").getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive");
        return map("versionCode", vc, "versionName", vn, "updateContent", "修复已知问题，提升稳定性",
                "updateType", Integer.getInteger("stubserver.appUpdateType", 1), "installPackageUrl", url(apk));
    }

    /** Makes a picture (colours from seed), stores it under key and returns its URL. */
    String picture(String key, int w, int h, int seed) {
        int c1 = 0x404040 + (Math.abs(seed * 0x9E3779B1) & 0x7F7F7F), c2 = 0xFFFFFF - (Math.abs(seed * 0x7F4A7C15) & 0x3F3F3F);
        putObject(key, StubServer.png(w, h, c1, c2), "image/png");
        return url(key);
    }

    /** The stored object a URL of this server names, or null (other hosts, unknown keys). */
    Obj objectAt(String url) {
        if (url == null || !url.startsWith(base + "/")) return null;
        String path = url.substring(base.length() + 1);
        return objects.get(path.startsWith("oss/") ? path.substring(4) : path);
    }

    /** An image the AI stand-ins accept: a stored object of this server, or any other http(s) URL. */
    boolean usableImage(String url) {
        if (url == null || !url.matches("https?://.+")) return false;
        return !url.startsWith(base + "/") || objectAt(url) != null;
    }

    // ---- users, tokens, codes ------------------------------------------------------------------------------

    User newUser(String nickname) {
        User u = new User();
        u.id = id();
        u.nickname = nickname == null || nickname.isEmpty() ? "用户" + u.id : nickname;
        users.put(u.id, u);
        credit(u, START_ENERGY, REC_REGISTER);
        message(u.id, 0, MSG_ENERGY, 0, "", START_ENERGY, ""); // the new account's energy, told as an energy message
        return u;
    }

    User userByToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.deleted ? null : u;
    }

    User find(java.util.function.Predicate<User> p) {
        for (User u : users.values()) if (!u.deleted && p.test(u)) return u;
        return null;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null || u.deleted) throw new ApiError(StubServer.ERROR, "user " + id + " not found");
        return u;
    }

    /** Issues a token and returns the login result: the user view with token and userId. An invited friend's first
     *  login turns the invitation to state 2 (logged in) and credits the inviter. */
    Map<String, Object> login(User u) {
        for (Map<String, Object> m : invites)
            if (m.get("id").equals(u.id) && m.put("inviteState", 2).equals(1)) {
                credit(users.get((Integer) m.get("inviter")), INVITE_REWARD, MineApi.REC_INVITE);
                message((Integer) m.get("inviter"), 0, MSG_ENERGY, 0, "", INVITE_REWARD, "");
            }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return userView(u, token);
    }

    Map<String, Object> userView(User u, String token) {
        return map("id", u.id, "userId", String.valueOf(u.id), "token", token, "nickname", u.nickname, "headUrl", u.headUrl,
                "phone", u.phone, "email", u.email, "age", u.age, "sex", u.sex, "birthDate", u.birthDate,
                "wxNickname", u.wxNickname, "facebookNickname", "", "isShare", u.isShare, "userCode", "U" + u.id,
                "personalSignature", u.signature, "isGuest", u.guest ? 1 : 0, "energy", u.energy,
                "worksCount", worksOf(u.id).size(), "likeCount", likesReceived(u.id), "fansCount", fans(u.id).size(),
                "followCount", u.follows.size());
    }

    /** Generates, stores and prints a 4-digit code (the app's code view has four boxes) for "phone:<n>" or "email:<a>"; valid 10 minutes, once. */
    String sendCode(String target) {
        Code c = new Code();
        c.code = String.format("%04d", random.nextInt(10_000));
        c.expires = System.currentTimeMillis() + 600_000;
        codes.put(target, c);
        System.out.println("[stubserver] verification code for " + target + ": " + c.code);
        return "sent";
    }

    boolean codeValid(String target, String code) {
        Code c = codes.get(target);
        return c != null && c.expires > System.currentTimeMillis() && c.code.equals(code);
    }

    void useCode(String target, String code) {
        if (!codeValid(target, code)) throw new ApiError(StubServer.ERROR, "verification code is wrong or expired");
        codes.remove(target);
    }

    // ---- energy and messages -------------------------------------------------------------------------------

    void credit(User u, int amount, int recordType) {
        u.energy += amount;
        ledger.add(0, map("id", id(), "owner", u.id, "createTime", now(), "energyConsume", amount, "recordType", recordType));
    }

    /** Takes energy for an AI job, or fails with ENERGY_SHORT. */
    void spend(User u, int amount) {
        if (u.energy < amount) throw new ApiError(StubServer.ENERGY_SHORT, "not enough energy (" + u.energy + " < " + amount + ")");
        credit(u, -amount, REC_AI);
    }

    /** A one-off task reward (bind phone, WeChat, complete profile), granted once per user. */
    void reward(User u, String task, int recordType) {
        if (u.rewarded.add(task)) {
            credit(u, TASK_REWARD, recordType);
            message(u.id, 0, MSG_ENERGY, 0, "", TASK_REWARD, "");
        }
    }

    void message(int to, int from, int type, int objectId, String img, int energy, String content) {
        User sender = users.get(from);
        messages.add(0, map("to", to, "read", false, "createTime", LocalDateTime.now().format(MSG_TIME),
                "headUrl", sender == null ? "" : sender.headUrl, "messageType", type, "nickName", sender == null ? "" : sender.nickname,
                "objectId", objectId, "sendImgUrl", img, "userId", from, "energyConsume", energy, "messageContent", content));
    }

    // ---- social --------------------------------------------------------------------------------------------

    /** 0 none, 1 me -> other, 2 both ways, 3 other -> me. */
    int relation(User me, int other) {
        if (me == null) return 0;
        User o = users.get(other);
        boolean a = me.follows.contains(other), b = o != null && o.follows.contains(me.id);
        return a && b ? 2 : a ? 1 : b ? 3 : 0;
    }

    List<User> fans(int userId) {
        List<User> out = new ArrayList<>();
        for (User u : users.values()) if (!u.deleted && u.follows.contains(userId)) out.add(u);
        return out;
    }

    List<Work> visibleWorks() {
        List<Work> out = new ArrayList<>();
        for (Work w : works.values()) if (!w.deleted && users.containsKey(w.userId) && !users.get(w.userId).deleted) out.add(0, w);
        return out;
    }

    List<Work> worksOf(int userId) {
        List<Work> out = new ArrayList<>();
        for (Work w : visibleWorks()) if (w.userId == userId) out.add(w);
        return out;
    }

    int likeCount(int workId) {
        int n = 0;
        for (String l : likes) if (l.endsWith(":" + workId)) n++;
        return n;
    }

    int likesReceived(int userId) {
        int n = 0;
        for (Work w : worksOf(userId)) n += likeCount(w.id);
        return n;
    }

    // ---- AI jobs: progress is checked on every request --------------------------------------------------------

    /** A new video joins the queue behind the ones being made, each taking the AI's time. */
    void queue(Video v) {
        for (Video o : videos.values()) if (o.state == VIDEO_BUSY) v.queueNum++;
        v.createTime = now();
        v.createDate = v.createTime.substring(0, 10);
        v.readyAt = System.currentTimeMillis() + aiDelayMs * (v.queueNum + 1);
        v.estimateTime = String.valueOf((v.readyAt - System.currentTimeMillis() + 999) / 1000);
        videos.put(v.id, v);
    }

    void tick() {
        long now = System.currentTimeMillis();
        for (Design d : designs.values()) if (d.state == DESIGN_BUSY && now >= d.readyAt) finish(d);
        for (Creation c : creations.values()) if (c.state == CREATION_BUSY && now >= c.readyAt) finish(c);
        for (Video v : videos.values()) if (v.state == VIDEO_BUSY && now >= v.readyAt) finish(v);
    }

    /** The design stand-in: the result image is the (preprocessed) photo the request named; it fails (energy
     *  refunded) when that photo is gone by then or shows no face. */
    private void finish(Design d) {
        String photo = d.preImgUrl.isEmpty() ? d.imgUrl : d.preImgUrl;
        if (!usableImage(photo) || !HairDesignApi.showsFace(objectAt(photo))) {
            d.state = DESIGN_FAILED;
            credit(users.get(d.userId), d.energyConsume, REC_REFUND);
        } else {
            d.state = DESIGN_DONE;
            d.genImgUrl = photo;
        }
    }

    /** The creation stand-in: photo sets give back the uploaded photos, one per requested image and style;
     *  magic script (text) makes pictures whose colours and size come from the prompt and resolution. */
    private void finish(Creation c) {
        c.timeConsumed = c.timeConsume;
        c.pushState = 2;
        String[] styles = c.styleList.isEmpty() || c.styleList.equals("-") ? new String[]{"默认"} : c.styleList.split(",");
        String[] styleIds = c.styleIdList.split(",");
        if (c.creationType == 1 && c.uploads.stream().noneMatch(this::usableImage) || c.creationType != 1 && !c.prompt.matches("(?s).*[\\p{L}\\p{N}].*")) {
            c.state = CREATION_FAILED;
            credit(users.get(c.userId), c.cost, REC_REFUND);
            return;
        }
        if (c.creationType == 1 && c.opName.isEmpty()) c.opName = "model-" + c.id; // the personal model trained from the photos
        int[] wh = size(c.resolution);
        for (int i = 0; i < Math.max(1, c.amount); i++) {
            int s = i % styles.length, detail = id();
            String img = c.creationType == 1 ? c.uploads.get(i % c.uploads.size())
                    : picture("stub-ai/creation-" + c.id + "-" + detail + ".png", wh[0], wh[1], (c.prompt + "|" + styles[s] + "|" + i).hashCode());
            int classId = s < styleIds.length && styleIds[s].matches("\\d+") ? Integer.parseInt(styleIds[s]) : 0;
            c.details.add(map("id", detail, "detailId", detail, "creationId", c.id, "classificationId", classId,
                    "classificationName", styles[s], "imgUrl", img));
        }
        c.state = CREATION_DONE;
    }

    /** "W*H" scaled down to at most 256 px (the pictures are placeholders). */
    static int[] size(String resolution) {
        int w = 512, h = 512;
        String[] p = resolution == null ? new String[0] : resolution.split("[*xX]");
        if (p.length == 2 && p[0].trim().matches("\\d+") && p[1].trim().matches("\\d+")) {
            w = Integer.parseInt(p[0].trim());
            h = Integer.parseInt(p[1].trim());
        }
        double f = Math.min(1.0, 256.0 / Math.max(w, h));
        return new int[]{Math.max(1, (int) (w * f)), Math.max(1, (int) (h * f))};
    }

    /** The video stand-in: no video can be made here, so the result names the uploaded photo (cover and video). */
    private void finish(Video v) {
        boolean model = v.userImgUrl.isEmpty() && !v.modelUrl.isEmpty();
        if (!usableImage(model ? v.modelUrl : v.userImgUrl)) {
            v.state = VIDEO_FAILED;
            credit(users.get(v.userId), VIDEO_COST, REC_REFUND);
            message(v.userId, 0, MSG_VIDEO_FAILED, v.id, "", 0, "视频生成失败，能量已返还");
        } else {
            v.state = VIDEO_DONE;
            v.videoImgUrl = model ? v.modelUrl : v.preImgUrl == null || v.preImgUrl.isEmpty() ? v.userImgUrl : v.preImgUrl;
            v.videoUrl = model ? v.modelUrl : v.userImgUrl;
            message(v.userId, 0, MSG_VIDEO_DONE, v.id, v.videoImgUrl, 0, "你的AI视频已生成");
        }
        v.queueNum = 0;
    }

    // ---- seed data -----------------------------------------------------------------------------------------

    private void seed() {
        String[][] people = {{"MetaHair官方", "", ""}, {"Alice", "13800000001", ""}, {"Bob", "", "bob@example.com"}, {"Cici", "13800000003", ""}};
        for (int i = 0; i < people.length; i++) {
            User u = new User();
            u.id = i;
            u.nickname = people[i][0];
            u.phone = people[i][1];
            u.email = people[i][2];
            u.passwordHash = hash("123456");
            u.sex = i % 2 + 1;
            u.age = 20 + i;
            u.headUrl = picture("stub-assets/avatar-" + i + ".png", 96, 96, 11 + i);
            u.signature = "Hello from " + u.nickname;
            users.put(i, u);
            credit(u, START_ENERGY, REC_REGISTER);
        }
        users.get(1).follows.addAll(List.of(0, 2));
        users.get(2).follows.add(1);
        users.get(3).follows.addAll(List.of(0, 1));
        String[] workNames = {"清爽短发", "法式慵懒卷", "赛博朋克", "国风少女", "夏日海边", "复古油画", "街头潮流", "森系自然"};
        for (int i = 0; i < 3 * workNames.length; i++) { // three rounds of names: more than one page of 20
            Work w = new Work();
            w.id = id();
            w.userId = i % 4;
            w.name = workNames[i % workNames.length] + (i < workNames.length ? "" : " " + (i / workNames.length + 1));
            w.prompt = w.name + ", portrait, high detail";
            w.negPrompt = "blurry";
            w.modelName = "MetaHair-XL";
            w.exquisite = i % 3 == 0 ? 1 : 0;
            w.imgUrl = picture("stub-assets/work-" + w.id + ".png", 180, 240, 101 + i);
            w.createTime = LocalDateTime.now().minusHours(3 * workNames.length - i).format(TIME);
            works.put(w.id, w);
            for (int u = 0; u < 4; u++) if ((i + u) % 3 == 0 && u != w.userId) likes.add(u + ":" + w.id);
        }
        for (int i = 1; i <= 3; i++)
            banners.add(map("id", i, "sort", i, "imgUrl", picture("stub-assets/banner-" + i + ".png", 320, 120, 200 + i), "content", "https://web.salon.example/activity/" + i));
        for (int i = 1; i <= 2; i++)
            tiles.add(map("id", 10 + i, "sort", i, "imgUrl", picture("stub-assets/tile-" + i + ".png", 160, 100, 210 + i), "content", i == 1 ? "hairstyle" : "classic"));
        String[][] cats = {{"hot", "热门模板", "Popular"}, {"festival", "节日祝福", "Festivals"}};
        String[][] names = {{"AI写真", "发型变装", "动漫风"}, {"新春祝福", "元宵灯会", "中秋团圆"}};
        for (int c = 0; c < cats.length; c++) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int t = 0; t < names[c].length; t++) {
                int id = 100 + c * 10 + t;
                Map<String, Object> tpl = map("id", id, "lockMode", 0, "lockValue", 0, "picMode", c == 0 ? 1 : 2, "sex", 0,
                        "showPlatform", "android,ios", "templateCover", picture("stub-assets/template-" + id + ".png", 150, 200, id),
                        "templateName", names[c][t], "veinModeMap", List.of(map("key", "1", "value", "写实"), map("key", "2", "value", "动漫")),
                        "picRequire", 1);
                templates.put(id, tpl);
                list.add(tpl);
                for (int th = 1; th <= 2; th++) {
                    int tid = id * 10 + th;
                    String cover = picture("stub-assets/theme-" + tid + ".png", 150, 200, tid);
                    themes.add(map("id", tid, "templateId", id, "themeCover", cover, "themeName", names[c][t] + " " + th,
                            "themeSampleVideo", cover, "themeType", th, "aiTemplateInfo", tpl,
                            "blessingList", List.of(map("sort", 1, "text", "万事如意"), map("sort", 2, "text", "心想事成"))));
                }
            }
            categories.add(map("aiCategory", cats[c][0], "aiCategoryDesc", cats[c][1], "aiCategoryEnDesc", cats[c][2], "templateList", list));
        }
        for (int i = 1; i <= 4; i++) {
            String img = picture("stub-assets/case-" + i + ".png", 180, 320, 300 + i);
            squareCases.add(map("id", i, "caseName", "案例 " + i, "caseImgUrl", img, "caseUrl", img, "sex", i % 2 + 1,
                    "styleId", i, "videoStyleId", i, "templateId", 100 + (i - 1) % 3));
        }
        String[] modelNames = {"自然短发", "韩式短发", "法式刘海", "大波浪", "狼尾", "空气卷", "寸头", "公主切"};
        for (int i = 0; i < modelNames.length; i++) {
            int sex = i % 2 + 1;
            models.add(map("id", 500 + i, "referName", modelNames[i], "imgUrl", picture("stub-assets/model-" + (500 + i) + ".png", 120, 160, 500 + i),
                    "energyConsume", 10 + 5 * (i % 3), "isHot", i % 3 == 0 ? 1 : 0, "sex", sex, "createCount", 10 * i));
        }
        String[] classes = {"写真", "古风"};
        for (int c = 0; c < classes.length; c++)
            for (int sex = 1; sex <= 2; sex++) {
                List<Map<String, Object>> styles = new ArrayList<>();
                for (int s = 1; s <= 3; s++) {
                    int sid = 700 + c * 100 + sex * 10 + s;
                    styles.add(map("id", sid, "classificationId", 600 + c, "styleName", classes[c] + s,
                            "imgUrl", picture("stub-assets/style-" + sid + ".png", 120, 160, sid)));
                }
                styleClasses.add(map("id", 600 + c, "classificationName", classes[c], "sex", sex, "sort", c + 1, "styleList", styles, "isUnfold", false));
            }
        System.out.println("[stubserver] seed users (password 123456): phone 13800000001 (Alice), e-mail bob@example.com (Bob), phone 13800000003 (Cici)");
    }
}
