// Stand-in for the app's backend (not available here): invitations — the sign-up page behind the invite poster's
// link (a friend registers with the inviter's id: the invite is kept, state 1, and rewarded when the friend first
// logs in to the app, state 2: Store.login) and the count of invite shares.
package stubserver;

import static stubserver.StubServer.*;
import java.util.*;
import stubserver.Store.User;

final class MineApi {
    private MineApi() {}

    static final int REC_INVITE = 2;

    static void register(StubServer s, Store st) {
        // [*] the invitation page (the poster's QR code: <share host>/login?id=<inviter>) signs a friend up by phone
        s.post("/login", OPEN, r -> {
            User inviter = st.user(r.num("id", -1));
            String phone = r.need("phone");
            if (st.find(x -> !x.deleted && x.phone.equals(phone)) != null) throw new ApiError(ERROR, "this phone already has an account");
            User friend = st.newUser(null);
            friend.phone = phone;
            Map<String, Object> session = st.login(friend); // the page's, not a login to the app (Store.login)
            st.invites.add(0, map("inviter", inviter.id, "id", friend.id, "phone", phone, "headUrl", friend.headUrl,
                    "energyConsume", Store.INVITE_REWARD, "inviteState", 1));
            return session;
        });
        s.post("/app/v1/invite-friend/statistic/add", LOGIN, r -> {
            r.me().inviteShares++;
            return "ok";
        });
    }
}
