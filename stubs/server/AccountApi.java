// Stand-in for the app's backend (not available here): accounts — device (guest) login, phone / e-mail code
// login and password login, WeChat login, codes (generated, kept, printed), password reset, profile, phone and
// e-mail binding, energy balance, tasks, ledger and daily sign-in, follows, personal pages, messages and feedback;
// the Mine screens' photo library, rule texts, skins, tip-offs, sketch favourites and hairstyle call for entries.
package stubserver;

import static stubserver.StubServer.*;
import java.time.LocalDate;
import java.util.*;
import stubserver.Store.User;

/**
 * Registers the account and Mine-screen routes on the StubServer. Each route pairs a path with
 * OPEN or LOGIN and a handler lambda that reads a Req and either returns a value or throws
 * ApiError. Most state lives in Store: users, tokens, codes, ledger, messages and invites. The
 * photo library, sketch favourites, hairstyle entries and tip-offs instead live in lists made once
 * inside register and captured by their handlers. Every login route ends in st.login. The code
 * flows send a code with st.sendCode and later check it with st.useCode or st.codeValid. Both
 * sides name the same target string, "phone:<n>" or "email:<a>", which owner and set split at the
 * colon.
 */
final class AccountApi {
    private AccountApi() {}

    /** The places of my photo library: EdittextInfoActivity's grid of two columns, one row. */
    static final int PHOTO_PLACES = 2;

    /**
     * The lambdas below run later, once per request; they share st and the lists created further
     * down in this method.
     */
    static void register(StubServer s, Store st) {
        // Guest login: a guest account is keyed by its deviceId, so a device gets back the same
        // guest user on every call and only its first call creates one. The nickname is set after
        // newUser because it needs the new id.
        Handler byDevice = r -> {
            String device = r.need("deviceId");
            // Only guest accounts match here, so a non-guest account holding the same deviceId is
            // never reused.
            User u = st.find(x -> x.guest && x.deviceId.equals(device));
            if (u == null) {
                u = st.newUser(null);
                u.nickname = "游客" + u.id;
                u.guest = true;
                u.deviceId = device;
            }
            return st.login(u);
        };
        // The same handler answers on both paths.
        s.post("/user/loginByDevice", OPEN, byDevice);
        s.post("/app/v1/user/loginByDevice", OPEN, byDevice);

        // phone(r) and email(r) validate the address before a code is sent. The "phone:" and
        // "email:" prefixes keep the two kinds of code apart in Store even when the values look
        // alike.
        s.post("/app/v1/login/send-sms", OPEN, r -> st.sendCode("phone:" + phone(r)));
        s.post("/app/v1/login/send-email-sms", OPEN, r -> st.sendCode("email:" + email(r)));
        // The target expression is evaluated inside the lambda, so a malformed phone or e-mail
        // fails with its own error before any code is checked.
        s.post("/app/v1/login/login-by-sms", OPEN, r -> codeLogin(st, r, "phone:" + phone(r)));
        s.post("/app/v1/login/login-by-email", OPEN, r -> codeLogin(st, r, "email:" + email(r)));
        // The phone and e-mail given here are not validated. Through owner, an empty value gives
        // null, and passwordLogin then answers with its generic wrong-account error.
        s.post("/app/v1/login/login-by-phone-pwd", OPEN, r -> passwordLogin(st, owner(st, "phone:" + r.str("phone")), r.str("pwd")));
        s.post("/app/v1/login/login-by-email-pwd", OPEN, r -> passwordLogin(st, owner(st, "email:" + r.str("email")), r.str("pwd")));
        // Third-party (WeChat) login is keyed by openid. An unknown openid creates an account
        // whose nickname and wxNickname both come from the request's nickname.
        s.post("/app/v1/login/login-by-third-id", OPEN, r -> {
            String openid = r.need("openid");
            User u = st.find(x -> x.openid.equals(openid));
            if (u == null) {
                u = st.newUser(r.str("nickname"));
                u.openid = openid;
                u.wxNickname = r.str("nickname");
            }
            return st.login(u);
        });

        // password reset and re-verification: smsType 0 = phone, 1 = e-mail
        s.post("/app/v1/user/reset-send-sms", OPEN, r -> {
            // Unlike send-sms, a reset code is only sent to a phone or e-mail that already owns an
            // account.
            String target = resetTarget(r);
            // The error names the kind from the target's prefix: "phone:123456" gives "no account
            // with this phone".
            if (owner(st, target) == null) throw new ApiError(ERROR, "no account with this " + target.substring(0, target.indexOf(':')));
            return st.sendCode(target);
        });
        // Lets the app check a reset code before it calls change-password, which checks the code
        // again.
        s.post("/app/v1/user/check-reset-send-phone-sms", OPEN, r -> st.codeValid(resetTarget(r), r.str("smsCode")));
        // The account and the password length are checked before st.useCode. An unknown target or
        // a short password, for example "12345", fails before the code is looked at.
        s.post("/app/v1/user/change-password", OPEN, r -> {
            String target = resetTarget(r), pwd = r.need("newPassword");
            User u = owner(st, target);
            if (u == null) throw new ApiError(ERROR, "account not found");
            if (pwd.length() < 6) throw new ApiError(ERROR, "password must have at least 6 characters");
            st.useCode(target, r.str("smsCode"));
            // Only the hash is stored; passwordLogin compares it with Store.hash of the password
            // it is given.
            u.passwordHash = Store.hash(pwd);
            return "ok";
        });

        // profile
        s.get("/app/v1/user/user-info", LOGIN, r -> st.userView(r.me(), r.token));
        // Only the keys present in the request change. A nickname must be 1 to 20 characters,
        // counted by String.length. For sex and age, the current value is passed as the fallback
        // to r.num.
        s.post("/app/v1/user/update-user-individual", LOGIN, r -> {
            User u = r.me();
            if (r.has("nickname")) {
                if (r.str("nickname").isEmpty() || r.str("nickname").length() > 20) throw new ApiError(ERROR, "nickname must have 1 to 20 characters");
                u.nickname = r.str("nickname");
            }
            if (r.has("headUrl")) u.headUrl = r.str("headUrl");
            if (r.has("sex")) u.sex = r.num("sex", u.sex);
            if (r.has("age")) u.age = r.num("age", u.age);
            if (r.has("birthDate")) u.birthDate = r.str("birthDate");
            // This runs after every update that leaves the profile complete: a head picture, a sex
            // above 0 and an age of 0 or more. The "profile" key is what tasks() looks for when it
            // marks task 6 done.
            if (!u.headUrl.isEmpty() && u.sex > 0 && u.age >= 0) st.reward(u, "profile", Store.REC_PROFILE);
            return "ok";
        });
        // bind checks the code and the ownership of the address, and it also gives the bind
        // reward.
        s.post("/app/v1/user/set-phone", LOGIN, r -> bind(st, r, "phone:" + phone(r)));
        s.post("/app/v1/user/set-email", LOGIN, r -> bind(st, r, "email:" + email(r)));
        // isShare is stored as 1 or 0, not as a boolean.
        s.post("/app/v1/user/open-share", LOGIN, r -> { r.me().isShare = 1; return "ok"; });
        s.post("/app/v1/user/close-share", LOGIN, r -> { r.me().isShare = 0; return "ok"; });
        // The signature is read from "signature", or from "personalSignature" when that key is
        // absent. More than 60 characters is refused.
        s.post("/app/v1/user/edit_signature", LOGIN, r -> {
            String sig = r.has("signature") ? r.str("signature") : r.str("personalSignature");
            if (sig.length() > 60) throw new ApiError(ERROR, "signature is too long");
            r.me().signature = sig;
            return "ok";
        });
        s.post("/app/v1/user/device-token", LOGIN, r -> { r.me().deviceToken = r.str("deviceToken"); return "ok"; });
        // This closes the account rather than only signing out. The user is marked deleted and its
        // phone, e-mail, openid and deviceId are cleared, so owner() and the login lookups no
        // longer find it. Every token mapped to its id is then dropped.
        s.post("/app/v1/user/user-logout", LOGIN, r -> {
            User u = r.me();
            u.deleted = true;
            u.phone = u.email = u.openid = u.deviceId = "";
            st.tokens.values().removeIf(id -> id == u.id);
            return "ok";
        });
        // A personal page is reachable without login, so the relation is taken from r.user. The
        // counts are sent as strings.
        s.get("/app/v1/user/index/info/{userId}", OPEN, r -> {
            User u = st.user(r.num("userId", -1));
            return map("userId", u.id, "nickname", u.nickname, "headUrl", u.headUrl, "personalSignature", u.signature,
                    "likeCount", String.valueOf(st.likesReceived(u.id)), "followCount", String.valueOf(u.follows.size()),
                    "fansCount", String.valueOf(st.fans(u.id).size()), "worksCount", String.valueOf(st.worksOf(u.id).size()),
                    "relation", st.relation(r.user, u.id));
        });

        // energy
        s.post("/app/v1/user/balance", LOGIN, r -> r.me().energy);
        // These are the same task rows that list-by-type filters below.
        s.get("/app/v1/energy/list", LOGIN, r -> tasks(r.me()));
        // Type 3 builds one row per sign-in reward day, with ids 30 + i, and marks day i + 1 as
        // done while i is below the current streak. With a streak of 2, the first two rows are
        // marked done. Any other type filters tasks() by energyType, and an unknown type gives an
        // empty list.
        s.get("/app/v1/energy/list-by-type", LOGIN, r -> {
            int type = r.num("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            if (type == 3) {
                int days = signDays(r.me());
                for (int i = 0; i < Store.SIGN_IN_REWARDS.length; i++)
                    out.add(task(3, Store.SIGN_IN_REWARDS[i], 30 + i, "第" + (i + 1) + "天", i + 1, i < days, i < days ? 1 : 0));
            } else {
                for (Map<String, Object> t : tasks(r.me())) if (t.get("energyType").equals(type)) out.add(t);
            }
            return out;
        });
        // Ledger records belong to their owner key, which is removed from each copy before paging.
        // The defaults are page 1 and size 30.
        s.get("/app/v1/energy/record/list", LOGIN, r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> rec : st.ledger) if (rec.get("owner").equals(r.me().id)) mine.add(without(rec, "owner"));
            return page(mine, r.num("page", 1), r.num("size", 30));
        });
        s.post("/app/v1/user/sign/query", LOGIN, r -> signState(r.me()));
        // A second sign-in on the same day is refused. After a sign-in yesterday the streak goes
        // on; otherwise it restarts at 1. Taking the modulo first restarts the cycle after the
        // last reward day. With n rewards and a streak of n yesterday, n % n + 1 gives 1; with a
        // streak of 3 it gives 4.
        s.post("/app/v1/user/sign/add", LOGIN, r -> {
            User u = r.me();
            LocalDate today = LocalDate.now();
            if (today.equals(u.lastSign)) throw new ApiError(ERROR, "already signed in today");
            u.signDays = (today.minusDays(1).equals(u.lastSign) ? u.signDays % Store.SIGN_IN_REWARDS.length : 0) + 1;
            u.lastSign = today;
            // signDays is now between 1 and n, so the index lands inside SIGN_IN_REWARDS.
            int reward = Store.SIGN_IN_REWARDS[u.signDays - 1];
            st.credit(u, reward, Store.REC_SIGN_IN);
            st.message(u.id, 0, Store.MSG_ENERGY, 0, "", reward, "");
            return signState(u);
        });

        // follows
        s.post("/app/v1/user/follow/add", LOGIN, r -> {
            // The self-check compares the two User objects returned by st.user and r.me().
            User other = st.user(r.num("followUserId", -1));
            if (other == r.me()) throw new ApiError(ERROR, "you cannot follow yourself");
            // A follow message is sent only when add reports a change, so following the same user
            // twice notifies them once.
            if (r.me().follows.add(other.id)) st.message(other.id, r.me().id, Store.MSG_FOLLOW, r.me().id, "", 0, "");
            return "ok";
        });
        s.post("/app/v1/user/follow/delete", LOGIN, r -> { r.me().follows.remove(r.num("followUserId", -1)); return "ok"; });
        s.get("/app/v1/user/follow/follow-list-new/{userId}", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // Followed accounts that have since been deleted are left out of the list.
            for (int id : st.user(r.num("userId", -1)).follows) if (!st.users.get(id).deleted) out.add(fan(st, r.me(), st.users.get(id)));
            return out;
        });
        s.get("/app/v1/user/follow/fans-list-new/{userId}", LOGIN, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : st.fans(st.user(r.num("userId", -1)).id)) out.add(fan(st, r.me(), u));
            return out;
        });

        // messages
        s.get("/app/v1/rec-message/list", LOGIN, r -> {
            // Each message is copied without its "to" and "read" keys. The viewer's relation to
            // the sender (userId) is added to the copy, and the result is paged with size 20 by
            // default.
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : st.messages)
                if (m.get("to").equals(r.me().id)) {
                    Map<String, Object> rec = without(without(m, "to"), "read");
                    rec.put("relation", st.relation(r.me(), (Integer) m.get("userId")));
                    mine.add(rec);
                }
            return page(mine, r.num("page", 1), r.num("size", 20));
        });
        // Counts the caller's messages whose read flag is still false.
        s.get("/app/v1/rec-message/message-count", LOGIN, r -> {
            int n = 0;
            for (Map<String, Object> m : st.messages) if (m.get("to").equals(r.me().id) && m.get("read").equals(false)) n++;
            return n;
        });
        // Marks every message of the caller as read, whatever page the app has shown.
        s.post("/app/v1/rec-message/message-confirmation", LOGIN, r -> {
            for (Map<String, Object> m : st.messages) if (m.get("to").equals(r.me().id)) m.put("read", true);
            return "ok";
        });

        // Feedback is kept in st.feedback and also printed to standard output.
        s.post("/app/v1/user-feedback/feedback-submit", LOGIN, r -> {
            String text = r.need("feedbackContent");
            st.feedback.add(map("userId", r.me().id, "feedbackContent", text, "feedbackImg", r.str("feedbackImg"),
                    "feedbackTel", r.str("feedbackTel"), "createTime", Store.now()));
            System.out.println("[stubserver] feedback from user " + r.me().id + ": " + text);
            return "ok";
        });

        // Mine screens: my photo library, rule texts, invitations, skins, tip-offs, sketch favourites, the hairstyle
        // call for entries, a design's share and a collected design's video (the uploaded photo stands for it)
        List<Map<String, Object>> images = new ArrayList<>(), sketches = new ArrayList<>(), entries = new ArrayList<>(), tipOffs = new ArrayList<>();
        // The library has PHOTO_PLACES places (the profile editor's grid); the list fills the free ones with empty
        // places (id null: the editor's "add" cell). An added photo takes a free place, else the oldest not fixed one's.
        s.get("/app/v1/user/image/list", LOGIN, r -> {
            // mine() returns copies, so the empty places added here never reach the stored list.
            // One stored photo gives that photo plus one entry with id null; two photos give no
            // padding.
            List<Map<String, Object>> mine = mine(images, r);
            while (mine.size() < PHOTO_PLACES) mine.add(map("id", null, "isRegular", null, "imgUrl", null));
            return mine;
        });
        // Counts the caller's photos and collects the loose ones (isRegular 0) in list order,
        // oldest first. When both places are taken, the oldest loose photo is removed before the
        // new one is appended. If every photo is fixed, the call is refused. Example: one fixed
        // and one loose photo means the loose one is replaced.
        s.post("/app/v1/user/image/add", LOGIN, r -> {
            List<Map<String, Object>> loose = new ArrayList<>();
            int held = 0;
            for (Map<String, Object> m : images)
                if (m.get("owner").equals(r.me().id)) {
                    held++;
                    if (m.get("isRegular").equals(0)) loose.add(m);
                }
            if (held >= PHOTO_PLACES) {
                if (loose.isEmpty()) throw new ApiError(ERROR, "every place holds a fixed photo");
                images.remove(loose.get(0));
            }
            images.add(map("owner", r.me().id, "id", st.id(), "isRegular", r.num("isRegular", 0), "imgUrl", r.need("imgUrl")));
            return "ok";
        });
        // mineById returns the stored map itself, so these puts change the library in place.
        s.post("/app/v1/user/image/edit", LOGIN, r -> {
            Map<String, Object> m = mineById(images, r, "id");
            if (r.has("isRegular")) m.put("isRegular", r.num("isRegular", 0));
            if (r.has("imgUrl")) m.put("imgUrl", r.str("imgUrl"));
            return "ok";
        });
        // A photo id that is not among the caller's photos fails inside mineById before anything
        // is removed.
        s.post("/app/v1/user/image/delete", LOGIN, r -> { images.remove(mineById(images, r, "id")); return "ok"; });
        s.get("/app/v1/sys-dict/get-image-rule", OPEN, r -> List.of("请上传本人清晰的正脸照片", "照片中只能有一张人脸", "头发不要被遮挡"));
        s.get("/app/v1/sys-dict/get-invite-rule", OPEN, r -> List.of("好友通过你的邀请链接注册后，你可获得" + Store.INVITE_REWARD + "能量",
                "每位好友只计一次"));
        // the friends who signed up through my invitation (MineApi: the invitation page)
        s.get("/app/v1/invite-friend/list", LOGIN, r -> {
            // Invitation records are filtered by their inviter, who is removed from each copy, and
            // paged with size 20 by default.
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> m : st.invites) if (m.get("inviter").equals(r.me().id)) mine.add(without(m, "inviter"));
            return page(mine, r.num("page", 1), r.num("size", 20));
        });
        s.get("/app/v1/theme/list", OPEN, r -> List.of(
                map("id", 1, "themeName", "暗黑", "themeImg", st.picture("stub-assets/skin-dark.png", 120, 200, 7), "themeCode", "dark", "isSelected", false),
                map("id", 2, "themeName", "浅色", "themeImg", st.picture("stub-assets/skin-light.png", 120, 200, 8), "themeCode", "shallow", "isSelected", false)));
        s.get("/app/v1/tip-off/type/list", OPEN, r -> List.of(map("id", 1, "typeValue", "色情低俗", "isSelected", false),
                map("id", 2, "typeValue", "违法违规", "isSelected", false), map("id", 3, "typeValue", "侵权", "isSelected", false),
                map("id", 4, "typeValue", "其他", "isSelected", false)));
        // A reason is required. The tip-off is kept in the local list and printed.
        s.post("/app/v1/tip-off/record/add", LOGIN, r -> {
            tipOffs.add(map("userId", r.me().id, "tipOffType", r.num("tipOffType", 0), "reason", r.need("reason"),
                    "sourceImg", r.str("sourceImg"), "sourceType", r.str("sourceType"), "createTime", Store.now()));
            System.out.println("[stubserver] tip-off from user " + r.me().id + ": " + r.str("reason"));
            return "ok";
        });
        // Unlike mine(), these records keep their userId key.
        s.get("/app/v1/tip-off/record/list", LOGIN, r -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> t : tipOffs) if (t.get("userId").equals(r.me().id)) mine.add(t);
            return mine;
        });
        s.get("/app/v1/sketch/collect/list", LOGIN, r -> mine(sketches, r));
        // Adding the same sketch twice for one user is a no-op that still answers "ok". New
        // favourites go to the front of the list, so the list runs newest first.
        s.post("/app/v1/sketch/collect/add", LOGIN, r -> {
            int sketchId = r.num("id", -1);
            for (Map<String, Object> m : sketches) if (m.get("owner").equals(r.me().id) && m.get("sketchId").equals(sketchId)) return "ok";
            sketches.add(0, map("owner", r.me().id, "id", st.id(), "sketchId", sketchId, "imgUrl", r.str("imgUrl"), "isCollected", true));
            return "ok";
        });
        // Removes every favourite of the caller for that sketch id; an id that is not present
        // changes nothing.
        s.post("/app/v1/sketch/collect/cancel", LOGIN, r -> {
            sketches.removeIf(m -> m.get("owner").equals(r.me().id) && m.get("sketchId").equals(r.num("id", -1)));
            return "ok";
        });
        // The HTML text is returned form-URL-encoded in UTF-8, so the app must decode it. Spaces
        // come out as '+'.
        s.get("/app/v1/hair-collect/collection-des", OPEN, r -> java.net.URLEncoder.encode("<p>投稿你设计的发型：填写名称和介绍，上传1到3张图片。</p>"
                + "<p>审核通过的作品会被采纳，并获得能量奖励。</p>", java.nio.charset.StandardCharsets.UTF_8));
        // An empty name or an empty imgUrls list is refused with the same error. A new entry goes
        // to the front of the list with state 1 (in review) and the code "HC" followed by its id.
        s.post("/app/v1/hair-collect/collection-submit", LOGIN, r -> {
            List<String> imgs = r.list("imgUrls");
            if (r.need("collectName").isEmpty() || imgs.isEmpty()) throw new ApiError(ERROR, "at least one image is needed");
            int id = st.id();
            entries.add(0, map("owner", r.me().id, "id", id, "collectCode", "HC" + id, "collectName", r.str("collectName"),
                    "introduce", r.str("introduce"), "imgUrls", imgs, "state", 1, "createTime", Store.now()));
            return "ok";
        });
        // type 0 = all, else the state: 1 in review, 2 adopted, 3 rewarded, 4 rejected
        s.get("/app/v1/hair-collect/list", LOGIN, r -> {
            // The whole filtered list is one page. Math.max keeps the page size at least 1 when
            // nothing matches.
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : mine(entries, r)) if (r.num("type", 0) == 0 || m.get("state").equals(r.num("type", 0))) out.add(m);
            return page(out, 1, Math.max(1, out.size()));
        });
        // The share value is only the design id with a "share-" prefix; without an id it is
        // "share-0".
        s.get("/app/v1/hairstyling/generate/share", LOGIN, r -> "share-" + r.num("id", 0));
        // The design video is the uploaded photo itself, or AI_CANNOT when that photo is not
        // usable.
        s.post("/app/v1/hair-storehouse/design-video", LOGIN, r -> {
            String img = r.need("imgUrl");
            if (!st.usableImage(img)) throw new ApiError(AI_CANNOT, "the photo cannot be used");
            return img;
        });
    }

    /** The records of the caller (without the owner key). */
    private static List<Map<String, Object>> mine(List<Map<String, Object>> all, Req r) {
        // Each record is copied without "owner", so callers may add to or change the result
        // freely.
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : all) if (m.get("owner").equals(r.me().id)) out.add(without(m, "owner"));
        return out;
    }

    /** The caller's record whose id is the request's parameter k. */
    private static Map<String, Object> mineById(List<Map<String, Object>> all, Req r, String k) {
        // Matches the owner and the id taken from parameter k; a missing id reads as -1 and ends
        // in the not-found error. The stored map itself is returned, not a copy.
        for (Map<String, Object> m : all) if (m.get("owner").equals(r.me().id) && m.get("id").equals(r.num(k, -1))) return m;
        throw new ApiError(ERROR, "record " + r.str(k) + " not found");
    }

    /**
     * Only 5 to 15 plain digits pass: "+86 138..." is refused because of the plus sign and the
     * space.
     */
    private static String phone(Req r) {
        String p = r.need("phone");
        if (!p.matches("\\d{5,15}")) throw new ApiError(ERROR, "invalid phone number");
        return p;
    }

    /**
     * The check needs one @ and a dot after it. Lowercasing makes codes and owners match whatever
     * case the address was typed in.
     */
    private static String email(Req r) {
        String e = r.need("email");
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(ERROR, "invalid e-mail address");
        return e.toLowerCase();
    }

    /**
     * smsType 1 means e-mail; any other value, or none, means phone.
     */
    private static String resetTarget(Req r) { return r.num("smsType", 0) == 1 ? "email:" + email(r) : "phone:" + phone(r); }

    /**
     * The value is everything after the first colon. An empty value gives null, so "phone:" never
     * matches the accounts whose phone is "", such as those cleared by user-logout.
     */
    private static User owner(Store st, String target) {
        String v = target.substring(target.indexOf(':') + 1);
        return v.isEmpty() ? null : st.find(x -> target.startsWith("email:") ? x.email.equalsIgnoreCase(v) : x.phone.equals(v));
    }

    /** Login with the code sent to target ("phone:<n>" or "email:<a>"); a new target gets a new account. */
    private static Object codeLogin(Store st, Req r, String target) {
        // The code is used before the account lookup, so a wrong code creates nothing. An unknown
        // target then gets a new account with that phone or e-mail set.
        st.useCode(target, r.str("smsCode"));
        User u = owner(st, target);
        if (u == null) set(u = st.newUser(null), target);
        return st.login(u);
    }

    /** Binds target to the caller's account after checking the code sent to it (energy task 4). */
    private static Object bind(Store st, Req r, String target) {
        // A target owned by another account is refused before the code is used. Binding the
        // caller's own number again is allowed. The code may come as smsCode or as code.
        User other = owner(st, target);
        if (other != null && other != r.me()) throw new ApiError(ERROR, target.substring(0, target.indexOf(':')) + " belongs to another account");
        st.useCode(target, r.has("smsCode") ? r.str("smsCode") : r.str("code"));
        set(r.me(), target);
        // Phone and e-mail share the "bind" reward key that task 4 checks.
        st.reward(r.me(), "bind", Store.REC_BIND_PHONE);
        return "ok";
    }

    /**
     * Writes the part after the colon to the e-mail or the phone field, chosen by the target's
     * prefix.
     */
    private static void set(User u, String target) {
        String v = target.substring(target.indexOf(':') + 1);
        if (target.startsWith("email:")) u.email = v; else u.phone = v;
    }

    /**
     * An account without a password hash, such as one made by code or device login, can never log
     * in by password. An unknown account and a wrong password give the same message.
     */
    private static Object passwordLogin(Store st, User u, String pwd) {
        if (u == null || u.passwordHash.isEmpty() || !u.passwordHash.equals(Store.hash(pwd))) throw new ApiError(ERROR, "account or password is wrong");
        return st.login(u);
    }

    /**
     * Builds one energy-task row in the field names the app reads.
     */
    private static Map<String, Object> task(int type, int value, int id, String notes, int sort, boolean signed, int completed) {
        return map("energyType", type, "energyValue", value, "id", id, "notes", notes, "sort", sort, "isSignIn", signed, "completed", completed);
    }

    /** The energy tasks with this user's completion (0 open, 1 done: the app reads 1 as done). */
    private static List<Map<String, Object>> tasks(User u) {
        // next is the day number the next sign-in would get. If the user signed in today it is the
        // current streak; otherwise it is streak % n + 1, so a broken streak of 0 gives 1.
        // Math.max keeps the index at 0 or more when the streak is 0. Task 1 is always reported as
        // done.
        boolean today = LocalDate.now().equals(u.lastSign);
        int next = today ? u.signDays : (signDays(u) % Store.SIGN_IN_REWARDS.length) + 1;
        return List.of(task(1, Store.START_ENERGY, 1, "注册即送", 1, false, 1),
                task(2, Store.INVITE_REWARD, 2, "邀请好友注册", 2, false, 0),
                task(3, Store.SIGN_IN_REWARDS[Math.max(1, next) - 1], 3, "每日签到", 3, today, today ? 1 : 0),
                task(4, Store.TASK_REWARD, 4, "绑定手机或邮箱", 4, false, u.rewarded.contains("bind") ? 1 : 0),
                task(5, Store.TASK_REWARD, 5, "微信授权", 5, false, u.openid.isEmpty() ? 0 : 1),
                task(6, Store.TASK_REWARD, 6, "完善个人资料", 6, false, u.rewarded.contains("profile") ? 1 : 0));
    }

    /** Days of the current sign-in streak (0 once a day was missed). */
    private static int signDays(User u) {
        // The streak counts only while the last sign-in was today or yesterday; after a missed day
        // it reads 0, even though u.signDays still holds the old value.
        LocalDate today = LocalDate.now();
        return today.equals(u.lastSign) || today.minusDays(1).equals(u.lastSign) ? u.signDays : 0;
    }

    /**
     * isToday is 1 or 0, not a boolean.
     */
    private static Map<String, Object> signState(User u) {
        return map("continuousDay", signDays(u), "isToday", LocalDate.now().equals(u.lastSign) ? 1 : 0);
    }

    /**
     * The follow and fans lists both use this row, with the viewer's relation to u.
     */
    private static Map<String, Object> fan(Store st, User me, User u) {
        return map("followUserId", u.id, "followUserNickName", u.nickname, "followUserHeadUrl", u.headUrl,
                "personalSignature", u.signature, "relation", st.relation(me, u.id));
    }

    /**
     * Copies into a LinkedHashMap, keeping the key order, so the stored record keeps the removed
     * key.
     */
    static Map<String, Object> without(Map<String, Object> m, String key) {
        Map<String, Object> c = new LinkedHashMap<>(m);
        c.remove(key);
        return c;
    }
}
