/*
 * Covers the first-run guide and the main screen's tabs against the test backend. find walks a
 * view tree depth first to reach the ViewPager2 inside the guide's banner, and assertOpensMain
 * checks that a screen started MainActivity and finished. The tab test switches tabs by tapping
 * bar labels, then moves the same pager through EventBus messages and launch extras. The last test
 * goes from the launcher intent through the agreement dialog and the device login to the Mine
 * tab's rows.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.braverex.tools.event.EventAction;
import com.braverex.tools.event.EventMessage;
import com.google.gson.JsonArray;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.aicreation.ui.AICreationActivity;
import com.valmeto.metahair.login.ui.GuideActivity;
import com.valmeto.metahair.mine.ui.SettingsActivity;
import com.valmeto.metahair.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3 to 5: the first-run guide, the main screen's tabs and what each tab shows from the server. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppRun {

    /**
     * Pre-order, depth-first search: the root itself is checked first, then children in index
     * order, and null means no view of that type exists below.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Both conditions are required, so a screen that opens main but does not finish fails.
     */
    private static void assertOpensMain(Activity from) {
        assertEquals(MainActivity.class.getName(), nextStarted(from).getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void theGuideHasThreePagesAndSkipEnterAndTheLastPageLeadToMain() {
        Activity guide = start(intentFor(GuideActivity.class));
        ViewPager2 pages = find(guide.findViewById(R.id.bannerViewPager), ViewPager2.class);
        // With three pages, the last page index is 2, which the loop below jumps to.
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tvSkip).getVisibility());
        guide.findViewById(R.id.tvSkip).performClick();
        assertOpensMain(guide);

        // Runs twice on fresh guide screens: true leaves through the enter button, false by
        // tapping the last page itself.
        for (boolean byButton : new boolean[] {true, false}) {
            idleFor(1100);
            guide = start(intentFor(GuideActivity.class));
            pages = find(guide.findViewById(R.id.bannerViewPager), ViewPager2.class);
            // Without smooth scrolling the pager lands on page 2 at once, and the skip link must
            // then be gone.
            pages.setCurrentItem(2, false);
            idleFor(100);
            assertEquals(View.GONE, guide.findViewById(R.id.tvSkip).getVisibility());
            if (byButton) guide.findViewById(R.id.btn_enter).performClick();
            else ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(2).performClick();
            assertOpensMain(guide);
        }
    }

    @Test
    public void theTabsShowTheServersDataAndFollowTheBarExtrasAndEvents() throws Exception {
        Activity main = start(intentFor(MainActivity.class));
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        View screen = main.getWindow().getDecorView();
        JsonArray categories = serverData("/app/v1/ai-template/category/list?platform=android", null).getAsJsonArray();
        String category = categories.get(0).getAsJsonObject().get("aiCategoryDesc").getAsString();
        // Home is the first tab, and its first server category must show before any tab is
        // switched.
        waitUntil("the home categories", () -> texts(screen).contains(category));

        main.findViewById(R.id.tvSquare).performClick();
        // Square is pager index 1 and Mine is index 2, each checked right after its tap.
        assertEquals(1, pages.getCurrentItem());
        String work = serverData("/app/v1/creation/publish/recommend-list?page=1&size=10", null).getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject().get("creationName").getAsString();
        waitUntil("the recommended works", () -> texts(screen).contains(work));

        main.findViewById(R.id.tvMine).performClick();
        assertEquals(2, pages.getCurrentItem());
        idleFor(500);
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());

        // A message_num event carrying 3 is posted on the default EventBus and must make the
        // unread marker in the bar visible.
        EventBus.getDefault().post(new EventMessage(EventAction.ACTION_OK, "message_num", 3));
        idleFor(100);
        // The marker is searched among the pager's siblings. If no child has the ivUnRead id, the
        // loop asserts nothing.
        ViewGroup bar = (ViewGroup) pages.getParent();
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.ivUnRead) assertEquals(View.VISIBLE, bar.getChildAt(i).getVisibility());
        }
        // The main_to_home message must bring the pager back to index 0.
        EventBus.getDefault().post(new EventMessage("main_to_home"));
        idleFor(100);
        assertEquals(0, pages.getCurrentItem());
        // A new launch with BUNDLE_MAIN_INDEX 1 must open directly on Square.
        Activity square = start(intentFor(MainActivity.class).putExtra("BUNDLE_MAIN_INDEX", 1));
        assertEquals(1, ((ViewPager2) square.findViewById(R.id.viewPager)).getCurrentItem());
        String pushed = "{\"creationType\":2,\"id\":7}";
        // A push payload given as EXTRA_AI_CREATION_DATA must make main start AICreationActivity
        // and pass the same JSON string on unchanged.
        Activity fromPush = start(intentFor(MainActivity.class).putExtra("EXTRA_AI_CREATION_DATA", pushed));
        Intent creation = nextStarted(fromPush);
        assertEquals(AICreationActivity.class.getName(), creation.getComponent().getClassName());
        assertEquals(pushed, creation.getStringExtra("EXTRA_AI_CREATION_DATA"));
    }

    @Test
    public void afterTheDeviceLoginMineShowsTheUser() throws Exception {
        Activity splash = start(launcherIntent());
        idleFor(2000);
        // The agreement button is looked up on the latest dialog after two seconds of idle time on
        // the splash screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.agreementbtn).performClick();
        waitUntil("the device login", () -> SPUtils.getInstance().isLoggedIn());
        // The device login's stored token is used to ask the server for the expected nickname.
        String nickname = serverData("/app/v1/user/user-info", SPUtils.getInstance().getToken())
                .getAsJsonObject().get("nickname").getAsString();
        Activity main = start(intentFor(MainActivity.class).putExtra("index", 2));
        waitUntil("the user's name", () -> nickname.contentEquals(((TextView) main.findViewById(R.id.tv_nick_name)).getText()));
        // the rows open their screens by ARouter path (route tables registered at build time, as in a Gradle build)
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        while (app.getNextStartedActivity() != null) { } // what the splash started
        main.findViewById(R.id.item_setting).performClick();
        waitUntil("the settings screen", () -> app.peekNextStartedActivity() != null);
        Intent settings = app.getNextStartedActivity();
        // Only the settings intent's target is checked; the screen itself is not started.
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        idleFor(1100);
        // The personal homepage row must open a screen that shows the same nickname as Mine.
        main.findViewById(R.id.llPersonalHomepage).performClick();
        waitUntil("the personal homepage", () -> app.peekNextStartedActivity() != null);
        Activity home = start(app.getNextStartedActivity());
        waitUntil("the user's homepage", () -> texts(home.getWindow().getDecorView()).contains(nickname));
    }
}
