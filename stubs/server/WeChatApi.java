// Stand-in for WeChat's sign-in service (its OAuth server, not reachable here) and the backend's WeChat binding.
// The WeChat app stand-in (wechatapp.StandInWeChat) gets a one-time code for an app id and the WeChat user signed in;
// the app exchanges the code once for an access token and the user's openid, and reads the user with the token.
// These answers are WeChat's plain JSON (errcode/errmsg on errors), not the backend's envelope.
package stubserver;

import static stubserver.StubServer.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import stubserver.Store.User;

final class WeChatApi {
    private WeChatApi() {}

    static void register(StubServer s, Store st) {
        Map<String, String[]> codes = new HashMap<>(); // code -> {app id, openid}
        Map<String, String> tokens = new HashMap<>(), names = new HashMap<>(); // access token -> openid; openid -> nickname
        s.post("/sns/stand-in/authorize", OPEN, r -> {
            String app = r.need("appid"), name = r.need("nickname");
            String openid = "o" + hex("MD5", (app + ":" + name).getBytes(StandardCharsets.UTF_8)).substring(0, 27);
            names.put(openid, name);
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, new String[] {app, openid});
            return new Plain(map("code", code));
        });
        s.get("/sns/oauth2/access_token", OPEN, r -> {
            String[] c = codes.remove(r.str("code"));
            if (c == null || !c[0].equals(r.str("appid"))) return new Plain(map("errcode", 40029, "errmsg", "invalid code"));
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, c[1]);
            return new Plain(map("access_token", token, "expires_in", 7200, "openid", c[1], "scope", "snsapi_userinfo"));
        });
        s.get("/sns/userinfo", OPEN, r -> {
            String openid = tokens.get(r.str("access_token"));
            if (openid == null || !openid.equals(r.str("openid"))) return new Plain(map("errcode", 40001, "errmsg", "invalid credential"));
            return new Plain(map("openid", openid, "nickname", names.get(openid)));
        });

        // the backend: attach the WeChat account (openid) to the caller's account (energy task 5), or detach it
        s.post("/app/v1/user/bind-third", LOGIN, r -> {
            String openid = r.need("openid");
            User other = st.find(x -> x.openid.equals(openid));
            if (other != null && other != r.me()) throw new ApiError(ERROR, "this WeChat account belongs to another account");
            r.me().openid = openid;
            r.me().wxNickname = r.str("nickname");
            st.reward(r.me(), "wechat", Store.REC_BIND_PHONE);
            return st.userView(r.me(), r.token);
        });
        s.post("/app/v1/user/unbind-third", LOGIN, r -> {
            if (!r.str("type").equals("WECHAT")) throw new ApiError(ERROR, "unknown account type " + r.str("type"));
            r.me().openid = r.me().wxNickname = "";
            return st.userView(r.me(), r.token);
        });
    }
}
