/*
 * Tests the Square tab of the main screen: the recommended and followed works, a work's detail,
 * likes and the follow relation, each compared with what the test backend reports. squareTab
 * starts main, switches to Square and waits for the first recommended work. rowShowing finds the
 * list row holding a given text, and openWork taps that row and starts the detail screen it
 * requests. Two tests undo their server changes in finally blocks, and repeated taps on one button
 * are spaced out with idles and, in one case, a real sleep.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.market.ui.MarketDetailActivity;
import com.valmeto.metahair.market.ui.PayAttentionFragmentFragment;
import com.valmeto.metahair.market.ui.RecommendFragment;
import com.valmeto.metahair.mine.ui.PersonalHomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

/** Jobs 48 and 49: the Square tab's works (recommended / followed) and a work's detail with its like. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest extends AppRun {

    /**
     * The tab counts as loaded only once the first record of the server's first page, requested
     * with size 20, is rendered.
     */
    private static Activity squareTab() throws Exception {
        Activity main = start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        main.findViewById(R.id.tvSquare).performClick();
        String work = firstWork("/app/v1/creation/publish/recommend-list?page=1&size=20", null).get("creationName").getAsString();
        waitUntil("the recommended works", () -> texts(main.getWindow().getDecorView()).contains(work));
        return main;
    }

    /**
     * get(0) throws if the page has no records, so every caller relies on at least one work.
     */
    private static JsonObject firstWork(String path, String token) throws Exception {
        return serverData(path, token).getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
    }

    /** The row of a list that shows the text, or null. */
    private static View rowShowing(View view, String text) {
        // Subtrees that are not VISIBLE are skipped, so a row on a hidden page of the tab is never
        // matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rowShowing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The page of the Square tab of that kind, among the tab's own fragments. */
    private static Fragment page(Activity main, Class<? extends Fragment> type) {
        // Searches exactly one level down, the child fragments of each top-level fragment of main,
        // and fails the test if no page of that type is found there.
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            for (Fragment f : tab.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rows of the first two works of the list (records of the server's page) lie side by side: two columns. */
    private static void twoColumns(View list, JsonArray records) {
        View first = rowShowing(list, records.get(0).getAsJsonObject().get("creationName").getAsString());
        View second = rowShowing(list, records.get(1).getAsJsonObject().get("creationName").getAsString());
        // Works 0 and 1 must share a top edge, and the second must begin at or right of the
        // first's right edge. A missing second row fails with the message, while a missing first
        // row throws a null pointer.
        assertTrue("the second work beside the first", second != null && second.getTop() == first.getTop() && second.getLeft() >= first.getRight());
    }

    /** Taps the listed work with that name and opens the detail screen it asks for. */
    private static MarketDetailActivity openWork(Activity main, String name) {
        rowShowing(main.getWindow().getDecorView(), name).performClick();
        Intent detail = nextStarted(main);
        assertEquals(MarketDetailActivity.class.getName(), detail.getComponent().getClassName());
        return start(detail);
    }

    /** The recommended works in two columns; back on the tab they show a like given meanwhile; a work opens its detail. */
    @Test
    public void aRecommendedWorkShowsTheLatestLikesBackOnTheTabAndOpensItsDetail() throws Exception {
        Activity main = squareTab();
        JsonArray records = serverData("/app/v1/creation/publish/recommend-list?page=1&size=20", null).getAsJsonObject().getAsJsonArray("records");
        twoColumns(page(main, RecommendFragment.class).getView(), records);
        JsonObject work = records.get(0).getAsJsonObject();
        String name = work.get("creationName").getAsString();
        main.findViewById(R.id.tvHome).performClick();
        // A second user is created by a device login with another device id, so the like does not
        // come from the app's own user.
        String other = post("/user/loginByDevice", null, "{\"deviceId\":\"market-other-device\"}").getAsJsonObject("data").get("token").getAsString();
        // publishId and userId are inserted as raw JSON elements in their server form. The reply's
        // data is the value that the row must show afterwards.
        String liked = post("/app/v1/creation/publish/like", other, "{\"publishId\":" + work.get("publishId") + ",\"authorId\":" + work.get("userId") + "}")
                .get("data").getAsString(); // by another user, while the Home tab shows
        try {
            main.findViewById(R.id.tvSquare).performClick();
            // Coming back to Square must refresh the list, so the row's tvCollectNumber shows the
            // new value.
            waitUntil("the like counted in the list", () -> liked.contentEquals(
                    ((TextView) rowShowing(main.getWindow().getDecorView(), name).findViewById(R.id.tvCollectNumber)).getText()));
            MarketDetailActivity detail = openWork(main, name);
            JsonObject bean = serverData("/app/v1/creation/publish/detail?publishId=" + work.get("publishId").getAsInt(), null).getAsJsonObject();
            waitUntil("the work's detail", () -> bean.get("prompt").getAsString().contentEquals(
                    ((TextView) detail.findViewById(R.id.tvWorkDescription)).getText()));
            assertEquals(bean.get("nickname").getAsString(), ((TextView) detail.findViewById(R.id.tvUserName)).getText().toString());
            assertEquals(bean.get("likeCount").getAsString(), ((TextView) detail.findViewById(R.id.tvCollect)).getText().toString());
        } finally {
            // Runs even when an assertion fails, removing the other user's like.
            post("/app/v1/creation/publish/unlike", other, "{\"publishId\":" + work.get("publishId") + "}");
        }
    }

    @Test
    public void likingAWorkFromItsDetailChangesTheServersCount() throws Exception {
        String token = deviceLogin();
        Activity main = squareTab();
        // Every server read uses the token from deviceLogin, so likeStatus and likeCount are those
        // seen by that user.
        JsonObject work = firstWork("/app/v1/creation/publish/recommend-list?page=1&size=20", token);
        String path = "/app/v1/creation/publish/detail?publishId=" + work.get("publishId").getAsInt();
        MarketDetailActivity detail = openWork(main, work.get("creationName").getAsString());
        // Taps wait until the screen's detail field is set.
        waitUntil("the work's detail", () -> detail.detail != null);
        // Two turns toggle the like and then undo it. For example, with liked false and count 4,
        // the first tap must give status true and count 5, and the second tap must give false and
        // 4.
        for (int turn = 0; turn < 2; turn++) {
            JsonObject before = serverData(path, token).getAsJsonObject();
            boolean liked = before.get("likeStatus").getAsBoolean();
            int count = before.get("likeCount").getAsInt();
            detail.findViewById(R.id.tvCollect).performClick();
            waitUntil("the like on the server", () -> {
                try {
                    return serverData(path, token).getAsJsonObject().get("likeStatus").getAsBoolean() != liked;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            String now = serverData(path, token).getAsJsonObject().get("likeCount").getAsString();
            assertEquals(String.valueOf(liked ? count - 1 : count + 1), now);
            waitUntil("the shown count", () -> now.contentEquals(((TextView) detail.findViewById(R.id.tvCollect)).getText()));
            // Over a second of idle time passes before the same view is tapped again.
            idleFor(1100);
        }
    }

    @Test
    public void theFollowedTabAsksForLoginThenListsFollowedUsersWorks() throws Exception {
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        Activity main = squareTab();
        main.findViewById(R.id.tvPayAttention).performClick();
        // Without a login, tapping the followed tab must request the login screen instead.
        waitUntil("the login screen", () -> app.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        String token = deviceLogin();
        // A fresh main is started after the device login, and the later followed-tab tap uses it.
        main = squareTab();
        JsonObject work = firstWork("/app/v1/creation/publish/recommend-list?page=1&size=20", token);
        MarketDetailActivity detail = openWork(main, work.get("creationName").getAsString());
        waitUntil("the work's detail", () -> detail.detail != null);
        detail.findViewById(R.id.ivUserHead).performClick();
        Intent homepage = nextStarted(detail);
        assertEquals(PersonalHomePageActivity.class.getName(), homepage.getComponent().getClassName());
        Activity author = start(homepage);
        TextView follow = author.findViewById(R.id.tvPayAttention);
        // Any text on the button means the relation to the author has been rendered.
        waitUntil("the author's relation", () -> follow.getText().length() > 0);
        String me = serverData("/app/v1/user/user-info", token).getAsJsonObject().get("userId").getAsString();
        if (!"关注".contentEquals(follow.getText()) && !"回关".contentEquals(follow.getText())) { // already followed: unfollow first
            follow.performClick();
            waitUntil("the unfollow", () -> "关注".contentEquals(follow.getText()) || "回关".contentEquals(follow.getText()));
        }
        idleFor(1100);
        Thread.sleep(900); // the follow button ignores a second tap within 800 ms of the real clock
        follow.performClick();
        waitUntil("the follow on the server", () -> {
            try {
                // The follow counts as done once the raw JSON of my follow list contains the
                // author's id as followUserId.
                return serverData("/app/v1/user/follow/follow-list-new/" + me, token).toString()
                        .contains("\"followUserId\":" + work.get("userId").getAsInt());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        idleFor(1100);
        Activity square = main;
        square.findViewById(R.id.tvPayAttention).performClick();
        // The expected first work comes from the follow list with the same page size. It is read
        // after the tap, while the app loads its own copy.
        JsonArray records = serverData("/app/v1/creation/publish/follow-list?page=1&size=20", token).getAsJsonObject().getAsJsonArray("records");
        String followed = records.get(0).getAsJsonObject().get("creationName").getAsString();
        Fragment page = page(square, PayAttentionFragmentFragment.class);
        waitUntil("the followed users' works", () -> texts(page.getView()).contains(followed));
        // The followed list must also place its first two works side by side, so the server page
        // needs at least two works.
        twoColumns(page.getView(), records);
    }

    /** The detail names the relation to the author as the server keeps it (an author who follows me: "回关", both: "互相关注"). */
    @Test
    public void theDetailShowsTheRelationAnAuthorWhoFollowsMeHas() throws Exception {
        String token = deviceLogin();
        String me = serverData("/app/v1/user/user-info", token).getAsJsonObject().get("userId").getAsString();
        JsonObject work = firstWork("/app/v1/creation/publish/recommend-list?page=1&size=20", token);
        JsonObject author = null; // the work's author, a seed user, on the author's own device
        // Tries each seed account in turn and stops at the one whose id matches the work's author.
        // If none matches, the assertion after the loop fails.
        for (String login : new String[] {"phone-pwd\t\"phone\":\"13800000001\"", "email-pwd\t\"email\":\"bob@example.com\"", "phone-pwd\t\"phone\":\"13800000003\""}) {
            String[] way = login.split("\t");
            // Each entry splits at the tab into the login path suffix and the JSON identity field,
            // and all entries use the same password.
            author = post("/app/v1/login/login-by-" + way[0], null, "{" + way[1] + ",\"pwd\":\"123456\",\"phoneType\":1}").getAsJsonObject("data");
            if (author.get("id").getAsInt() == work.get("userId").getAsInt()) break;
        }
        assertEquals(work.get("userId").getAsInt(), author.get("id").getAsInt());
        String authorToken = author.get("token").getAsString();
        // The author now follows me, so the detail screen should show the follow-back label or the
        // mutual label.
        post("/app/v1/user/follow/add", authorToken, "{\"followUserId\":" + me + "}");
        try {
            Activity main = squareTab();
            int authorId = work.get("userId").getAsInt();
            MarketDetailActivity detail = openWork(main, work.get("creationName").getAsString());
            waitUntil("the work's detail", () -> detail.detail != null);
            // The relation value is read with my token. A value of 2 expects the mutual label, and
            // any other value expects the follow-back label.
            int relation = serverData("/app/v1/user/index/info/" + authorId, token).getAsJsonObject().get("relation").getAsInt();
            assertEquals(relation == 2 ? "互相关注" : "回关", ((TextView) detail.findViewById(R.id.tvPayAttention)).getText().toString());
        } finally {
            // Removes the author's follow whatever the outcome of the test.
            post("/app/v1/user/follow/delete", authorToken, "{\"followUserId\":" + me + "}");
        }
    }
}
