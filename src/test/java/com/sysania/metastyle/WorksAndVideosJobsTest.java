/*
 * End-to-end tests under Robolectric against the test server: a published work's detail actions,
 * the Square recommended list, my AI videos and their preview, the festival video screens and the
 * showcase. Most tests start with login(), which logs a new phone number in from the Mine tab, so
 * each test works as its own user with its own token. Screens are reached by tapping: showing()
 * finds a visible text and its list row, and open() taps and starts whatever screen was launched,
 * from the activity or from the Application. Results are checked on screen (toasts, clipboard,
 * started intents) and in the server's records, read with the same token through get() and
 * serverData().
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.market.ui.MarketDetailActivity;
import com.valmeto.metahair.mine.ui.MyMessageActivity;
import com.valmeto.metahair.mine.ui.PersonalHomePageActivity;
import com.valmeto.metahair.ralmetia.ui.RalmeTiaDetailActivity;
import com.valmeto.metahair.aigenerate.ui.ChooseThemeActivity;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;
import com.valmeto.metahair.mivovia.bean.AICreateVideoBean;
import com.valmeto.metahair.mivovia.bean.GenearteVideo;
import com.valmeto.metahair.mivovia.ui.MivoViaListActivity;
import com.valmeto.metahair.mivovia.ui.PreviewVideoActivity;
import com.valmeto.metahair.mivovia.ui.festivals.AILanternFestivalActivity;
import com.valmeto.metahair.mivovia.ui.festivals.DragonHeadsRaisingActivity;
import com.valmeto.metahair.mivovia.ui.festivals.QingmingFestivalActivity;
import com.valmeto.metahair.mivovia.ui.festivals.SelectThemeActivity;
import com.valmeto.metahair.square.ui.SquareDetailsActivity;
import com.valmeto.metahair.square.ui.SquareFragment;
import com.valmeto.metahair.util.SPUtils;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.google.gson.JsonArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.robolectric.Robolectric;
import xyz.doikki.videoplayer.player.VideoView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 49, 50, 52-54: a work's other actions, the square showcase, my videos, their preview and the festival videos. */
@RunWith(RobolectricTestRunner.class)
public class WorksAndVideosJobsTest extends AppRun {
    /**
     * The first recommended page of twenty works. The detail tests take record 1 or record 0 from
     * it, and the paging test reads a size of 100 to learn the full count.
     */
    private static final String RECOMMENDED = "/app/v1/creation/publish/recommend-list?page=1&size=20";

    /**
     * Login counter, incremented before use, so each login() in this class uses a phone number not
     * used before.
     */
    private static int users;

    /** A new user logs in from Mine by a new phone number and its SMS code (new users get their energy); the token. */
    private static String login() {
        Activity mine = main(2);
        idleFor(500);
        LoginActivity login = open(mine, mine.findViewById(R.id.user_info), LoginActivity.class);
        // The counter is padded to four digits: the first call gives "1370000" + "0001" =
        // "13700000001", eleven digits, and the second "13700000002".
        logInByPhone(login, "1370000" + String.format("%04d", ++users));
        return SPUtils.getInstance().getToken();
    }

    /**
     * Starts MainActivity with the tab to select as its "index" extra; this file uses 1 for the
     * Square tab and 2 for Mine.
     */
    private static Activity main(int tab) {
        return start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", tab));
    }

    /** The view showing the text (the row of a list holding it with row = true), or null. */
    private static View showing(View view, String text, boolean row) {
        // A view that is not VISIBLE ends the search on its branch, so text inside gone or
        // invisible parts never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The match is on the whole text exactly. With row set, the view climbs to the ancestor
        // whose parent is a RecyclerView, the list item holding the text, so a tap on it taps the
        // whole row.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (row && view != null && !(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        // Children are searched depth first in order, so the first visible match wins.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = showing(((ViewGroup) view).getChildAt(i), text, row);
                if (found != null) return found;
            }
        return null;
    }

    /** Taps the view and starts the screen it opens (from the activity, or through ARouter from the Application). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from, View clicked, Class<T> type) {
        // Idles 1100 ms before the tap, as this file does before most taps that follow another.
        idleFor(1100);
        clicked.performClick();
        // Some taps start the next screen from the tapped activity and some from the Application,
        // so both queues are watched; the activity's queue is read first and the Application's
        // only when it is empty.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null || app().peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = app().getNextStartedActivity();
        // The started screen must be of the expected class, which also covers the unchecked cast
        // on the next line.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return (T) start(next);
    }

    /** The Square tab's recommended work with that name opened. */
    private static MarketDetailActivity detailOf(String name) {
        // On the Square tab the name must be shown in a visible list row before that row is
        // tapped.
        Activity main = main(1);
        waitUntil("the recommended works", () -> showing(main.getWindow().getDecorView(), name, true) != null);
        MarketDetailActivity detail = open(main, showing(main.getWindow().getDecorView(), name, true), MarketDetailActivity.class);
        return detail;
    }

    /**
     * Turns any exception from serverData into an AssertionError, a test failure, which lets
     * conditions passed to waitUntil call it.
     */
    private static JsonObject get(String path, String token) {
        try {
            return serverData(path, token).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first fragment of that type in the activity's fragment manager, or null when none is
     * attached.
     */
    private static DialogFragment dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (DialogFragment) f;
        return null;
    }

    @Test
    public void aWorksDetailCopiesSharesDownloadsAndReports() throws Exception {
        String token = login();
        // Record 1 of the first recommended page, read with the token the app holds after login.
        JsonObject work = serverData(RECOMMENDED, token).getAsJsonObject().getAsJsonArray("records").get(1).getAsJsonObject();
        String path = "/app/v1/creation/publish/detail?publishId=" + work.get("publishId").getAsInt();
        MarketDetailActivity detail = detailOf(work.get("creationName").getAsString());
        // detail is set once the screen's own request for the work has answered, and bean is then
        // read from the server for comparison.
        waitUntil("the work's detail", () -> detail.detail != null);
        JsonObject bean = get(path, token);

        // Copy must put the server's prompt for the work on the clipboard.
        detail.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(bean.get("prompt").getAsString(), clipboard.getText().toString());

        idleFor(1100);
        // The share count is read before the tap, and the label and the server must both show one
        // more: 7 becomes 8.
        int shares = bean.get("shareCount").getAsInt();
        detail.findViewById(R.id.tvShare).performClick();
        waitUntil("the share counted", () -> String.valueOf(shares + 1).contentEquals(((TextView) detail.findViewById(R.id.tvShare)).getText()));
        assertEquals(shares + 1, get(path, token).get("shareCount").getAsInt());
        // After the count, the share goes on to a chooser wrapping an ACTION_SEND intent, as
        // checked by shared().
        waitUntil("the poster shared", () -> shared(detail));

        idleFor(1100);
        // The media read permissions are granted before the download tap. The saved picture is
        // recognised by the media scanner broadcast among the app's broadcast intents.
        app().grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        detail.findViewById(R.id.tvDownLoad).performClick();
        waitUntil("the picture saved", () -> app().getBroadcastIntents().stream()
                .anyMatch(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())));

        idleFor(1100);
        detail.findViewById(R.id.tvReport).performClick();
        idleFor(100);
        // After a short idle the report dialog is looked up by class among the detail's fragments.
        DialogFragment report = dialog(detail, com.valmeto.metahair.newhome.ui.ReportDialogFragment.class);
        RecyclerView types = report.getView().findViewById(R.id.rvType);
        // The report types load after the dialog opens; the first type is picked and a reason
        // typed before submitting.
        waitUntil("the report types", () -> types.getChildCount() > 0);
        types.getChildAt(0).performClick();
        ((TextView) report.getView().findViewById(R.id.etReason)).setText("与描述不符");
        idleFor(1100);
        report.getView().findViewById(R.id.tvSubmit).performClick();
        // Success shows only as a toast with a custom view, so its text is read through texts().
        waitUntil("the report sent", () -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains("举报成功"));
    }

    @Test
    public void sameStyleMakesANewTextToImageWorkFromTheWorksPrompt() throws Exception {
        String token = login();
        // This test uses record 0 of the recommended page.
        JsonObject work = serverData(RECOMMENDED, token).getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        MarketDetailActivity detail = detailOf(work.get("creationName").getAsString());
        waitUntil("the work's detail", () -> detail.detail != null);
        // Same style opens the text-to-image screen. The first of my text-to-image creations on
        // the server (creationType=2) must then carry the prompt of the work it copied.
        RalmeTiaDetailActivity made = open(detail, detail.findViewById(R.id.tvOneClickSameStyle), RalmeTiaDetailActivity.class);
        assertNotNull(made);
        JsonObject mine = serverData("/app/v1/creation/list?creationType=2", token).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(detail.detail.getPrompt(), mine.get("prompt").getAsString());
    }

    /** A finished text-to-image work of mine published under the name (as my own client makes it); its publishId. */
    private static int myPublishedWork(String token, String name) throws Exception {
        // Creates a text-to-image creation on the server with the name as its prompt and waits
        // until its state reaches 5. It then publishes the creation under the same name and
        // returns the publish id, not the creation id.
        int id = post("/app/v1/creation/create-text", token, "{\"prompt\":\"" + name + "\",\"resolution\":\"512*512\",\"amount\":1}")
                .getAsJsonObject("data").get("id").getAsInt();
        waitUntil("my creation made", () -> get("/app/v1/creation/" + id + "?id=" + id, token).get("state").getAsInt() == 5);
        return post("/app/v1/creation/publish/add", token, "{\"creationId\":" + id + ",\"name\":\"" + name + "\"}")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** My personal home page (from Mine) with my work of that name listed. */
    private static PersonalHomePageActivity myHomePageShowing(String name) {
        // From Mine, the personal home page is opened and polled until a visible row shows the
        // work's name.
        Activity mine = main(2);
        PersonalHomePageActivity home = open(mine, mine.findViewById(R.id.llPersonalHomepage), PersonalHomePageActivity.class);
        waitUntil("my work", () -> showing(home.getWindow().getDecorView(), name, true) != null);
        return home;
    }

    @Test
    public void myOwnWorkIsDeletedFromItsDetail() throws Exception {
        String token = login();
        int publishId = myPublishedWork(token, "我的发布");
        PersonalHomePageActivity home = myHomePageShowing("我的发布");
        MarketDetailActivity detail = open(home, showing(home.getWindow().getDecorView(), "我的发布", true), MarketDetailActivity.class);
        View delete = detail.findViewById(R.id.tvDeletionWork);
        // The delete button counts only once it is visible and the detail has loaded; the wait
        // covers both.
        waitUntil("the delete button of my work", () -> detail.detail != null && delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        idleFor(100);
        // WarningDialog is found among the detail's fragments, and its confirm button is tapped
        // through its binding.
        DialogFragment warning = dialog(detail, com.valmeto.metahair.widght.WarningDialog.class);
        Thread.sleep(900); // the dialog's buttons ignore a tap within 800 ms of the real clock after the last
        ((com.valmeto.metahair.widght.WarningDialog) warning).getBinding().tvConfirm.performClick();
        // Confirming deletes the work and closes the detail. The publish id must then be absent
        // from a 100-item recommended list.
        waitUntil("the detail closed", detail::isFinishing);
        JsonObject recommended = serverData("/app/v1/creation/publish/recommend-list?page=1&size=100", token).getAsJsonObject();
        // The trailing comma keeps an id from matching the start of a longer one: id 12 does not
        // match "publishId":123.
        assertFalse(recommended.toString().contains("\"publishId\":" + publishId + ","));
    }

    /** What the app announces on its event bus, as a screen that subscribes hears it. */
    public static final class Announced {
        /**
         * The types of the EventMessages received, in order of arrival; the test registers this
         * listener with the default EventBus.
         */
        final java.util.List<String> types = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(com.braverex.tools.event.EventMessage m) { types.add(m.getType()); }
    }

    @Test
    public void aWorkDeletedMeanwhileClosesItsDetailAndIsAnnounced() throws Exception {
        String token = login();
        int publishId = myPublishedWork(token, "稍后删除");
        PersonalHomePageActivity home = myHomePageShowing("稍后删除");
        // Deleted on the server after the home page listed it, so the list still shows a work the
        // server no longer has.
        post("/app/v1/creation/publish/delete", token, "{\"publishId\":" + publishId + "}"); // from my other device
        Announced listener = new Announced();
        org.greenrobot.eventbus.EventBus.getDefault().register(listener);
        try {
            // Opening that row must close the detail, toast the deletion text and post a
            // delete_work event on the bus.
            MarketDetailActivity detail = open(home, showing(home.getWindow().getDecorView(), "稍后删除", true), MarketDetailActivity.class);
            waitUntil("the detail closed", detail::isFinishing);
            assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("作品已删除"));
            assertTrue(listener.types.contains("delete_work"));
        } finally {
            // Unregistered in finally, so a failed assertion leaves no listener on the shared
            // default bus.
            org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);
        }
    }

    @Test
    public void theRecommendedListPagesOnAtItsEnd() throws Exception {
        Activity main = main(1);
        // The full list, read without a token, must hold more than one page of 20 for a second
        // page to exist.
        int total = get("/app/v1/creation/publish/recommend-list?page=1&size=100", null).getAsJsonArray("records").size();
        assertTrue(total > 20);
        // The RecommendFragment is a child fragment of one of the main screen's fragments, so each
        // top fragment's child manager is searched and the first match taken.
        Fragment recommended = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream() // a page of the Square tab
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof com.valmeto.metahair.market.ui.RecommendFragment).findFirst().get();
        RecyclerView list = recommended.getView().findViewById(R.id.list);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        idleFor(500);
        list.scrollBy(0, 100_000); // to the list's end, then a pull up there
        View refresh = recommended.getView().findViewById(R.id.refresh);
        // A drag on the refresh layout: down at y=400, then 30 moves from y=390 up to y=100 in
        // steps of 10 with event times 10 to 300 ms after the down, then up at y=100.
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 390; y >= 100; y -= 10)
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400 - y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, 100, 100, 0));
        // The pull up at the list's end must load the next page and append it, until the adapter
        // holds every work on the server.
        waitUntil("the next page", () -> list.getAdapter().getItemCount() == total);
    }

    // ---- AI videos --------------------------------------------------------------------------------------------

    /** A template theme's video of mine from the theme's cover as photo (as my own client starts it), finished. */
    private static JsonObject myVideo(String token) throws Exception {
        // The first template theme, whose cover image also serves as the user's photo.
        JsonObject theme = serverData("/app/v1/ai-template-theme/list/100", null).getAsJsonArray().get(0).getAsJsonObject();
        String photo = theme.get("themeCover").getAsString();
        // Starts the video on the server as the client would, with sex 2 and the cover as both
        // user and preview image; the id is read from the answer's data.
        int id = post("/app/v1/ai-video/generate/common-start", token, "{\"themeId\":" + theme.get("id") + ",\"sex\":2,\"userImgUrl\":\""
                + photo + "\",\"preImgUrl\":\"" + photo + "\"}").getAsJsonObject("data").get("id").getAsInt();
        // Polls the result until its state is 2, then reads the finished record once more to
        // return it.
        waitUntil("my video made", () -> get("/app/v1/ai-video/generate/result?id=" + id, token).get("state").getAsInt() == 2);
        return get("/app/v1/ai-video/generate/result?id=" + id, token);
    }

    /** Mine -> messages -> the header of the message with that text: my videos. */
    private static MivoViaListActivity myVideosFromTheMessage(String text) {
        // Mine, then the message list, polled until a visible row holds the given text.
        Activity mine = main(2);
        MyMessageActivity messages = open(mine, mine.findViewById(R.id.ll_msg), MyMessageActivity.class);
        RecyclerView rows = messages.findViewById(R.id.message_RecyclerView);
        waitUntil("the video message", () -> showing(rows, text, true) != null);
        // The tap goes to the row's ll_top header, not to the row itself.
        return open(messages, showing(rows, text, true).findViewById(R.id.ll_top), MivoViaListActivity.class);
    }

    /**
     * Peeks, so the intent stays queued. True only for a chooser whose EXTRA_INTENT is an
     * ACTION_SEND.
     */
    private static boolean shared(Activity screen) {
        Intent next = shadowOf(screen).peekNextStartedActivity();
        return next != null && Intent.ACTION_CHOOSER.equals(next.getAction())
                && Intent.ACTION_SEND.equals(((Intent) next.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * A toast matches by its plain text or, when it has a custom view, by any text inside that
     * view.
     */
    private static boolean toasted(String text) {
        return ShadowToast.getLatestToast() != null && (text.equals(ShadowToast.getTextOfLatestToast())
                || ShadowToast.getLatestToast().getView() != null && texts(ShadowToast.getLatestToast().getView()).contains(text));
    }

    @Test
    public void theVideoMessageOpensMyVideosByDate() throws Exception {
        String token = login();
        JsonObject video = myVideo(token);
        MivoViaListActivity list = myVideosFromTheMessage("你的AI视频已生成");
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // The grid lists the videos under date rows; waiting for the video's createDate text shows
        // the grid has loaded.
        waitUntil("my videos under their date", () -> texts(grid).contains(video.get("createDate").getAsString()));
        PreviewVideoActivity preview = open(list, grid.getChildAt(1), PreviewVideoActivity.class); // the newest, after its date
        // The preview must hold the id of the video made above.
        assertEquals(video.get("id").getAsInt(), preview.getVideoResponse().getId());
    }

    @Test
    public void thePreviewPlaysDownloadsSharesAndRemakesTheVideo() throws Exception {
        String token = login();
        JsonObject video = myVideo(token);
        MivoViaListActivity list = myVideosFromTheMessage("你的AI视频已生成");
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        waitUntil("my videos", () -> grid.getChildCount() > 1);
        PreviewVideoActivity preview = open(list, grid.getChildAt(1), PreviewVideoActivity.class);
        // Robolectric's MediaPlayer is given info for any source: 3000 ms long with no preparation
        // delay, so the player can leave its idle state.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        preview.findViewById(R.id.ivPlay).performClick(); // a device that can decode the video
        // Playing hides the cover image.
        assertEquals(View.GONE, preview.findViewById(R.id.ivVideo).getVisibility());
        assertTrue(((VideoView) preview.findViewById(R.id.player)).getCurrentPlayState() != VideoView.STATE_IDLE);

        idleFor(1100);
        app().grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        preview.findViewById(R.id.ivDownLoad).performClick();
        // The save counts once a toast with the success text appears.
        waitUntil("the video saved", () -> toasted("保存成功"));

        idleFor(1100);
        preview.findViewById(R.id.tvShare).performClick();
        waitUntil("the poster shared", () -> shared(preview));
        // Takes the chooser off the queue, so the open() below reads the make-again screen and not
        // the chooser.
        shadowOf(preview).getNextStartedActivity();

        ChooseThemeActivity again = open(preview, preview.findViewById(R.id.tvMakeAgain), ChooseThemeActivity.class);
        // Make again opens theme choice with the video's template as BUNDLE_ID (-1 only if the
        // extra is missing), and the preview finishes.
        assertEquals(video.get("templateId").getAsInt(), again.getIntent().getIntExtra("BUNDLE_ID", -1));
        assertTrue(preview.isFinishing());
    }

    /** The row of a video screen's list holding the choice or title (scrolled into view). */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rows, String text) {
        // Searches the adapter's data, not the views, so rows off screen are found too. An item
        // matches by its title or by its param's name; its row is scrolled into view and, after a
        // short idle, its holder's view is returned, or null when it has none yet.
        java.util.List<Object> data = ((BaseQuickAdapter<Object, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            AICreateVideoBean b = (AICreateVideoBean) data.get(i);
            if (text.equals(b.getTitle()) || b.getParamBean() != null && text.equals(b.getParamBean().getParamName())) {
                rows.scrollToPosition(i);
                idleFor(100);
                RecyclerView.ViewHolder h = rows.findViewHolderForAdapterPosition(i);
                return h == null ? null : h.itemView;
            }
        }
        return null;
    }

    /**
     * The first item of type 1, the row these tests take photos from, scrolled into view; null
     * when no item has that type.
     */
    private static View photoRow(RecyclerView rows) {
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++)
            if (((AICreateVideoBean) data.get(i)).getItemType() == 1) {
                rows.scrollToPosition(i);
                idleFor(100);
                return rows.findViewHolderForAdapterPosition(i).itemView;
            }
        return null;
    }

    /**
     * Param lists by business type and param type. The tests use business type 2 for the lantern
     * screen, 3 for the dragon screen and 4 for the themed one, with param type 1 for themes and 2
     * for backgrounds.
     */
    private static JsonArray params(int businessType, int paramType) throws Exception {
        return serverData("/app/v1/ai-video/param/list?businessType=" + businessType + "&paramType=" + paramType, null).getAsJsonArray();
    }

    private static String name(JsonArray params, int i) {
        return params.get(i).getAsJsonObject().get("paramName").getAsString();
    }

    /** Generate: the screen polls (every 3 s of the real clock) until the finished video's preview opens. */
    private static GenearteVideo.GenearteVideoResponse generated(Activity screen) {
        RecyclerView rows = screen.findViewById(R.id.rvCreateVideo);
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // Scrolls to each item of type 6 in turn, leaving the last of them in view.
        for (int i = 0; i < data.size(); i++) if (((AICreateVideoBean) data.get(i)).getItemType() == 6) rows.scrollToPosition(i); // the blessing in view
        idleFor(1100);
        screen.findViewById(R.id.tvCreateVideo).performClick();
        return previewed(screen);
    }

    /** The preview the generate tap opens once the video is made: its video. */
    private static GenearteVideo.GenearteVideoResponse previewed(Activity screen) {
        // The screen opens the preview itself once its polling finds the video finished, and must
        // finish itself; the video comes back in the preview intent's BUNDLE_AI_VIDEO_PREVIEW
        // extra.
        waitUntil("the preview", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewVideoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return next.getExtras().getParcelable("BUNDLE_AI_VIDEO_PREVIEW");
    }

    /** The photo area -> the upload dialog -> the camera screen's picture, uploaded: the photo's URL once the screen has it. */
    private static String takePhoto(FragmentActivity screen, View area, java.util.function.Supplier<String> slot) {
        // The camera permission is granted first. The tap on the area opens a dialog fragment, and
        // the one that holds tvTakePictures supplies the button to tap.
        app().grantPermissions(Manifest.permission.CAMERA);
        idleFor(1100);
        area.performClick();
        idleFor(100);
        View take = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.tvTakePictures) != null)
                take = f.getView().findViewById(R.id.tvTakePictures);
        TakePhotoActivity camera = open(screen, take, TakePhotoActivity.class);
        // The shot is taken only after the camera reports ready, and submitted only once the
        // result image is set.
        waitUntil("the camera", () -> camera.getCameraReady());
        idleFor(1100);
        camera.findViewById(R.id.tvShoot).performClick();
        waitUntil("the photo", () -> ((android.widget.ImageView) camera.findViewById(R.id.ivResult)).getDrawable() != null);
        idleFor(1100);
        camera.findViewById(R.id.tvSubmitHairCut).performClick();
        // slot reads the place where the calling screen keeps the uploaded photo's URL, and is
        // polled until that is not empty.
        waitUntil("the uploaded photo", () -> !slot.get().isEmpty());
        return slot.get();
    }

    private static Intent screen(Class<? extends Activity> type) {
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    // No screen of the program opens the festival screens (README): each is started as the one its caller would be.

    @Test
    public void aLanternFestivalVideoWithoutAPhotoIsTheThemesVideo() throws Exception {
        String token = login();
        // Started directly with no extras, and the choices load after start.
        AILanternFestivalActivity lantern = start(screen(AILanternFestivalActivity.class));
        RecyclerView rows = lantern.findViewById(R.id.rvCreateVideo);
        JsonArray themes = params(2, 1), backgrounds = params(2, 2);
        waitUntil("the choices", () -> rows.getAdapter().getItemCount() > 0);
        // The second theme and the first background, and no photo is taken.
        row(rows, name(themes, 1)).performClick();
        row(rows, name(backgrounds, 0)).performClick();
        GenearteVideo.GenearteVideoResponse video = generated(lantern);
        assertEquals(2, video.getState());
        // Without a photo, the video returned is the chosen theme's modelUrl itself.
        assertEquals(themes.get(1).getAsJsonObject().get("modelUrl").getAsString(), video.getVideoUrl());
        JsonObject sent = get("/app/v1/ai-video/generate/result?id=" + video.getId(), token);
        assertEquals(2, sent.get("businessType").getAsInt());
        // The server must record business type 2 and the expected blessing text, although no
        // blessing was chosen.
        assertEquals("元宵快乐", sent.get("blessingText").getAsString());
    }

    @Test
    public void aDragonHeadsRaisingVideoOfTwoNeedsBothPhotos() throws Exception {
        String token = login();
        // Built through a controller, so the test can pause and resume it like a return from the
        // camera screen.
        org.robolectric.android.controller.ActivityController<DragonHeadsRaisingActivity> screen =
                Robolectric.buildActivity(DragonHeadsRaisingActivity.class, screen(DragonHeadsRaisingActivity.class)).setup();
        DragonHeadsRaisingActivity dragon = screen.get();
        RecyclerView rows = dragon.findViewById(R.id.rvCreateVideo);
        waitUntil("the choices", () -> rows.getAdapter().getItemCount() > 0);
        // The couple option is chosen first, before a theme for two people is picked.
        row(rows, "情侣合照").performClick();
        JsonArray themes = params(3, 1), backgrounds = params(3, 2);
        String couple = null, background = null;
        // The first theme for two people is taken. The background loop keeps the last background
        // for two, which the final assertion expects the screen to have chosen by itself.
        for (int i = 0; i < themes.size(); i++) if (themes.get(i).getAsJsonObject().get("personCount").getAsInt() == 2 && couple == null) couple = name(themes, i);
        for (int i = 0; i < backgrounds.size(); i++) if (backgrounds.get(i).getAsJsonObject().get("personCount").getAsInt() == 2) background = backgrounds.get(i).getAsJsonObject().get("id").getAsString();
        row(rows, couple).performClick();
        // Slot 0 of the screen's user image URLs holds the man's photo, and slot 1 the woman's.
        String man = takePhoto(dragon, photoRow(rows).findViewById(R.id.bg_img_man), () -> dragon.getUserImgUrls().get(0));
        screen.pause().resume(); // back from the camera screen
        idleFor(1100);
        dragon.findViewById(R.id.tvCreateVideo).performClick();
        // With only one photo the screen refuses to generate, shows the expected toast and stays
        // open.
        assertTrue(toasted("请上女生照片"));
        assertFalse(dragon.isFinishing());
        String woman = takePhoto(dragon, photoRow(rows).findViewById(R.id.bg_img_woman), () -> dragon.getUserImgUrls().get(1));
        GenearteVideo.GenearteVideoResponse video = generated(dragon);
        JsonObject sent = get("/app/v1/ai-video/generate/result?id=" + video.getId(), token);
        assertEquals(2, sent.get("personCount").getAsInt());
        assertEquals(man, sent.get("userImgUrl").getAsString());
        assertEquals(woman, sent.get("userImgUrl2").getAsString());
        assertEquals(background, sent.get("videoStyle").getAsString()); // the lone background for two, chosen already
    }

    @Test
    public void aDragonHeadsRaisingVideoSendsItsBlessingOutOfView() throws Exception {
        String token = login();
        DragonHeadsRaisingActivity dragon = start(screen(DragonHeadsRaisingActivity.class));
        RecyclerView rows = dragon.findViewById(R.id.rvCreateVideo);
        waitUntil("the choices", () -> rows.getAdapter().getItemCount() > 0);
        // The second background is picked first, then the first theme, which brings the list back
        // to the top.
        row(rows, name(params(3, 2), 1)).performClick();
        row(rows, name(params(3, 1), 0)).performClick(); // back at the top: the blessing is below, out of view
        idleFor(1100);
        dragon.findViewById(R.id.tvCreateVideo).performClick();
        JsonObject sent = get("/app/v1/ai-video/generate/result?id=" + previewed(dragon).getId(), token);
        // With the blessing never shown, the text sent must be the first in the server's blessing
        // list for business type 3.
        assertEquals(serverData("/app/v1/ai-video/blessing/list?businessType=3", null).getAsJsonArray().get(0).getAsString(),
                sent.get("blessingText").getAsString());
    }

    @Test
    public void aThemedVideoIsMadeOfTheThemeChosen() throws Exception {
        String token = login();
        SelectThemeActivity select = start(screen(SelectThemeActivity.class));
        // The JumpAnimationObserver dialog shows on entry, and skipping it stores
        // jumpAnimation=true in the preferences.
        DialogFragment animation = dialog(select, observers.JumpAnimationObserver.class);
        animation.getView().findViewById(R.id.tvSkip).performClick(); // shown until skipped once
        assertTrue(SPUtils.getInstance().sp.getBoolean("jumpAnimation", false));
        JsonArray themes = serverData("/app/v1/ai-video/theme/list?businessType=4&type=1", null).getAsJsonArray();
        RecyclerView list = select.findViewById(R.id.rvTheme);
        // Waits until the list has a child view for every theme on the server, then picks the
        // second.
        waitUntil("the themes", () -> list.getChildCount() == themes.size());
        list.getChildAt(1).performClick();
        // Create opens QingmingFestivalActivity with the chosen theme.
        QingmingFestivalActivity themed = open(select, select.findViewById(R.id.tvCreateVideo), QingmingFestivalActivity.class);
        RecyclerView rows = themed.findViewById(R.id.rvCreateVideo);
        waitUntil("the choices", () -> rows.getAdapter().getItemCount() > 0);
        row(rows, "女").performClick();
        GenearteVideo.GenearteVideoResponse video = generated(themed);
        JsonObject sent = get("/app/v1/ai-video/generate/result?id=" + video.getId(), token);
        assertEquals(4, sent.get("businessType").getAsInt());
        assertEquals(themes.get(1).getAsJsonObject().get("id").getAsInt(), sent.get("themeId").getAsInt());
        // Choosing that option sends sex 1; the server must also record business type 4 and the
        // chosen theme's id.
        assertEquals(1, sent.get("sex").getAsInt());
    }

    @Test
    public void aVideoWhosePhotoIsGoneByThenFailsAndIsRefunded() throws Exception {
        String token = login();
        AILanternFestivalActivity lantern = start(screen(AILanternFestivalActivity.class));
        RecyclerView rows = lantern.findViewById(R.id.rvCreateVideo);
        waitUntil("the choices", () -> rows.getAdapter().getItemCount() > 0);
        // The lantern screen keeps the uploaded photo's URL in its imageUrl field.
        String photo = takePhoto(lantern, photoRow(rows), () -> lantern.imageUrl);
        row(rows, "男").performClick();
        row(rows, name(params(2, 1), 0)).performClick();
        row(rows, name(params(2, 2), 1)).performClick();
        // A DELETE on the uploaded photo's URL removes it from the server's store, answered with
        // 204, before generating starts.
        HttpURLConnection gone = (HttpURLConnection) new URL(photo).openConnection(); // the upload expires from the store
        gone.setRequestMethod("DELETE");
        assertEquals(204, gone.getResponseCode());
        // The energy read before generating must be unchanged after the failure, and a message of
        // type 9 must be listed for the user.
        int energy = get("/app/v1/user/user-info", token).get("energy").getAsInt();
        idleFor(1100);
        lantern.findViewById(R.id.tvCreateVideo).performClick();
        waitUntil("the failure", () -> toasted("生成失败"));
        assertFalse(lantern.isFinishing());
        assertEquals(energy, get("/app/v1/user/user-info", token).get("energy").getAsInt());
        assertTrue(serverData("/app/v1/rec-message/list?page=1&size=20", token).toString().contains("\"messageType\":9"));
    }

    @Test
    public void theShowcasesCaseIsPlayedSharedAndDownloaded() throws Exception {
        login();
        // no screen of the program shows the showcase (README): it is shown as a screen would host it
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // SquareFragment is added to a bare FragmentActivity's content view and committed at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SquareFragment()).commitNow();
        JsonArray cases = serverData("/app/v1/ai-video/case/list", null).getAsJsonArray();
        RecyclerView grid = host.findViewById(R.id.recyclerView);
        // Waits until the grid's adapter holds every case on the server and at least one child is
        // laid out.
        waitUntil("the cases", () -> grid.getAdapter().getItemCount() == cases.size() && grid.getChildCount() > 0);
        SquareDetailsActivity detail = open(host, grid.getChildAt(0), SquareDetailsActivity.class);
        // The same media info as in the preview test, so the first case can play before it is
        // shared.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        detail.findViewById(R.id.ivPlay).performClick(); // a device that can decode the video
        assertEquals(View.GONE, detail.findViewById(R.id.ivVideo).getVisibility());
        assertTrue(((VideoView) detail.findViewById(R.id.player)).getCurrentPlayState() != VideoView.STATE_IDLE);
        idleFor(1100);
        detail.findViewById(R.id.tvShare).performClick();
        waitUntil("the poster shared", () -> shared(detail));
    }
}
