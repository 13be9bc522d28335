/*
 * Exercises the Mine tab's profile jobs end to end against a test server: the UI is driven under
 * Robolectric and each result is read back through the server's API. mine() logs in the device and
 * builds MainActivity, then stores the controller and the token in fields. Tests use the
 * controller to cycle Main's lifecycle and the token for server calls. Several helpers serialise
 * server data and screen state to the same "id isRegular imgUrl" strings so the two can be
 * compared with equals. Tests that change data another test may rely on, such as a follow, undo it
 * in a finally block.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.bean.ImageListBean;
import com.valmeto.metahair.mine.ui.EdittextInfoActivity;
import com.valmeto.metahair.mine.ui.EdittextNickNameActivity;
import com.valmeto.metahair.mine.ui.MineFragment;
import com.valmeto.metahair.mine.ui.MyCollectionActivity;
import com.valmeto.metahair.mine.ui.MyMessageActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import mine.adapter.MyImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the Mine tab logged in: the profile (nickname, sex, birthday, avatar, my photo library), messages with the unread count, my collection. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends AppRun {
    /**
     * Kept as a controller, not just the activity, so tests can run pause, stop, restart and
     * resume on Main and then check Mine again.
     */
    private ActivityController<MainActivity> main;
    /**
     * Set by mine(); every server call in these tests that needs this user passes it, so mine()
     * must run first.
     */
    private String token;

    /** Device login through the launcher's privacy dialog, then Main on the Mine tab showing the user. */
    private Activity mine() throws Exception {
        token = deviceLogin();
        // setup() takes the activity through create, start and resume; the extra chooses the
        // starting tab.
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2)).setup();
        String name = me().get("nickname").getAsString();
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        waitUntil("the user on Mine", () -> name.contentEquals(((TextView) main.get().findViewById(R.id.tv_nick_name)).getText()));
        return main.get();
    }

    private JsonObject me() throws Exception {
        return serverData("/app/v1/user/user-info", token).getAsJsonObject();
    }

    @Test
    public void aNewNicknameIsKeptByTheServerAndShownOnMine() throws Exception {
        Activity mine = mine();
        EdittextInfoActivity info = open(mine.findViewById(R.id.user_info), EdittextInfoActivity.class);
        String old = me().get("nickname").getAsString();
        waitUntil("the nickname on the profile", () -> old.contentEquals(((TextView) info.findViewById(R.id.tv_nick_name)).getText()));
        EdittextNickNameActivity edit = open(info.findViewById(R.id.rl_nike), EdittextNickNameActivity.class);
        // The suffix varies between runs, so the save is a real change. For example, a nanoTime of
        // 123456789 gives 6789 and the name "Nick6789".
        String name = "Nick" + (System.nanoTime() % 10000);
        ((EditText) edit.findViewById(R.id.et_nick_name)).setText(name);
        showing(edit.getWindow().getDecorView(), "保存").performClick();
        // The edit screen finishes once the save is through, and only then is the server read
        // back.
        waitUntil("the saved nickname", () -> edit.isFinishing());
        assertEquals(name, me().get("nickname").getAsString());
        // Main goes through stop and restart so the wait below looks at Mine after it resumes.
        main.pause().stop().restart().resume();
        waitUntil("the new nickname on Mine", () -> name.contentEquals(((TextView) main.get().findViewById(R.id.tv_nick_name)).getText()));
    }

    @Test
    public void aChosenSexIsKeptByTheServer() throws Exception {
        EdittextInfoActivity info = open(mine().findViewById(R.id.user_info), EdittextInfoActivity.class);
        // Picks the value the user does not have now: 1 becomes 2, and any other value becomes 1.
        int sex = me().get("sex").getAsInt() == 1 ? 2 : 1; // the other one
        String name = me().get("nickname").getAsString();
        waitUntil("the profile", () -> name.contentEquals(((TextView) info.findViewById(R.id.tv_nick_name)).getText()));
        idleFor(1100);
        info.findViewById(R.id.rl_sex).performClick();
        // The row tapped is chosen by the target value: "男" for 2, "女" for 1. The shown text is
        // asserted against the same pairing below.
        tapMenu(info, sex == 2 ? "男" : "女");
        // The lambda cannot throw the checked exception from me(), so it is wrapped in an
        // AssertionError; the same pattern recurs below.
        waitUntil("the sex on the server", () -> {
            try {
                return me().get("sex").getAsInt() == sex;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(sex == 2 ? "男" : "女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
    }

    /** The bottom menu that slid in: a tap on its row with that text. */
    private static void tapMenu(Activity screen, String choice) {
        waitUntil("the menu", () -> showing(screen.getWindow().getDecorView(), "取消") != null);
        idleFor(1000); // the menu slides in; it takes taps once in place
        // The view whose text matches can sit deep inside a row, so the loop climbs until it
        // reaches the AdapterView's direct child.
        View row = showing(screen.getWindow().getDecorView(), choice); // a row of the menu's list
        while (!(row.getParent() instanceof AdapterView)) row = (View) row.getParent();
        View menu = (View) row.getParent();
        // Coordinates are relative to the list because the events go to the list itself. For
        // example, a row with left 0, width 720, top 120 and height 60 is tapped at (360, 150).
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Sending DOWN and UP straight to the list lets the AdapterView pick the row under the
        // point, as a finger would.
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The avatar the server keeps once it is no longer the old one: a picture in the object store. */
    private String newAvatar(String old) throws Exception {
        waitUntil("the avatar on the server", () -> {
            try {
                // Waits until headUrl differs from the value read before the pick, because the
                // upload and save happen asynchronously.
                return !old.equals(me().get("headUrl").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String head = me().get("headUrl").getAsString();
        assertTrue(head, head.startsWith(System.getProperty("metastyle.ossEndpoint")));
        return head;
    }

    @Test
    public void anAvatarPickedFromTheAlbumIsKeptByTheServerAndShownOnMine() throws Exception {
        EdittextInfoActivity info = open(mine().findViewById(R.id.user_info), EdittextInfoActivity.class);
        app().grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        idleFor(1100);
        info.findViewById(R.id.stv_head_icon).performClick();
        tapMenu(info, "从手机相册选取");
        String old = me().get("headUrl").getAsString();
        // A 64 by 64 PNG of the default black pixels is written to a temp file to serve as the
        // picked picture.
        File picture = File.createTempFile("avatar", ".png");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        pick(picture);
        String head = newAvatar(old);
        // The toast's own text views are searched; the avatar is confirmed on the server before
        // this.
        waitUntil("the toast", () -> ShadowToast.getLatestToast() != null && texts(ShadowToast.getLatestToast().getView()).contains("上传头像"));
        main.pause().stop().restart().resume();
        // The Mine fragment is looked up again after the restart, and its head URL must become the
        // one the server keeps.
        MineFragment tab = (MineFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(MineFragment.class::isInstance).findFirst().get();
        waitUntil("the avatar on Mine", () -> head.equals(tab.getHeadUrl()));
    }

    @Test
    public void anAvatarTakenWithTheCameraAndCroppedIsKeptByTheServer() throws Exception {
        EdittextInfoActivity info = open(mine().findViewById(R.id.user_info), EdittextInfoActivity.class);
        app().grantPermissions("android.permission.CAMERA");
        idleFor(1100);
        // Each call removes one queued intent, so emptying the queue here means the peek below
        // sees only the camera request.
        while (shadowOf(info).getNextStartedActivityForResult() != null) { } // the screens started so far
        info.findViewById(R.id.stv_head_icon).performClick();
        tapMenu(info, "拍照");
        String old = me().get("headUrl").getAsString();
        // the camera app writes its photo where the app asked and returns
        waitUntil("the camera", () -> shadowOf(info).peekNextStartedActivityForResult() != null);
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app names the file the camera must write through EXTRA_OUTPUT; the test writes a PNG
        // there in place of the camera.
        try (OutputStream out = info.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        // Delivers RESULT_OK for the camera request; the app then starts the crop request
        // collected next.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        // the crop app (another app) is given an output it can write: a content Uri granted for writing
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // The crop output must be a content Uri; the assertion message shows the full Uri if it is
        // not.
        assertEquals(output.toString(), "content", output.getScheme());
        // The same Uri must be in the ClipData as well as in EXTRA_OUTPUT.
        assertEquals(output, crop.getClipData().getItemAt(0).getUri());
        // The write grant must be set on the intent; on failure the message shows the flags as a
        // number.
        assertTrue(crop.getFlags() + "", (crop.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // The cropped picture is 32 by 32, unlike the 64 by 64 shot, and is kept as bytes so the
        // stored avatar can be compared byte for byte.
        ByteArrayOutputStream cropped = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", cropped);
        try (OutputStream out = info.getContentResolver().openOutputStream(output)) {
            cropped.writeTo(out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        String head = newAvatar(old);
        // The avatar URL is fetched and must hold exactly the bytes written as the crop, proving
        // the cropped picture was uploaded.
        try (InputStream kept = new URL(head).openStream()) {
            assertArrayEquals("the cropped picture", cropped.toByteArray(), kept.readAllBytes());
        }
    }

    /** My photo library as the server lists it, and as the profile editor's grid shows it: "id isRegular imgUrl". */
    private List<String> library() {
        List<String> out = new ArrayList<>();
        try {
            // Each entry becomes "id isRegular imgUrl". For example, id 12 and isRegular 0 give
            // "12 0 <url>". A missing id, or a JSON null id, prints as "null", which marks an
            // empty place.
            for (JsonElement e : serverData("/app/v1/user/image/list", token).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                // toString on the imgUrl element keeps JSON quotes, so they are removed to match
                // the grid's plain string.
                out.add(p.get("id") + " " + p.get("isRegular") + " " + p.get("imgUrl").toString().replace("\"", ""));
            }
        } catch (java.io.IOException e) {
            // An IOException from the server call is rethrown unchecked so library() can be called
            // inside wait lambdas.
            throw new AssertionError(e);
        }
        return out;
    }

    private static List<String> grid(EdittextInfoActivity info) {
        RecyclerView grid = info.findViewById(R.id.rvImage);
        List<String> out = new ArrayList<>();
        // A grid with no adapter yet gives an empty list, which never equals a library of two
        // places.
        if (grid.getAdapter() != null)
            for (Object o : ((MyImageAdapter) grid.getAdapter()).getData())
                out.add(((ImageListBean) o).getId() + " " + ((ImageListBean) o).isRegular() + " " + ((ImageListBean) o).getImgUrl());
        return out;
    }

    /** A view of the grid's cell at that place. */
    private static View cell(EdittextInfoActivity info, int place, int id) {
        idleFor(1100);
        // The cell is looked up by adapter position after a pause;
        // findViewHolderForAdapterPosition returns null for a place that is not laid out.
        return ((RecyclerView) info.findViewById(R.id.rvImage)).findViewHolderForAdapterPosition(place).itemView.findViewById(id);
    }

    /** Waits until the grid shows what the server keeps: that many photos of its 2 places, the others empty. */
    private void shownAndKept(EdittextInfoActivity info, int photos) {
        waitUntil(photos + " photos kept and shown", () -> {
            List<String> kept = library();
            // Three things must hold: the server and the grid agree, the library has exactly 2
            // places, and photos of them are not "null ". For example, photos = 1 means one real
            // photo and one empty place.
            return kept.equals(grid(info)) && kept.size() == 2 && kept.stream().filter(b -> !b.startsWith("null ")).count() == photos;
        });
    }

    @Test
    public void myPhotoLibraryTakesAChangesFixesAndDeletesPhotos() throws Exception {
        mine();
        app().grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // this device's user with an empty library, then the photo of a design (that screen is another job), kept by
        // the user's own client, not fixed
        for (String kept : library())
            if (!kept.startsWith("null ")) post("/app/v1/user/image/delete", token, "{\"id\":" + kept.split(" ")[0] + "}");
        // The URL gets a unique nanoTime name and is added with the user's token, the way the app
        // saves a design photo.
        post("/app/v1/user/image/add", token, "{\"imgUrl\":\"" + server.baseUrl() + "oss/design" + System.nanoTime() + ".png\"}");
        EdittextInfoActivity info = open(main.get().findViewById(R.id.user_info), EdittextInfoActivity.class);
        shownAndKept(info, 1); // and an empty place
        // Place 1 is the empty one, so its upload control is what shows there.
        cell(info, 1, R.id.tvUploadImage).performClick();
        pick(photo(20_000));
        shownAndKept(info, 2);
        // The second entry's string, id and URL included, is saved so the change can be seen as a
        // difference.
        String before = library().get(1);
        cell(info, 1, R.id.tvChangeImage).performClick();
        pick(photo(30_000));
        waitUntil("the changed photo", () -> !before.equals(library().get(1)));
        shownAndKept(info, 2);
        cell(info, 0, R.id.tvSetImmobilization).performClick();
        // Fixing sets the isRegular field of place 0 to "1" on the server.
        waitUntil("the design photo fixed", () -> library().get(0).split(" ")[1].equals("1"));
        shownAndKept(info, 2);
        // Once a photo is fixed, its fix control is gone from the cell.
        assertEquals(View.GONE, cell(info, 0, R.id.tvSetImmobilization).getVisibility());
        cell(info, 0, R.id.ivDelete).performClick();
        // Delete asks first; only the confirm tap removes the photo, leaving one photo and one
        // empty place.
        waitUntil("the confirmation", () -> dialogView(info, R.id.tv_confirm) != null);
        dialogView(info, R.id.tv_confirm).performClick();
        shownAndKept(info, 1);
    }

    @Test
    public void aBirthdayPickedGivesTheAgeTheServerKeeps() throws Exception {
        EdittextInfoActivity info = open(mine().findViewById(R.id.user_info), EdittextInfoActivity.class);
        // Picks an age the user does not have now: 30 becomes 31, and any other value becomes 30.
        int age = me().get("age").getAsInt() == 30 ? 31 : 30;
        String name = me().get("nickname").getAsString();
        waitUntil("the profile", () -> name.contentEquals(((TextView) info.findViewById(R.id.tv_nick_name)).getText()));
        idleFor(1100);
        info.findViewById(R.id.rl_age).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // Only the year wheel is moved, to the current year minus the age, while the month and day
        // stay today's. That makes the age exactly the target, with no birthday still to come this
        // year.
        picker.wheelLayout.getYearWheelView().setValue(java.time.LocalDate.now().getYear() - age); // today's month and day
        picker.okView.performClick();
        waitUntil("the age on the server", () -> {
            try {
                return me().get("age").getAsInt() == age;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The profile shows the age followed by the suffix 岁.
        waitUntil("the shown age", () -> (age + "岁").contentEquals(((TextView) info.findViewById(R.id.tv_age)).getText()));
    }

    @Test
    public void aFollowMakesAMessageCountedOnMineAndListed() throws Exception {
        mine();
        String me = me().get("userId").getAsString();
        // A second account logs in with a phone and password to follow this device's user.
        String alice = post("/app/v1/login/login-by-phone-pwd", null, "{\"phone\":\"13800000001\",\"pwd\":\"123456\",\"phoneType\":1}")
                .getAsJsonObject("data").get("token").getAsString();
        // Any old follow is removed first, so the add below is a new follow that creates a new
        // message.
        post("/app/v1/user/follow/delete", alice, "{\"followUserId\":" + me + "}");
        post("/app/v1/user/follow/add", alice, "{\"followUserId\":" + me + "}");
        try {
            // The expected badge text is taken from the server after the follow; the server sends
            // it as a string.
            String unread = serverData("/app/v1/rec-message/message-count", token).getAsString();
            main.pause().stop().restart().resume();
            TextView count = main.get().findViewById(R.id.tv_msg_count);
            waitUntil("the unread count on Mine", () -> unread.contentEquals(count.getText()));
            assertEquals(View.VISIBLE, main.get().findViewById(R.id.rl_msg_count).getVisibility());

            JsonArray messages = serverData("/app/v1/rec-message/list?page=1&size=20", token).getAsJsonObject().getAsJsonArray("records");
            MyMessageActivity list = open(main.get().findViewById(R.id.ll_msg), MyMessageActivity.class);
            RecyclerView rows = list.findViewById(R.id.message_RecyclerView);
            // The list must hold as many items as the server's first page of 20 records.
            waitUntil("the messages", () -> rows.getAdapter().getItemCount() == messages.size());
            waitUntil("the follower's message", () -> texts(rows).contains("Alice"));
            // Opening the message list is expected to mark everything read, so the server's count
            // falls to 0.
            waitUntil("all read on the server", () -> {
                try {
                    return serverData("/app/v1/rec-message/message-count", token).getAsInt() == 0;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            main.pause().stop().restart().resume();
            // With nothing unread, the badge container is hidden, not just left empty.
            waitUntil("no unread count on Mine", () -> main.get().findViewById(R.id.rl_msg_count).getVisibility() == View.GONE);
        } finally { // the server as it was for the other tests
            // Runs even when an assertion fails, so no follow from this test stays on the server.
            post("/app/v1/user/follow/delete", alice, "{\"followUserId\":" + me + "}");
        }
    }

    @Test
    public void myCollectionListsWhatWasCollected() throws Exception {
        mine();
        // collected from a design result (that screen is another job): the user's own client saves it
        post("/app/v1/user/star", token, "{\"img\":\"" + server.baseUrl() + "oss/star" + System.nanoTime() + ".png\",\"isRepeat\":false}");
        JsonArray stars = serverData("/app/v1/user/star?page=1&size=20", token).getAsJsonObject().getAsJsonArray("records");
        MyCollectionActivity list = open(main.get().findViewById(R.id.ll_collection), MyCollectionActivity.class);
        // The screen's records field must reach the server's count, and its order must match the
        // server's record by record below.
        waitUntil("the collected items", () -> list.records.size() == stars.size());
        for (int i = 0; i < stars.size(); i++)
            assertEquals(stars.get(i).getAsJsonObject().get("img").getAsString(), list.records.get(i).getImg());
        // The adapter's item count must match as well, so the list shows every record it holds.
        assertEquals(stars.size(), ((RecyclerView) list.findViewById(R.id.collection_RecyclerView)).getAdapter().getItemCount());
    }
}
