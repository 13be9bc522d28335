/*
 * Robolectric tests that drive the app's AI creation screens end to end against the test server
 * the base class provides, checking both what the screens show and what the server stores.
 * aliceDisk, newUserDisk and magicScript log in and tap through to the personal disk or to one of
 * the magic script's two modes. They keep the server token and the screens' controllers in fields,
 * so tests can query the server and pause, resume or recreate those screens. The inDialog, row,
 * tapRow and pick helpers find views inside dialog fragments and list rows, and feed files to the
 * photo picker's result listener.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.valmeto.metahair.aicreation.ui.CreationResultActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.util.UploadFileHelper;
import com.valmeto.metahair.personaldisk.ui.RalmeTiaStateActivity;
import com.valmeto.metahair.personaldisk.ui.PersonalDiskActivity;
import com.valmeto.metahair.personaldisk.ui.RalmeTiaListFragment;
import com.valmeto.metahair.databinding.ActivityRalmeTiaDetailBinding;
import com.valmeto.metahair.ralmetia.ui.RalmeTiaDetailActivity;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.util.SPUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.net.URL;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 41-47: AI portrait sets, the magic script (text to image) and the personal disk. */
@RunWith(RobolectricTestRunner.class)
public class CreationJobsTest extends AppRun {
    /**
     * Server token for creations and serverData queries. aliceDisk fills it after the phone login
     * and newUserDisk fills it from deviceLogin, so a test must call one of them before querying
     * the server.
     */
    private String token;
    /**
     * Kept as a controller, not as a started activity, so a test can pause and resume the disk
     * after leaving a set's screen and see it reload.
     */
    private ActivityController<PersonalDiskActivity> disk;
    /** The magic script's mode screen that magicScript opened. */
    private ActivityController<? extends FragmentActivity> script;

    /** A set's photos go up as the first commit's own signed requests: the store is given keys (a new process makes its uploader anew). */
    @Before
    public void signedUploads() {
        // The keys are set before each test and cleared after it, so every test starts its uploads
        // with the same keys.
        System.setProperty("metastyle.ossAccessKeyId", "test-key");
        System.setProperty("metastyle.ossAccessKeySecret", "test-secret");
        // The shared uploader is dropped after the keys are in place, so this test uses no
        // uploader made before them.
        UploadFileHelper.setInstance(null);
    }

    @After
    public void unsignedUploads() {
        System.clearProperty("metastyle.ossAccessKeyId");
        System.clearProperty("metastyle.ossAccessKeySecret");
        UploadFileHelper.setInstance(null);
    }

    /** Alice (whose sets and works the server keeps) logs in by phone code from Mine's header; Mine -> my homepage -> the personal disk. */
    private Activity aliceDisk() throws Exception {
        // Extra "index" 2 opens MainActivity on its Mine tab, where the header and the homepage
        // entry are tapped below.
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2)).setup();
        idleFor(1100);
        // Tapping the header while logged out yields the login screen's Intent, and start's type
        // parameter is inferred as LoginActivity.
        LoginActivity login = start(opened(main.get(), main.get().findViewById(R.id.user_info)));
        logInByPhone(login, "13800000001");
        // Read after the login, once the app has stored the token the server issued.
        token = SPUtils.getInstance().getToken();
        // Walks MainActivity through the lifecycle it would see on returning from the login
        // screen, so Mine shows the logged-in user before the next wait.
        main.pause().stop().restart().resume();
        waitUntil("Alice on Mine", () -> "Alice".contentEquals(((TextView) main.get().findViewById(R.id.tv_nick_name)).getText()));
        idleFor(1100);
        Activity home = start(opened(main.get(), main.get().findViewById(R.id.llPersonalHomepage)));
        idleFor(1100);
        // The disk's Intent comes from tapping the homepage's disk icon. It is built with a
        // controller, not start(), and kept in the field.
        disk = Robolectric.buildActivity(PersonalDiskActivity.class, opened(home, home.findViewById(R.id.ivPersonalDisk))).setup();
        return disk.get();
    }

    /** The Intent of the screen that a tap opens (by the activity or, ARouter, the Application). */
    private Intent opened(Activity from, View tapped) {
        // Click first, then wait. The Intent may be queued on the tapping activity or on the
        // Application, so the wait accepts either.
        tapped.performClick();
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null || app().peekNextStartedActivity() != null);
        // The activity's own queue wins when both hold an Intent. Only the Application's Intent is
        // taken with get, which removes it, after peek found it there.
        Intent next = nextStarted(from);
        return next != null ? next : app().getNextStartedActivity();
    }

    /** A new user (device login through the launcher's privacy dialog): Mine -> my homepage -> the personal disk. */
    private Activity newUserDisk() throws Exception {
        // deviceLogin supplies the token itself, so no login screen is driven here.
        token = deviceLogin();
        Activity main = start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2));
        // The nickname changes from its logged-out text once Mine has loaded the device user.
        waitUntil("Mine", () -> !((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString().equals("未登录"));
        idleFor(1100);
        Activity home = start(opened(main, main.findViewById(R.id.llPersonalHomepage)));
        idleFor(1100);
        disk = Robolectric.buildActivity(PersonalDiskActivity.class, opened(home, home.findViewById(R.id.ivPersonalDisk))).setup();
        return disk.get();
    }

    /** A new user's empty AI-set tab -> "start creating" -> the magic script's two modes; one of them opened. */
    private FragmentActivity magicScript(int mode) throws Exception {
        // Always a new device user, so the AI-set tab is empty and offers the "Start creating"
        // entry.
        Activity disk = newUserDisk();
        // tvVariableImage switches the disk to its AI-set tab. aliceSet and the four-pictures test
        // use it the same way.
        disk.findViewById(R.id.tvVariableImage).performClick();
        waitUntil("the empty AI sets", () -> showing(disk.getWindow().getDecorView(), "Start creating") != null);
        Activity creation = start(opened(disk, showing(disk.getWindow().getDecorView(), "Start creating")));
        idleFor(1100);
        // mode is the id of the view tapped on the creation screen, R.id.ivSimpleMode or
        // R.id.ivFreeMode in these tests.
        Intent opened = opened(creation, creation.findViewById(mode));
        // The mode screen's class is read from the Intent, so one helper serves both modes.
        // asSubclass fails with a ClassCastException if it is not a FragmentActivity. The
        // controller is kept in script so a test can recreate the screen.
        script = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(FragmentActivity.class), opened).setup();
        return script.get();
    }

    /** The list row that shows the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Returns the item view, the ancestor whose parent is the RecyclerView. For a view inside
        // no RecyclerView the climb ends in an exception instead of returning.
        return view;
    }

    /**
     * The view of that id in the dialog fragment showing it (once it shows), the screen's or one of its pages'. A dialog
     * that closes itself (the save's progress) may come and go within one step of the wait, as each frame drawn moves
     * the test clock on: its view is also taken as the dialog makes it.
     */
    static View inDialog(FragmentActivity activity, int id) {
        // A one-element array lets both the callback and the wait's lambda write the same result.
        View[] found = new View[1];
        // Catches a dialog's view as it is created, for a dialog that may already be gone by the
        // time the wait polls.
        FragmentManager.FragmentLifecycleCallbacks made = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle saved) {
                // Only the first hit is kept. A dialog without the id leaves the slot null, so a
                // later dialog can still fill it.
                if (f instanceof DialogFragment && found[0] == null) found[0] = v.findViewById(id);
            }
        };
        // Registered recursively, so dialogs shown from child fragments, such as a page's, are
        // caught as well.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(made, true);
        try {
            // Each poll first checks the callback's catch, then searches the fragments present
            // now. The assignment inside the condition keeps a hit from that search too.
            waitUntil("a dialog showing view " + id, () -> found[0] != null || (found[0] = inDialog(activity.getSupportFragmentManager(), id)) != null);
        } finally {
            // Removed in finally, so the callback never outlives this call, even when the wait
            // fails.
            activity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(made);
        }
        return found[0];
    }

    /**
     * Depth-first search in fragment order. It returns the first DialogFragment whose view holds
     * the id, otherwise descends into the child managers of added fragments, and returns null when
     * nothing matches.
     */
    private static View inDialog(androidx.fragment.app.FragmentManager fm, int id) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) return f.getView().findViewById(id);
            // Only added fragments are searched below, because getChildFragmentManager throws for
            // a fragment not attached to a host.
            View inner = f.isAdded() ? inDialog(f.getChildFragmentManager(), id) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** My creations of a type as the server keeps them. */
    private JsonArray creations(int type) throws Exception {
        // Type 1 lists AI portrait sets and type 2 lists magic-script works. The tests read
        // element 0 as the one just made, so they rely on the server listing the newest first.
        return serverData("/app/v1/creation/list?creationType=" + type, token).getAsJsonArray();
    }

    /** The screen an Intent names, started and kept to leave and come back to. */
    private static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // Fails with both class names when the Intent leads elsewhere, before any screen is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume. The controller is returned so callers can pause,
        // resume or recreate the screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The work's screen (in progress at first), left and come back to until the work is no longer being made. */
    private static RalmeTiaDetailActivity madeWork(Intent intent) {
        // The Intent is the one the start button queued. The screen is built directly from it.
        ActivityController<RalmeTiaDetailActivity> c = launch(RalmeTiaDetailActivity.class, intent);
        ActivityRalmeTiaDetailBinding b = (ActivityRalmeTiaDetailBinding) c.get().getBinding();
        // Checked right after setup, before any wait can let the work finish.
        assertEquals("AI创作中....", b.tvTips.getText().toString());
        // Leaving and coming back, as a user would, is the step this screen is given before its
        // work shows as finished or failed.
        c.pause().resume();
        // Either outcome ends the wait. The function bar shows for a made work, and the start
        // button shows for a failed one, which offers a new try.
        waitUntil("the work made", () -> b.includeFuction.getRoot().isShown() || b.tvStartMake.isShown());
        return c.get();
    }

    @Test
    public void aWorkFromLabelsIsMadeSharedAndPublished() throws Exception {
        // The simple mode, where the prompt is built from tapped labels.
        FragmentActivity simple = magicScript(R.id.ivSimpleMode);
        waitUntil("the labels", () -> showing(simple.getWindow().getDecorView(), "少女") != null);
        row(showing(simple.getWindow().getDecorView(), "少女")).performClick();
        idleFor(1100);
        // Next opens the submit dialog, which lists the picked label.
        simple.findViewById(R.id.tvNext).performClick();
        idleFor(100);
        assertEquals("少女", ((TextView) inDialog(simple, R.id.tvSelectFeature)).getText().toString());
        idleFor(1100);
        // The dialog's start button submits the work and queues the work's screen.
        inDialog(simple, R.id.tvStartMake).performClick();
        waitUntil("the work's screen", () -> shadowOf(simple).peekNextStartedActivity() != null);
        RalmeTiaDetailActivity detail = madeWork(nextStarted(simple));
        ActivityRalmeTiaDetailBinding b = (ActivityRalmeTiaDetailBinding) detail.getBinding();
        // No size was chosen, so the resolution checked below is the one the simple mode sends by
        // default.
        JsonObject work = creations(2).get(0).getAsJsonObject();
        assertEquals("少女", work.get("prompt").getAsString());
        assertEquals("512*512", work.get("resolution").getAsString());
        assertTrue(b.ivCreationComplete.isShown());
        idleFor(1100);
        b.includeFuction.tvShare.performClick();
        // The share poster is found by its fragment tag, not by a view.
        waitUntil("the share poster", () -> detail.getSupportFragmentManager().findFragmentByTag("ShareAICreationDialogFragment") != null);
        idleFor(1100);
        // The publish button brings up a name field on the same screen, and tvStartMake then
        // submits the name.
        b.includeFuction.ivPublishWorks.performClick();
        b.etWorkName.setText("海边少女");
        idleFor(1100);
        b.tvStartMake.performClick();
        // The screen closes itself once the publish succeeds.
        waitUntil("the published work", detail::isFinishing);
        // The publish list is keyed by the user's id, read from user-info with the same token.
        JsonArray mine = serverData("/app/v1/creation/publish/publish-list/" + serverData("/app/v1/user/user-info", token)
                .getAsJsonObject().get("id").getAsInt(), token).getAsJsonArray();
        assertEquals("海边少女", mine.get(0).getAsJsonObject().get("creationName").getAsString());
    }

    /** The phone turned while the script's dialog shows: the screen is made anew without the dialog, and Next shows it again. */
    @Test
    public void theScriptShowsAgainAfterThePhoneTurnedWhileItShowed() throws Exception {
        FragmentActivity before = magicScript(R.id.ivSimpleMode);
        waitUntil("the labels", () -> showing(before.getWindow().getDecorView(), "少女") != null);
        idleFor(1100);
        before.findViewById(R.id.tvNext).performClick(); // nothing picked: a random script
        // Used only to wait until the dialog shows. The returned view is not needed.
        inDialog(before, R.id.tvStartMake);
        script.recreate(); // the phone turned while the script shows: the screen is made anew
        idleFor(100);
        FragmentActivity simple = script.get();
        // Recreation must not bring the submit dialog back.
        assertEquals(null, simple.getSupportFragmentManager().findFragmentByTag("RalmeTiaSubmitDialogFragment"));
        // The labels come from a request, so a tab count above zero shows the recreated screen has
        // reloaded them.
        waitUntil("the labels again", () -> ((com.google.android.material.tabs.TabLayout) simple.findViewById(R.id.tabLabel)).getTabCount() > 0);
        idleFor(1100);
        simple.findViewById(R.id.tvNext).performClick();
        assertEquals("您的魔法文字将随机生成", ((TextView) inDialog(simple, R.id.tvTitle)).getText().toString());
    }

    /** A row of the list showing that text is tapped. */
    private static void tapRow(View root, String text) {
        // Waits for the text first, because list rows appear only after their data arrives.
        waitUntil(text, () -> showing(root, text) != null);
        row(showing(root, text)).performClick();
        idleFor(1100);
    }

    @Test
    public void aWorkFromAFreePromptWithTemplateStyleSizeAndModel() throws Exception {
        // The free mode, where the prompt is typed or filled from a template.
        FragmentActivity free = magicScript(R.id.ivFreeMode);
        View screen = free.getWindow().getDecorView();
        idleFor(1100);
        // Counted before the tap, so the unchanged count after the refusal shows no work was
        // created.
        int made = creations(2).size();
        free.findViewById(R.id.tvStartMake).performClick(); // no description yet: refused before any request
        waitUntil("the refusal", () -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains("请输入作品描述"));
        assertEquals(made, creations(2).size());
        idleFor(1100);
        // Opens the template list. The chosen template's text becomes the prompt checked below.
        free.findViewById(R.id.ivCreationModel).performClick();
        tapRow(inDialog(free, R.id.rvModelList), "古风少女，汉服，桃花林，柔和光线");
        inDialog(free, R.id.tvUseModel).performClick();
        idleFor(1100);
        // Style and size are rows on the screen itself, tapped by their text.
        tapRow(screen, "动漫");
        tapRow(screen, "768*1024");
        // The model list lives in a dialog like the templates'. The model row tapped here is
        // expected to be sent as opName "anime-v1".
        free.findViewById(R.id.tvDefaultModel).performClick();
        tapRow(inDialog(free, R.id.rvModelList), "动漫模型");
        inDialog(free, R.id.tvUseModel).performClick();
        idleFor(1100);
        Thread.sleep(600); // the start button ignores a second tap within 500 ms of the real clock
        free.findViewById(R.id.tvStartMake).performClick();
        waitUntil("the work's screen", () -> shadowOf(free).peekNextStartedActivity() != null);
        RalmeTiaDetailActivity detail = madeWork(nextStarted(free));
        JsonObject work = creations(2).get(0).getAsJsonObject();
        assertEquals("古风少女，汉服，桃花林，柔和光线", work.get("prompt").getAsString());
        assertEquals("动漫", work.get("styleList").getAsString());
        assertEquals("768*1024", work.get("resolution").getAsString());
        assertEquals("anime-v1", work.get("opName").getAsString());
        // The work's screen must show the style, the size and the model name the server stored.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.List.of("动漫", "768*1024", "anime-v1")));
        idleFor(1100);
        detail.findViewById(R.id.tvDeletionWork).performClick();
        // Deletion asks for confirmation in a dialog first.
        inDialog(detail, R.id.tv_confirm).performClick();
        waitUntil("the deleted work's screen closing", detail::isFinishing);
        // Ids are compared as JsonElements, so the deleted work's id must match no listed id.
        for (JsonElement e : creations(2)) assertFalse(e.getAsJsonObject().get("id").equals(work.get("id")));
    }

    @Test
    public void aFailedWorkOffersRegenerate() throws Exception {
        // The description is typed, so no template or label is used.
        FragmentActivity free = magicScript(R.id.ivFreeMode);
        ((android.widget.EditText) free.findViewById(R.id.etWorkDescription)).setText("？？？"); // nothing the AI can draw
        idleFor(1100);
        free.findViewById(R.id.tvStartMake).performClick();
        waitUntil("the work's screen", () -> shadowOf(free).peekNextStartedActivity() != null);
        RalmeTiaDetailActivity detail = madeWork(nextStarted(free));
        ActivityRalmeTiaDetailBinding b = (ActivityRalmeTiaDetailBinding) detail.getBinding();
        assertEquals("重新生成", b.tvStartMake.getText().toString());
        // The server records the failed work with state 6.
        assertEquals(6, creations(2).get(0).getAsJsonObject().get("state").getAsInt());
        idleFor(1100);
        // Counted just before the tap, so exactly one more work proves the new try reached the
        // server.
        int tries = creations(2).size();
        b.tvStartMake.performClick();
        // A failing request counts as not yet, so the wait keeps polling instead of ending the
        // test.
        waitUntil("a new try", () -> { try { return creations(2).size() == tries + 1; } catch (Exception e) { return false; } });
    }

    @Test
    public void aMadeWorkNoLongerOffersTheMarketLink() throws Exception {
        // A prompt the server can draw, so the work finishes and the complete badge shows.
        FragmentActivity free = magicScript(R.id.ivFreeMode);
        ((android.widget.EditText) free.findViewById(R.id.etWorkDescription)).setText("海边的少女");
        idleFor(1100);
        free.findViewById(R.id.tvStartMake).performClick();
        waitUntil("the work's screen", () -> shadowOf(free).peekNextStartedActivity() != null);
        ActivityRalmeTiaDetailBinding b = (ActivityRalmeTiaDetailBinding) madeWork(nextStarted(free)).getBinding();
        assertTrue(b.ivCreationComplete.isShown());
        assertFalse(b.tvJumpMarket.isShown());
    }

    /** Alice's AI-set tab; the set of that id tapped opens its screen. */
    private Intent aliceSet(Activity disk, Predicate<JsonObject> which) throws Exception {
        // The loop keeps the last matching set. If none matches, set stays null and the next line
        // throws a NullPointerException.
        JsonObject set = null;
        for (JsonElement e : creations(1)) if (which.test(e.getAsJsonObject())) set = e.getAsJsonObject();
        // Rows show the set's code after this label, so the row is found by that text.
        String code = "编号 " + set.get("code").getAsString();
        disk.findViewById(R.id.tvVariableImage).performClick();
        tapRow(disk.getWindow().getDecorView(), code);
        waitUntil("the set's screen", () -> shadowOf(disk).peekNextStartedActivity() != null);
        // Returned without starting it, so the caller launches it with the class it expects.
        return nextStarted(disk);
    }

    /** The picture an URL of the server names. */
    private static BufferedImage picture(String url) throws Exception {
        // Read straight from the server's URL. ImageIO.read gives null for bytes it cannot decode,
        // and the caller's getHeight then throws inside its wait.
        try (java.io.InputStream in = new URL(url).openStream()) {
            return ImageIO.read(in);
        }
    }

    /** Alice's AI-set tab: a finished set of four pictures shows them in its row (not the placeholders). */
    @Test
    public void aFinishedSetShowsItsFourPicturesOnTheDisk() throws Exception {
        Activity disk = aliceDisk();
        JsonObject set = null;
        // State 5 picks a finished set, the last one listed.
        for (JsonElement e : creations(1)) if (e.getAsJsonObject().get("state").getAsInt() == 5) set = e.getAsJsonObject();
        String code = "编号 " + set.get("code").getAsString();
        disk.findViewById(R.id.tvVariableImage).performClick();
        waitUntil(code, () -> showing(disk.getWindow().getDecorView(), code) != null);
        View row = row(showing(disk.getWindow().getDecorView(), code));
        // Drawables from one resource share a constant state, so comparing it by identity tells
        // the placeholder from a loaded picture.
        Object placeholder = disk.getDrawable(R.drawable.bg_creation_result_placeholder).getConstantState();
        for (int id : new int[] {R.id.ivPhoto1, R.id.ivPhoto2, R.id.ivPhoto3, R.id.ivPhoto4}) {
            ImageView picture = row.findViewById(id);
            waitUntil("the set's picture", () -> picture.getDrawable() != null && picture.getDrawable().getConstantState() != placeholder);
        }
    }

    @Test
    public void aSetIsViewedSavedIn2KRefusedAgainAndDeleted() throws Exception {
        // Granted before the screens open, because saving pictures needs the media and storage
        // permissions.
        app().grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Activity disk = aliceDisk();
        // Picks a finished set made more than 30 days ago. This relies on createTime starting with
        // the same year-month-day text that LocalDate.toString gives, so plain string order
        // matches date order.
        Intent opened = aliceSet(disk, c -> c.get("state").getAsInt() == 5 && c.get("createTime").getAsString().compareTo(
                java.time.LocalDate.now().minusDays(30).toString()) < 0);
        assertEquals(CreationResultActivity.class.getName(), opened.getComponent().getClassName());
        // The set's id is read from the parcelable in the Intent, not from the list.
        int id = opened.getExtras().<com.valmeto.metahair.bean.AICreationListBean>getParcelable("BUNDLE_CREATION_BEAN").getId();
        ActivityController<CreationResultActivity> set = launch(CreationResultActivity.class, opened);
        waitUntil("the set's pictures", () -> texts(set.get().getWindow().getDecorView()).contains("写真1"));
        idleFor(1100);
        set.get().findViewById(R.id.tvSaveAll).performClick();
        // Used only to wait until the size choice shows, so the recreation below closes it while
        // it is showing.
        inDialog(set.get(), R.id.tv2k);
        set.recreate(); // the phone turned while the sizes show: the screen is made anew, the sizes closed
        idleFor(100);
        FragmentActivity result = set.get();
        assertEquals(null, result.getSupportFragmentManager().findFragmentByTag("SelectResolutionDialogFragment"));
        View screen = result.getWindow().getDecorView();
        // The recreated screen reloads the pictures, grouped by style.
        waitUntil("the pictures by style", () -> texts(screen).containsAll(java.util.List.of("写真1", "古风1")));
        idleFor(1100);
        result.findViewById(R.id.tvSaveAll).performClick();
        inDialog(result, R.id.tvStandard).performClick();
        // Caught through the lifecycle callback, as this progress dialog may close within a single
        // step of the wait.
        TextView progress = (TextView) inDialog(result, R.id.tvSaveProgress);
        // The pattern accepts any count of done pictures out of the set's 4.
        waitUntil("the save's progress", () -> progress.getText().toString().matches("\\d+/4")); // the pictures as they are
        assertFalse(texts(progress.getRootView()).contains("Saving…")); // the dialog's title: not the 2K save's
        idleFor(1100);
        Thread.sleep(600); // the save button ignores a second tap within 500 ms of the real clock
        result.findViewById(R.id.tvSaveAll).performClick();
        inDialog(result, R.id.tv2k).performClick();
        // The first picture's detail id forms the name of its 2K copy on the server.
        JsonObject first = serverData("/app/v1/creation/detail/list?creationId=" + id, token).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("detailList").get(0).getAsJsonObject();
        // The copy's URL is the set's id, then the picture's id with the suffix 2048.
        String copy = server.baseUrl() + "oss/stub-ai/" + id + "/" + first.get("id").getAsInt() + "-2048.png";
        // The copy is ready once it can be read and is 2048 pixels high. Until then a failed read
        // counts as not yet.
        waitUntil("the 2K copy", () -> { try { return picture(copy).getHeight() == 2048; } catch (Exception e) { return false; } });
        idleFor(1100);
        result.findViewById(R.id.tvCreationAgain).performClick(); // made 40 days ago: its model has expired
        waitUntil("the refusal", () -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).toString().contains("has expired"));
        // The expired model yields a toast only, never the re-creation dialog.
        assertEquals(null, result.getSupportFragmentManager().findFragmentByTag("ReCreationDialogFragment"));
        idleFor(1100);
        // The delete entry is found by its text, not by an id.
        showing(screen, "Delete").performClick();
        inDialog(result, R.id.tv_confirm).performClick();
        waitUntil("the deleted set's screen closing", result::isFinishing);
        // After the screen closes, the server must list no set with this id.
        for (JsonElement e : creations(1)) assertFalse(e.getAsJsonObject().get("id").getAsInt() == id);
        this.disk.pause().resume(); // back on the disk
        // The row is looked up by "编号 C" followed by the set's id.
        waitUntil("the set gone from the disk", () -> showing(disk.getWindow().getDecorView(), "编号 C" + id) == null);
    }

    /** The photo picker (the library's own screen) hands back these files: pictures, and files that are no pictures. */
    private static void pick(FragmentActivity screen, int pictures, int others) throws Exception {
        // The upload button starts the picker library's screen. The test then consumes that Intent
        // instead of running it.
        screen.findViewById(R.id.tvUploadImage).performClick();
        waitUntil("the photo picker", () -> shadowOf(screen).peekNextStartedActivity() != null);
        nextStarted(screen);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // The first pictures files are real PNGs and the rest are text files. Every file is
        // labelled image/png, so only the app's own check can tell them apart.
        for (int i = 0; i < pictures + others; i++) {
            File f = File.createTempFile("photo", ".png");
            if (i < pictures) {
                // Each picture is 60 by 80 pixels and gets one white pixel at (i, i), so no two
                // pictures have the same content. pictures must stay at most 60, or setRGB leaves
                // the image.
                BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
                img.setRGB(i, i, 0xffffff);
                ImageIO.write(img, "png", f);
            } else {
                java.nio.file.Files.writeString(f.toPath(), "not a picture");
            }
            LocalMedia m = LocalMedia.create();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            m.setMimeType("image/png");
            picked.add(m);
        }
        // Hands the files to the app through the result listener it registered with the picker, as
        // the picker would on finishing.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    @Test
    public void anUnfinishedSetIsResumedAndMadeOnlyWithTenUsablePhotos() throws Exception {
        // Only the read permissions are granted. This test only picks photos.
        app().grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        Activity disk = aliceDisk();
        // State 1 picks an unfinished set, which opens the state screen with the photos uploaded
        // before.
        ActivityController<RalmeTiaStateActivity> state = launch(RalmeTiaStateActivity.class, aliceSet(disk, c -> c.get("state").getAsInt() == 1));
        FragmentActivity screen = state.get();
        waitUntil("the photos uploaded before", () -> screen.findViewById(R.id.tvServerTip).isShown());
        idleFor(1100);
        // 8 pictures and 2 non-pictures, 10 files in all.
        pick(screen, 8, 2);
        // The resource is filled with 10, 2 and 2 for this pick, and the wait ends when that text
        // shows.
        waitUntil("the check's answer", () -> showing(screen.getWindow().getDecorView(), screen.getString(R.string.photo_update_disqualification, 10, 2, 2)) != null);
        // After a pick with failures the upload button must not read as start-make.
        assertFalse(screen.getString(R.string.ai_creation_start_make).contentEquals(((TextView) screen.findViewById(R.id.tvUploadImage)).getText()));
        idleFor(1100);
        // A second pick of 10 pictures with no failures replaces the first.
        pick(screen, 10, 0);
        waitUntil("ten usable photos", () -> showing(screen.getWindow().getDecorView(), screen.getString(R.string.photo_update_number_and_fail, 10, 0)) != null);
        assertEquals(screen.getString(R.string.ai_creation_start_make), ((TextView) screen.findViewById(R.id.tvUploadImage)).getText().toString());
        idleFor(1100);
        // The same button now starts the making instead of opening the picker.
        screen.findViewById(R.id.tvUploadImage).performClick();
        waitUntil("the set being made", () -> showing(screen.getWindow().getDecorView(), screen.getString(R.string.creation_in_creation)) != null);
        state.pause().resume(); // back to the app later
        waitUntil("the result", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(CreationResultActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        // The state screen closes as it opens the result.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSetIsMadeAgainFromItsPhotos() throws Exception {
        Activity disk = aliceDisk();
        int before = creations(1).size();
        // Here the set must be younger than 30 days, so its model is still valid, the opposite of
        // the save test's set.
        ActivityController<CreationResultActivity> c = launch(CreationResultActivity.class, aliceSet(disk, set -> set.get("state").getAsInt() == 5
                && set.get("createTime").getAsString().compareTo(java.time.LocalDate.now().minusDays(30).toString()) > 0));
        FragmentActivity result = c.get();
        View screen = result.getWindow().getDecorView();
        waitUntil("the pictures by style", () -> texts(screen).contains("写真1"));
        idleFor(1100);
        result.findViewById(R.id.tvCreationAgain).performClick(); // its model still valid: the confirmation
        // Confirming the dialog moves the screen to the quantities step.
        inDialog(result, R.id.tvReCreation).performClick();
        waitUntil("the quantities", () -> result.findViewById(R.id.tvNext) != null && result.findViewById(R.id.tvNext).isShown());
        idleFor(1100);
        result.findViewById(R.id.tvNext).performClick();
        // The style row tapped here becomes the new set's styleList.
        tapRow(screen, "写真2");
        result.findViewById(R.id.tvContinue).performClick();
        waitUntil("the new set being made", () -> showing(screen, result.getString(R.string.creation_in_creation)) != null);
        // Read once the screen shows making. Element 0 is the new set.
        JsonObject again = creations(1).get(0).getAsJsonObject();
        assertEquals(before + 1, creations(1).size());
        assertEquals("写真2", again.get("styleList").getAsString());
        c.pause().resume(); // back to the app later
        // After coming back, the new set's pictures and the save button show on the same screen.
        waitUntil("the new set's pictures", () -> showing(screen, "写真2") != null && result.findViewById(R.id.tvSaveAll) != null);
    }

    @Test
    public void theDiskListsMyWorksAndMyModelsAreRenamedAndDeleted() throws Exception {
        FragmentActivity disk = (FragmentActivity) aliceDisk();
        View screen = disk.getWindow().getDecorView();
        // The works list is the RecyclerView of the disk's RalmeTiaListFragment. get() throws if
        // no such fragment was added.
        RecyclerView works = disk.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RalmeTiaListFragment)
                .findFirst().get().getView().findViewById(R.id.recyclerView);
        waitUntil("my works", () -> works.getChildCount() > 0);
        // getChildAt covers only the rows laid out. The last of them is the oldest work.
        works.getChildAt(works.getChildCount() - 1).performClick(); // the oldest: the one kept from before
        waitUntil("the work's screen", () -> shadowOf(disk).peekNextStartedActivity() != null);
        Activity work = start(nextStarted(disk));
        assertTrue(texts(work.getWindow().getDecorView()).contains("夏日海边的少女"));
        disk.findViewById(R.id.tvModel).performClick();
        // Page 1 of size 20 holds all of the user's models as the test expects them, so the count
        // checked at the end is based on the same query.
        JsonArray models = serverData("/app/v1/creation/model/personal-model-page?page=1&size=20", token).getAsJsonObject().getAsJsonArray("records");
        JsonObject valid = null, expired = null;
        // Each model lands in expired or valid by isExpire, keeping the last of each kind. A kind
        // with no model leaves its variable null, and its later use throws.
        for (JsonElement m : models) if (m.getAsJsonObject().get("isExpire").getAsBoolean()) expired = m.getAsJsonObject(); else valid = m.getAsJsonObject();
        // The expired label shows only once the models tab has loaded its rows.
        waitUntil("my models", () -> showing(screen, "已过期") != null);
        // The valid model is renamed from its row's edit button.
        row(showing(screen, valid.get("modelName").getAsString())).findViewById(R.id.tvEdit).performClick();
        ((TextView) inDialog(disk, R.id.etName)).setText("我的写真");
        inDialog(disk, R.id.tvSaveModelName).performClick();
        waitUntil("the new name", () -> showing(screen, "我的写真") != null);
        String gone = expired.get("modelName").getAsString();
        idleFor(1100);
        // The expired model is deleted from its row, after a confirmation.
        row(showing(screen, gone)).findViewById(R.id.tvDelete).performClick();
        inDialog(disk, R.id.tv_confirm).performClick();
        waitUntil("the deleted model gone", () -> showing(screen, gone) == null);
        // The server must now hold exactly one model fewer than in the earlier query.
        assertEquals(models.size() - 1, serverData("/app/v1/creation/model/personal-model-page?page=1&size=20", token).getAsJsonObject()
                .getAsJsonArray("records").size());
    }

    /**
     * Prints the screen's class name and its texts, then writes an image of its window under the
     * given name.
     */
    static void dump(Activity a, String name) throws Exception {
        System.out.println("=== " + name + ": " + a.getClass().getSimpleName() + " " + texts(a.getWindow().getDecorView()));
        savePng(a.getWindow().getDecorView(), new File("/tmp/j10/" + name + ".png"));
    }

}
