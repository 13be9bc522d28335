/*
 * Drives the Mine tab's secondary screens end to end under Robolectric, checking each screen
 * against what the server reports over the inherited post and serverData calls. Each test starts
 * with mine(), which opens MainActivity on the Mine tab, logs in a freshly numbered phone user,
 * and keeps the activity controller in main and the session token in token. Later server calls and
 * logInAs both read and replace those two fields. energy() extends that path through the messages
 * list to the energy screen, and the tests then tap rows, wait for lists to fill, and compare the
 * views with server data.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import com.blankj.utilcode.util.RomUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valmeto.metahair.bean.StartDesignBeanNew;
import com.valmeto.metahair.databinding.ActivityAboutUsBinding;
import com.valmeto.metahair.databinding.ActivityFeedbackBinding;
import com.valmeto.metahair.databinding.ActivityPersonalHomepageBinding;
import com.valmeto.metahair.databinding.ActivityReportBinding;
import com.valmeto.metahair.databinding.ActivitySettingsBinding;
import com.valmeto.metahair.databinding.DialogModelEditBinding;
import com.valmeto.metahair.mine.about.AboutUsActivity;
import com.valmeto.metahair.mine.ui.FeedbackActivity;
import com.valmeto.metahair.mine.ui.BindPhoneAndEmailActivity;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mivovia.ui.MivoViaListActivity;
import com.valmeto.metahair.mine.ui.GenerateRecordActivity;
import com.valmeto.metahair.mine.ui.InviteFriendsActivity;
import com.valmeto.metahair.mine.ui.ModifySignatureDialogFragment;
import com.valmeto.metahair.mine.ui.PageStyleActivity;
import com.valmeto.metahair.mine.ui.PersonalHomePageActivity;
import com.valmeto.metahair.mine.ui.ReportActivity;
import com.valmeto.metahair.mine.ui.SettingsActivity;
import com.valmeto.metahair.mine.ui.ShareAppFragment;
import com.valmeto.metahair.mine.ui.VermicelliActivity;
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity;
import com.valmeto.metahair.widght.WarningDialog;
import app.mine.callbacks.SwitchingStylesDialog;
import skin.support.SkinCompatManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.bean.MessageListBean;
import com.valmeto.metahair.databinding.ActivityEnergyBinding;
import com.valmeto.metahair.mine.ui.EnergyActivity;
import com.valmeto.metahair.mine.ui.EnergyDetailActivity;
import com.valmeto.metahair.mine.ui.MyMessageActivity;
import com.valmeto.metahair.mine.ui.SignInActivity;
import com.valmeto.metahair.util.SPUtils;
import com.valmeto.metahair.login.ui.LoginActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab's other jobs: energy and sign-in, ... */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppRun {
    /**
     * Controller of the MainActivity built by mine(); logInAs and the messages test go back to it
     * after other screens have been opened.
     */
    private ActivityController<MainActivity> main;
    /**
     * Session token of whoever is logged in now, passed to every authenticated server call; mine()
     * and logInAs overwrite it after each login.
     */
    private String token;

    /** Main on the Mine tab, logged out; its header's login screen logs a new user in by phone and SMS code. */
    private Activity mine() throws Exception {
        // The "index" extra of 2 is what puts MainActivity on the Mine tab.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2)).setup();
        idleFor(500);
        // Tapping the header while logged out starts the login screen, which nextStarted then
        // picks up as the next started activity.
        main.get().findViewById(R.id.user_info).performClick();
        LoginActivity login = start(nextStarted(main.get()));
        // Main is paused and stopped while the login screen is on top, and restarted only after
        // the login, the same order a device would follow.
        main.pause().stop();
        // The suffix is 10,000,000 plus the nanosecond clock modulo 90,000,000, which for a
        // non-negative clock is an eight-digit number. For example, a remainder of 12,345 gives
        // 10,012,345 and the phone 13710012345. This gives each run an account the server has not
        // seen.
        logInByPhone(login, "137" + (10_000_000 + (int) (System.nanoTime() % 90_000_000)));
        // The token stored by the login is kept for direct server calls.
        token = SPUtils.getInstance().getToken();
        // Drains the queue of started activities so that later nextStarted and peek checks only
        // see screens opened after this point.
        while (app().getNextStartedActivity() != null) { }
        // The restart and resume are what the wait below relies on to see the new user's nickname
        // on Mine.
        main.restart().resume();
        String name = me().get("nickname").getAsString();
        // contentEquals is used because getText returns a CharSequence, not a String.
        waitUntil("the user on Mine", () -> name.contentEquals(((TextView) main.get().findViewById(R.id.tv_nick_name)).getText()));
        return main.get();
    }

    /**
     * The server's profile of the current user, read with the current token; the tests take its
     * nickname, id, phone and signature from it.
     */
    private JsonObject me() throws Exception {
        return serverData("/app/v1/user/user-info", token).getAsJsonObject();
    }

    /**
     * The server's energy balance for the current token.
     */
    private int balance() {
        try {
            return post("/app/v1/user/balance", token, "").get("data").getAsInt();
        } catch (Exception e) {
            // The checked exception is rethrown as an AssertionError, so balance() needs no throws
            // clause and can be called anywhere.
            throw new AssertionError(e);
        }
    }

    /** The list's row at that position, once it is laid out. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // wait comes first and the lookup is repeated once it succeeds.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with that id in the list's row at that position. */
    private static View row(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    /**
     * Text of the TextView with that id on the screen, as a String for equals checks.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Messages -> the new account's energy message -> my energy, showing the server's balance. */
    private EnergyActivity energy(Activity mine) {
        // open taps the view and returns the MyMessageActivity that the tap starts.
        MyMessageActivity messages = open(mine.findViewById(R.id.ll_msg), MyMessageActivity.class);
        RecyclerView rows = messages.findViewById(R.id.message_RecyclerView);
        waitUntil("the messages", () -> rows.getAdapter().getItemCount() > 0);
        List<?> shown = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Scans from the top for the first record of message type 7, which is the message this
        // path needs, and expects such a record to be present.
        int energyMessage = 0;
        while (((MessageListBean.Record) shown.get(energyMessage)).getMessageType() != 7) energyMessage++;
        EnergyActivity energy = open(row(rows, energyMessage, R.id.ll_top), EnergyActivity.class);
        int balance = balance();
        // The balance is read from the server once and the screen is waited on until it matches.
        // For example, a balance of 0 must show as "0".
        waitUntil("the balance", () -> String.valueOf(balance).equals(text(energy, R.id.tvBalance)));
        return energy;
    }

    /** Messages -> the energy message -> my energy -> the sign-in task: a sign-in credited once a day, badged on its day only, in the ledger. */
    @Test
    public void anEnergyMessageOpensMyEnergyWhereASignInIsCreditedOnceADay() throws Exception {
        EnergyActivity energy = energy(mine());
        // Baseline taken after the energy screen has loaded, so every later balance check is
        // relative to it.
        int before = balance();

        RecyclerView tasks = energy.findViewById(R.id.rvQuest);
        // Six quest rows are expected; the row positions used in this class refer to that list.
        waitUntil("the tasks", () -> tasks.getAdapter().getItemCount() == 6);
        SignInActivity signIn = open(row(tasks, 2, R.id.tvState), SignInActivity.class); // task type 3, the daily sign-in
        // A new account starts with zero consecutive days on the label.
        waitUntil("no days signed", () -> text(signIn, R.id.tvConsecutiveDays).equals("已连续签到0天"));
        RecyclerView days = signIn.findViewById(R.id.rvDay);
        waitUntil("the days", () -> days.getAdapter().getItemCount() == 6);
        // None of the six days carries the signed-in badge before the first sign-in.
        for (int day = 0; day < 6; day++) assertEquals(View.INVISIBLE, row(days, day, R.id.ivSignedIn).getVisibility());
        // Leaves more than a second before the tap, the gap this class keeps before taps that
        // follow other taps.
        idleFor(1100);
        signIn.findViewById(R.id.tvSignIn).performClick();
        waitUntil("one day signed", () -> text(signIn, R.id.tvConsecutiveDays).equals("已连续签到1天"));
        // Only day 0 gets the badge, and the loop below confirms that days 1 to 5 stay hidden.
        waitUntil("today's badge", () -> row(days, 0, R.id.ivSignedIn).getVisibility() == View.VISIBLE);
        for (int day = 1; day < 6; day++) assertEquals(View.INVISIBLE, row(days, day, R.id.ivSignedIn).getVisibility());
        // The reward is the energyValue of the first entry the server lists for task type 3. The
        // balance must then be before + reward; for example, 0 + 5 = 5.
        int reward = serverData("/app/v1/energy/list-by-type?type=3", token).getAsJsonArray().get(0).getAsJsonObject().get("energyValue").getAsInt();
        assertEquals(before + reward, balance());

        idleFor(2100);
        signIn.findViewById(R.id.tvSignIn).performClick(); // the same day again: refused
        // A second sign-in on the same day only produces a toast, and the balance stays at before
        // + reward.
        waitUntil("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals(before + reward, balance());

        JsonArray ledger = serverData("/app/v1/energy/record/list?page=1&size=30", token).getAsJsonObject().getAsJsonArray("records");
        // The newest ledger record, at index 0, must be the sign-in credit of exactly the reward.
        assertEquals(reward, ledger.get(0).getAsJsonObject().get("energyConsume").getAsInt());
        // The title bar's right-hand view of the energy screen opens the ledger screen.
        EnergyDetailActivity detail = open(((ActivityEnergyBinding) energy.getBinding()).includeTitleBar.tvRight, EnergyDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.recyclerView);
        // The ledger screen must show as many rows as the server's first page of up to 30 records.
        waitUntil("the ledger", () -> records.getAdapter().getItemCount() == ledger.size());
        // Credits are shown with a plus sign; a reward of 5 shows as "+5".
        assertEquals("+" + reward, ((TextView) row(records, 0, R.id.tvEnergyValue)).getText().toString());
    }

    /** The sign-in and invitation rows open the design history, as the code routes them; with none, its button goes to Home. */
    @Test
    public void myDesignHistoryShowsItsStatesAndWhenEmptyLeadsHome() throws Exception {
        Activity mine = mine();
        // Each of the four Mine rows is expected to start GenerateRecordActivity.
        for (int row : new int[] {R.id.llEnergy, R.id.viewSignIn, R.id.viewInviteFriends, R.id.itemMyWork}) {
            idleFor(1100);
            mine.findViewById(row).performClick();
            // peek waits without consuming, and getNextStartedActivity then pops the screen, so
            // the next row's check starts with an empty queue.
            waitUntil("a screen", () -> app().peekNextStartedActivity() != null);
            assertEquals(GenerateRecordActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        }
        // A new account has no designs, so the list holds only its empty view with the design
        // button.
        GenerateRecordActivity empty = open(mine.findViewById(R.id.llPersonalGenerateRecord), GenerateRecordActivity.class);
        RecyclerView list = empty.findViewById(R.id.recyclerView);
        waitUntil("the empty view", () -> texts(list).contains("设计发型"));
        ((ViewPager2) mine.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        // The pager was moved to page 2 just before, so the assertion below proves that the button
        // both finished the history screen and switched the pager to page 0.
        showing(list, "设计发型").performClick();
        idleFor(100);
        assertTrue(empty.isFinishing());
        assertEquals(0, ((ViewPager2) mine.findViewById(R.id.viewPager)).getCurrentItem());

        // Starts a design on the server for this user, with random set to 1.
        post("/app/v1/hairstyling/generate/start", token, "{\"imgUrl\":\"http://photos.example/me.png\",\"random\":1}");
        GenerateRecordActivity history = open(mine.findViewById(R.id.llPersonalGenerateRecord), GenerateRecordActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitUntil("the design", () -> rows.getAdapter().getItemCount() == 1);
        JsonObject design = serverData("/app/v1/hairstyling/generate/list", token).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(2, design.get("state").getAsInt()); // done
        NewDesignCompletedActivity done = open(row(rows, 0), NewDesignCompletedActivity.class);
        // The completed-design screen must receive, as a parcelable extra, the same design id the
        // server lists.
        assertEquals(design.get("id").getAsInt(), ((StartDesignBeanNew.StartDesignBeanNewResponse) done.getIntent().getParcelableExtra("BUNDLE_SUCCESS_RESULT")).getId());
        // Opening the design must mark it read on the server, which the wait sees as readState 1.
        waitUntil("read on the server", () -> {
            try {
                return serverData("/app/v1/hairstyling/generate/list", token).getAsJsonArray().get(0).getAsJsonObject().get("readState").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A design deleted meanwhile is gone from the design history when it is pulled to refresh, which then shows the empty view. */
    @Test
    public void aDesignDeletedMeanwhileLeavesTheRefreshedHistory() throws Exception {
        Activity mine = mine();
        // One design is created so the history first shows a single row.
        post("/app/v1/hairstyling/generate/start", token, "{\"imgUrl\":\"http://photos.example/me.png\",\"random\":1}");
        GenerateRecordActivity history = open(mine.findViewById(R.id.llPersonalGenerateRecord), GenerateRecordActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        waitUntil("the design", () -> rows.getAdapter().getItemCount() == 1);
        int id = serverData("/app/v1/hairstyling/generate/list", token).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        // The deletion goes straight to the server, so the open screen still shows the row until
        // it refreshes.
        post("/app/v1/hairstyling/generate/delete", token, "{\"id\":" + id + "}"); // on another device
        View pull = history.findViewById(R.id.refreshLayout);
        long t = SystemClock.uptimeMillis();
        // Sends 31 touch events 20 px and 20 ms apart at x = 100, from DOWN at y = 20 through
        // MOVEs to UP at y = 620, 600 ms after the start. This drags the refresh layout down far
        // enough to trigger a refresh.
        for (int y = 0; y <= 600; y += 20) // a finger pulls the list down
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + y, y == 0 ? MotionEvent.ACTION_DOWN : y == 600 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 100, 20 + y, 0));
        // After the refresh the server returns no designs, so only the empty view's text remains.
        waitUntil("the empty view", () -> texts(rows).contains("设计发型"));
    }

    /** Energy -> the invitation task: rules, the poster with my QR code (the share counted), and the friends who signed up through it. */
    @Test
    public void inviteFriendsShowsThePosterAndTheFriendsWhoSignedUp() throws Exception {
        EnergyActivity energy = energy(mine());
        int before = balance();
        // My user id, which the invitation link carries and the server uses to count shares.
        String me = me().get("id").getAsString();
        // The friend's phone is built like the one in mine(), with a 136 prefix.
        String friend = "136" + (10_000_000 + (int) (System.nanoTime() % 90_000_000));
        // Kept so that logInAs can log me back in after the friend.
        String myPhone = me().get("phone").getAsString();
        post("/login", null, "{\"id\":" + me + ",\"phone\":\"" + friend + "\"}"); // the poster's link, opened by a friend
        // The invitation alone credits nothing; the reward comes only after the friend logs in.
        assertEquals(before, balance()); // credited once the friend logs in to the app

        RecyclerView tasks = energy.findViewById(R.id.rvQuest);
        waitUntil("the tasks", () -> tasks.getAdapter().getItemCount() == 6);
        // Each pair is a quest row position and a selector: 0 expects the bind screen and 1
        // expects the profile-editing screen.
        for (int[] task : new int[][] {{3, 0}, {5, 1}}) { // type 4 binds a phone or e-mail, type 6 completes the profile
            idleFor(1100);
            row(tasks, task[0], R.id.tvState).performClick();
            waitUntil("the task's screen", () -> app().peekNextStartedActivity() != null);
            assertEquals(task[1] == 0 ? BindPhoneAndEmailActivity.class.getName() : EdittextInfoActivity.class.getName(),
                    app().getNextStartedActivity().getComponent().getClassName());
        }
        // The invitation screen's list is filled from the server's invitation records.
        InviteFriendsActivity invite = open(row(tasks, 1, R.id.tvState), InviteFriendsActivity.class); // task type 2
        RecyclerView friends = invite.findViewById(R.id.rvInviteRecord);
        // The friend is listed with digits 4 to 7 hidden; for example, 13612345678 shows as
        // 136****5678.
        String masked = friend.substring(0, 3) + "****" + friend.substring(7);
        waitUntil("the invited friend, not logged in", () -> texts(friends).containsAll(List.of(masked, "未登录")));
        // The screen shows a reward of 20 for the invitation task.
        waitUntil("the reward", () -> text(invite, R.id.tvRewards).equals("20"));

        idleFor(1100);
        invite.findViewById(R.id.tvInvite).performClick();
        idleFor(100);
        // Tapping invite shows the poster as a ShareAppFragment on the invitation screen.
        ShareAppFragment poster = shown(invite, ShareAppFragment.class);
        assertEquals(me().get("nickname").getAsString(), ((TextView) poster.getView().findViewById(R.id.tv_nickname)).getText().toString());
        // A drawable in the QR code view means the code was generated for the poster.
        assertNotNull(((ImageView) poster.getView().findViewById(R.id.iv_qrCode)).getDrawable());
        // Showing the poster reports one share of my invitation to the server.
        waitUntil("the share counted", () -> server.inviteShares(Integer.parseInt(me)) == 1);

        logInAs(friend); // the friend logs in to the app, then I again
        logInAs(myPhone);
        // The friend's first login to the app credits me 20.
        assertEquals(before + 20, balance());
        // The quest list of the energy screen is still in place, and its invitation row opens a
        // fresh invitation screen whose list now shows the credit.
        RecyclerView credited = open(row(tasks, 1, R.id.tvState), InviteFriendsActivity.class).findViewById(R.id.rvInviteRecord);
        waitUntil("the friend logged in, the reward", () -> texts(credited).containsAll(List.of(masked, "+20")));
    }

    /** Mine -> settings -> log out; the login screen it opens logs that phone in. */
    private void logInAs(String phone) throws InterruptedException {
        // Settings is opened from the Mine tab of the MainActivity kept in main, whichever screens
        // were opened since.
        SettingsActivity settings = open(main.get().findViewById(R.id.item_setting), SettingsActivity.class);
        logOut(settings);
        Thread.sleep(1100); // the login button ignores a tap within 1 s of the last one on the real clock
        // The login screen that the logout starts is used to log in the given phone.
        logInByPhone(start(nextStarted(settings)), phone);
        // The token is replaced so that server calls now act as the newly logged-in user.
        token = SPUtils.getInstance().getToken();
    }

    /** Feedback from Mine: empty content is refused without a request; a text is kept by the server. */
    @Test
    public void feedbackIsSentAndEmptyFeedbackRefused() throws Exception {
        FeedbackActivity feedback = open(mine().findViewById(R.id.item_feedback), FeedbackActivity.class);
        ActivityFeedbackBinding b = (ActivityFeedbackBinding) feedback.getBinding();
        // Count of feedback items the server held before the empty submit.
        int kept = server.feedback().size();
        b.btnCommit.performClick();
        assertEquals("提交内容不能为空", toast());
        idleFor(1100);
        // After a pause the server still holds the same count, so the empty submit sent no
        // request.
        assertEquals(kept, server.feedback().size());
        assertFalse(feedback.isFinishing());

        // The nanosecond suffix makes the text unique, so the last stored item can only match this
        // submission.
        String text = "The design button is hard to find " + System.nanoTime();
        b.etContent.setText(text);
        b.etPhone.setText("13700000000");
        b.btnCommit.performClick();
        waitUntil("the feedback sent", () -> feedback.isFinishing());
        assertEquals("反馈成功，我们将尽快为您解决问题", toast());
        // The newest stored item is last in the server's list.
        Map<String, Object> last = server.feedback().get(server.feedback().size() - 1);
        assertEquals(text, last.get("feedbackContent"));
        assertEquals("13700000000", last.get("feedbackTel"));
    }

    /** The report row shows only on a Huawei device; a report with a type and a reason is sent. */
    @Test
    public void aReportIsSentFromTheHuaweiOnlyRow() throws Exception {
        // A MainActivity built before the device is changed shows the device as the build shadow
        // first reports it.
        MainActivity plain = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2)).setup().get();
        idleFor(500);
        // Under the default build values the report row is gone.
        assertEquals(View.GONE, plain.findViewById(R.id.item_report).getVisibility());
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("HUAWEI");
        // RomUtils caches what it read about the ROM, so the cache is cleared here to make it read
        // the manufacturer and brand just set. The finally block clears it again so the cached
        // value does not outlive this test.
        resetRomInfo();
        try {
            Activity huawei = mine();
            assertEquals(View.VISIBLE, huawei.findViewById(R.id.item_report).getVisibility());
            ReportActivity report = open(huawei.findViewById(R.id.item_report), ReportActivity.class);
            ActivityReportBinding b = (ActivityReportBinding) report.getBinding();
            // Four report types are expected from the server.
            waitUntil("the report types", () -> b.rvType.getAdapter().getItemCount() == 4);
            b.btnCommit.performClick();
            // Without a chosen type the submit leaves the screen open.
            assertFalse(report.isFinishing()); // no type chosen
            // Choosing the second type and entering a reason are the conditions this submit meets.
            row(b.rvType, 1).performClick();
            b.etReason.setText("copied from my work");
            idleFor(1100);
            b.btnCommit.performClick();
            waitUntil("the report sent", () -> report.isFinishing());
            assertEquals("举报成功", toast());
        } finally {
            resetRomInfo();
        }
    }

    /** The dialog fragment of that type that the screen shows. */
    private static <T> T shown(FragmentActivity screen, Class<T> type) {
        // Waits until a fragment of that type is attached, then returns the first one found.
        waitUntil(type.getSimpleName(), () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The text of the latest toast, plain or in the app's own toast view. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A null result means no toast was shown at all.
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        // A toast with a custom view has no plain text, so the first text found in its view is
        // returned.
        return texts(t.getView()).get(0);
    }

    /**
     * Sets RomUtils's static field "bean" to null through reflection, so the receiver passed to
     * set is null.
     */
    private static void resetRomInfo() throws Exception {
        java.lang.reflect.Field bean = RomUtils.class.getDeclaredField("bean");
        bean.setAccessible(true);
        bean.set(null, null);
    }

    /** Settings from Mine: clearing the cache empties its folders (internal and external). */
    @Test
    public void clearingTheCacheEmptiesItsFolders() throws Exception {
        // Marks external storage as mounted so that getExternalCacheDir returns a folder for the
        // test file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage, as a phone has it
        Activity mine = mine();
        // A 4096-byte file inside a subfolder of the internal cache.
        File cached = new File(mine.getCacheDir(), "images/a.png");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[4096]);
        // The same kind of file in the external cache.
        File external = new File(mine.getExternalCacheDir(), "videos/b.mp4");
        external.getParentFile().mkdirs();
        Files.write(external.toPath(), new byte[4096]);
        SettingsActivity settings = open(mine.findViewById(R.id.item_setting), SettingsActivity.class);
        ActivitySettingsBinding b = (ActivitySettingsBinding) settings.getBinding();
        // The clear-cache row asks for confirmation in a WarningDialog before it clears anything.
        b.itemClearCache.performClick();
        idleFor(100);
        WarningDialog confirm = shown(settings, WarningDialog.class);
        confirm.getBinding().tvConfirm.performClick();
        idleFor(100);
        assertFalse(cached.exists());
        assertFalse(external.exists());
        // Zero entries means the subfolders were removed along with the files.
        assertEquals(0, mine.getCacheDir().listFiles().length);
        assertEquals(0, mine.getExternalCacheDir().listFiles().length);
        // The row's right-hand label shows the new cache size as "0M".
        assertEquals("0M", b.itemClearCache.rightView.getText().toString());
    }

    /** Style from Mine: the server's skins, and the light one switched to after the confirmation. */
    @Test
    public void theLightSkinIsChosenAfterConfirming() throws Exception {
        PageStyleActivity styles = open(mine().findViewById(R.id.itemStyle), PageStyleActivity.class);
        RecyclerView skins = styles.findViewById(R.id.recyclerView);
        // The server offers two skins; row 1 is the one this test chooses.
        waitUntil("the skins", () -> skins.getAdapter().getItemCount() == 2);
        row(skins, 1).performClick();
        idleFor(100);
        SwitchingStylesDialog ask = shown(styles, SwitchingStylesDialog.class);
        // Leaves more than a second between the row tap and the confirm tap.
        idleFor(1100);
        ask.getBinding().tvSubmit.performClick();
        idleFor(100);
        try {
            // The chosen skin loads under the name "shallow" and is stored as pageStyle 1 in the
            // user preferences.
            assertEquals("shallow", SkinCompatManager.getInstance().getCurSkinName());
            assertEquals(1, SPUtils.getInstance().userPrefs.getInt("pageStyle", 0));
            assertTrue(styles.isFinishing());
        } finally {
            // SkinCompatManager is a shared instance, so the default theme is restored even when
            // an assertion fails.
            SkinCompatManager.getInstance().restoreDefaultTheme();
        }
    }

    /** About from Mine shows the version. */
    @Test
    public void aboutShowsTheVersion() throws Exception {
        AboutUsActivity about = open(mine().findViewById(R.id.item_about), AboutUsActivity.class);
        // The installed versionName, read from the PackageManager.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The about screen shows the version with a "v" prefix.
        assertEquals("v" + version, ((ActivityAboutUsBinding) about.getBinding()).tvVersion.getText().toString());
    }

    /** My homepage from Mine: a new signature kept by the server; a fan followed back from the fans list, then in my follows. */
    @Test
    public void mySignatureAndFollowingBackAFan() throws Exception {
        Activity mine = mine();
        String me = me().get("id").getAsString();
        // Logs in a seeded account by phone and password and takes its token from the response's
        // data.
        String alice = post("/app/v1/login/login-by-phone-pwd", null, "{\"phone\":\"13800000001\",\"pwd\":\"123456\"}")
                .getAsJsonObject("data").get("token").getAsString();
        // The seeded account follows me, so my page should show one fan.
        post("/app/v1/user/follow/add", alice, "{\"followUserId\":" + me + "}");
        PersonalHomePageActivity home = open(mine.findViewById(R.id.llPersonalHomepage), PersonalHomePageActivity.class);
        ActivityPersonalHomepageBinding b = (ActivityPersonalHomepageBinding) home.getBinding();
        waitUntil("my page", () -> "1".contentEquals(b.tvVermicelli.getText()));

        b.tvPersonalSignature.performClick();
        idleFor(100);
        ModifySignatureDialogFragment edit = shown(home, ModifySignatureDialogFragment.class);
        DialogModelEditBinding e = edit.getBinding();
        // The signature is typed into the edit dialog's text field, and its save view sends it.
        e.etName.setText("Short hair, long story");
        e.tvSaveModelName.performClick();
        // The server must keep the exact text, and the page then shows it.
        waitUntil("the signature kept", () -> {
            try {
                return "Short hair, long story".equals(me().get("personalSignature").getAsString());
            } catch (Exception x) {
                throw new AssertionError(x);
            }
        });
        waitUntil("the signature shown", () -> b.tvPersonalSignature.getText().toString().contains("Short hair, long story"));

        // Tapping the fans count opens the fans list.
        VermicelliActivity fans = open(b.flVermicelli, VermicelliActivity.class);
        RecyclerView list = fans.findViewById(R.id.recyclerView);
        waitUntil("Alice among my fans", () -> texts(list).contains("Alice"));
        idleFor(1100);
        // The follow button of the only fan, in row 0.
        row(list, 0, R.id.tvPayAttention).performClick();
        waitUntil("following Alice back", () -> {
            try {
                // Reads user 1's page as me and waits for its relation to reach 2 after the
                // follow-back.
                return serverData("/app/v1/user/index/info/1", token).getAsJsonObject().get("relation").getAsInt() == 2;
            } catch (Exception x) {
                throw new AssertionError(x);
            }
        });
        // The follows count opens a list of the same type, which must now contain the fan.
        VermicelliActivity follows = open(b.flPayAttentionNumber, VermicelliActivity.class);
        RecyclerView followed = follows.findViewById(R.id.recyclerView);
        waitUntil("Alice among my follows", () -> texts(followed).contains("Alice"));
    }

    /** Messages: a follow opens the follower's page, a finished video my videos; the unread dot follows the server's count. */
    @Test
    public void messagesOpenTheirObjectsAndTheUnreadDotFollowsTheServer() throws Exception {
        Activity mine = mine();
        String me = me().get("id").getAsString();
        String alice = post("/app/v1/login/login-by-phone-pwd", null, "{\"phone\":\"13800000001\",\"pwd\":\"123456\"}")
                .getAsJsonObject("data").get("token").getAsString();
        // The first template of the first Android category, and then the first theme of that
        // template, are the inputs for a video generation.
        int template = serverData("/app/v1/ai-template/category/list?platform=android", null).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("templateList").get(0).getAsJsonObject().get("id").getAsInt();
        int theme = serverData("/app/v1/ai-template-theme/list/" + template, null).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        // A video generation and a follow each give the new user a message.
        post("/app/v1/ai-video/generate/common-start", token, "{\"themeId\":" + theme + ",\"userImgUrl\":\"http://photos.example/me.png\"}");
        post("/app/v1/user/follow/add", alice, "{\"followUserId\":" + me + "}");
        // Cycling MainActivity through stop and resume is what lets the Mine tab reread the unread
        // state.
        main.pause().stop().restart().resume();
        waitUntil("the unread dot", () -> main.get().findViewById(R.id.ivUnRead).getVisibility() == View.VISIBLE);

        MyMessageActivity messages = open(mine.findViewById(R.id.ll_msg), MyMessageActivity.class);
        RecyclerView rows = messages.findViewById(R.id.message_RecyclerView);
        waitUntil("the follow message", () -> texts(rows).contains("Alice"));
        // In the follow message at row 0, the avatar opens the follower's page, which the extra
        // shows to be user 1.
        PersonalHomePageActivity follower = open(row(rows, 0, R.id.iv_avatar), PersonalHomePageActivity.class);
        assertEquals(1, follower.getIntent().getIntExtra("BUNDLE_USERID", 0));
        // Row 1 must be the video's message, of type 8.
        assertEquals(8, ((MessageListBean.Record) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(1)).getMessageType());
        idleFor(1100);
        row(rows, 1, R.id.ll_top).performClick(); // the video's message: my videos (that screen is another job)
        assertEquals(MivoViaListActivity.class.getName(), app().getNextStartedActivity().getComponent().getClassName());
        // Another cycle after both messages were opened must hide the dot.
        main.pause().stop().restart().resume();
        waitUntil("no unread dot", () -> main.get().findViewById(R.id.ivUnRead).getVisibility() == View.GONE);
        // Removes the follow added above, so the seeded account no longer follows this user.
        post("/app/v1/user/follow/delete", alice, "{\"followUserId\":" + me + "}");
    }
}
