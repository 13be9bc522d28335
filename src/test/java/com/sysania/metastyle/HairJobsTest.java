/*
 * Robolectric tests run the app's hairstyle screens against a test server and check each screen
 * against what the server then reports. mine() opens Main, logs a fresh user in and stores that
 * user's token, so hairstyle() and the direct server posts work only after it has run. hobbyList()
 * likes a hairstyle through the server and opens the liked list, and likedHairstyleDetail() opens
 * that hairstyle's detail from the list. launched() turns the intent an activity fired into a
 * set-up activity of the expected class, and row() finds a list row by hairstyle id.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.figure.ui.ConfirmPhotoActivity;
import com.valmeto.metahair.home.ui.GenerateImageActivity;
import com.valmeto.metahair.home.ui.ObroDexActivity;
import com.valmeto.metahair.mine.ui.MyHobbyActivity;
import com.valmeto.metahair.util.SPUtils;
import com.valmeto.metahair.login.ui.LoginActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 35-40, the hairstyle library: my liked hairstyles (Mine), a hairstyle's detail, an AI hairstyle image. */
@RunWith(RobolectricTestRunner.class)
public class HairJobsTest extends AppRun {
    /**
     * Holds the login token that mine() reads once the login finishes; it stays null until then.
     */
    private String token;

    /** Main on the Mine tab; its header's login screen logs a new user in by phone and SMS code (a user of this test alone). */
    private Activity mine() {
        // setup() creates, starts and resumes Main; the "index" extra picks the tab whose header
        // holds user_info.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2)).setup();
        idleFor(500);
        main.get().findViewById(R.id.user_info).performClick();
        // The header click only records an intent; nextStarted takes it and start builds the login
        // screen from it.
        LoginActivity login = start(nextStarted(main.get()));
        // Main is paused and stopped while the login screen covers it, so the later
        // restart().resume() runs the same lifecycle the device would.
        main.pause().stop();
        // For a remainder of 5 the number is 13610000005; the offset keeps a small remainder at
        // eight digits, and the clock makes repeated runs likely to log in different users.
        logInByPhone(login, "136" + (10_000_000 + (int) (System.nanoTime() % 90_000_000)));
        token = SPUtils.getInstance().getToken();
        // Each call removes one queued intent, so the empty loop drains everything fired during
        // login and later peeks in launched() see only new screens.
        while (app().getNextStartedActivity() != null) { }
        // Coming back to the front lets Main show the logged-in header, which the hobby row
        // depends on.
        main.restart().resume();
        waitUntil("the hobby row", () -> main.get().findViewById(R.id.ll_hobby) != null);
        return main.get();
    }

    /**
     * Reads the detail with this user's token, so isLike reflects this user's own like.
     */
    private JsonObject hairstyle(int id) {
        try {
            return serverData("/app/v1/hair-storehouse/hair-detail?storehouseId=" + id, token).getAsJsonObject();
        } catch (Exception e) {
            // Checked exceptions are wrapped so this can run inside waitUntil lambdas.
            throw new AssertionError(e);
        }
    }

    private <T extends Activity> T opened(Activity from, Class<T> type) {
        return launched(from, type).get();
    }

    /** The screen that the activity opened, started and kept to leave and come back to. */
    private <T extends Activity> ActivityController<T> launched(Activity from, Class<T> type) {
        // The intent may be recorded on the activity's shadow or only on the application's, so the
        // wait accepts either.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null || app().peekNextStartedActivity() != null);
        // The activity's queue is tried first; taking the intent consumes it, so the next call
        // sees the following screen.
        Intent next = shadowOf(from).peekNextStartedActivity() != null ? nextStarted(from) : app().getNextStartedActivity();
        // Fails at once if some other screen was opened.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Mine's hobby row, with the hairstyle liked by the user's own client (the like is job 38). */
    private MyHobbyActivity hobbyList(int id) throws Exception {
        Activity main = mine();
        // The like goes straight to the server, so the list loaded after the click already holds
        // this hairstyle.
        post("/app/v1/user/click-like", token, "{\"storehouseId\":" + id + "}");
        idleFor(1100);
        main.findViewById(R.id.ll_hobby).performClick();
        MyHobbyActivity hobby = opened(main, MyHobbyActivity.class);
        waitUntil("my liked hairstyle", () -> row(hobby, id) != null);
        return hobby;
    }

    /** The hobby list's row of that hairstyle, once shown. */
    private static View row(MyHobbyActivity hobby, int id) {
        RecyclerView rows = hobby.findViewById(R.id.hobby_RecyclerView);
        // Rows are matched by storehouse id in the adapter data, not by position, because the
        // server decides the order.
        for (int i = 0; i < hobby.getBaseQuickAdapter().getData().size(); i++)
            if (hobby.getBaseQuickAdapter().getData().get(i).getStorehouseId() == id) {
                RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
                if (holder == null) rows.scrollToPosition(i); // shown on the next layout
                // Null means the row is not laid out yet; callers poll, and the scroll above lets
                // a later call find the holder.
                return holder == null ? null : holder.itemView;
            }
        // Also null while the id is not in the loaded data.
        return null;
    }

    /** A liked hairstyle's detail, opened from my liked hairstyles. */
    private ObroDexActivity likedHairstyleDetail(int id) throws Exception {
        MyHobbyActivity hobby = hobbyList(id);
        // The row is non-null here because hobbyList already waited for it.
        row(hobby, id).findViewById(R.id.iv_hair_detail).performClick();
        return opened(hobby, ObroDexActivity.class);
    }

    @Test
    public void myLikedHairstyleIsUnlikedAndLikedAgainFromTheList() throws Exception {
        int id = 3002;
        MyHobbyActivity hobby = hobbyList(id);
        // Read after the like was posted, so the count includes this user's like and an unlike
        // should show likes - 1.
        int likes = hairstyle(id).get("likeNum").getAsInt();
        View row = row(hobby, id);
        assertTrue(texts(row).contains(hairstyle(id).get("name").getAsString()));
        assertTrue(texts(row).contains(String.valueOf(likes)));
        row.findViewById(R.id.ll_love_group).performClick();
        // The server is checked first, then the row; the row is looked up again on each poll
        // because a rebind can replace its views.
        waitUntil("the unlike on the server", () -> hairstyle(id).get("isLike").getAsInt() == 0);
        waitUntil("one like less", () -> texts(row(hobby, id)).contains(String.valueOf(likes - 1)));
        row(hobby, id).findViewById(R.id.ll_love_group).performClick();
        waitUntil("the like on the server", () -> hairstyle(id).get("isLike").getAsInt() == 1);
        waitUntil("the like counted again", () -> texts(row(hobby, id)).contains(String.valueOf(likes)));
    }

    /** From my liked hairstyles, its detail: the heart unlikes, likes and unlikes it; a work made with it is praised. */
    @Test
    public void aHairstyleIsLikedAndUnlikedFromItsDetailAndAWorkMadeWithItPraised() throws Exception {
        int id = 3005; // a hairstyle with a seed user's image
        ObroDexActivity detail = likedHairstyleDetail(id);
        // The detail has loaded once its title equals the server's name.
        waitUntil("the hairstyle's detail", () -> hairstyle(id).get("name").getAsString().contentEquals(detail.headView.tvTitle.getText()));
        // True from the start because hobbyList liked the hairstyle.
        assertTrue(detail.liked);
        // The heart is taken as the first child of the header's root, so this depends on that
        // layout order.
        View heart = ((ViewGroup) detail.headView.getRoot()).getChildAt(0);
        // Starting liked, each click toggles: unlike, like, unlike. Each step checks both the
        // screen's flag and the server, and the hairstyle ends unliked.
        for (boolean like : new boolean[] {false, true, false}) {
            heart.performClick();
            waitUntil(like ? "the like" : "the unlike", () -> detail.liked == like);
            assertEquals(like ? 1 : 0, hairstyle(id).get("isLike").getAsInt());
        }

        RecyclerView works = detail.findViewById(R.id.recyclerView);
        // Exactly one work made with this hairstyle is expected.
        waitUntil("the work made with it", () -> detail.getCarefullyChosenList().size() == 1);
        int praised = detail.getCarefullyChosenList().get(0).getPraiseNum();
        waitUntil("the work's row", () -> {
            // Position 0 is the hairstyle header, so the work sits at 1.
            works.scrollToPosition(1); // below the hairstyle
            return works.findViewById(R.id.item_like_group) != null;
        });
        works.findViewById(R.id.item_like_group).performClick();
        // The count is read from the item view that contains the like group and must reach praised
        // + 1.
        waitUntil("the praise counted", () -> texts(works.findContainingItemView(works.findViewById(R.id.item_like_group))).contains(String.valueOf(praised + 1)));
        JsonArray chosen = serverData("/app/v1/hair-storehouse/carefully-chosen?storehouseId=" + id, token).getAsJsonArray();
        // The server confirms the praise on the first chosen work.
        assertTrue(chosen.get(0).getAsJsonObject().get("isPraise").getAsBoolean());
    }

    /** A face photo from the album for the photo sheet that the screen shows; "use photo" uploads it. */
    private static ConfirmPhotoActivity givePhoto(FragmentActivity screen) throws Exception {
        waitUntil("the photo sheet", () -> screen.getSupportFragmentManager().findFragmentByTag("SelectPhotoFragment") != null);
        BufferedImage face = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        // Masking to 24 bits keeps each value a valid RGB colour; for x = 2, y = 3 the pixel is
        // 43. The result is a non-uniform picture.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 400; y++) face.setRGB(x, y, (x * 5 + y * 11) & 0xffffff);
        File photo = File.createTempFile("face", ".png");
        ImageIO.write(face, "png", photo);
        // The confirm screen is started directly with the file path; a false EXTRA_FROM_TAKE_PHOTO
        // marks the photo as coming from the album.
        ConfirmPhotoActivity confirm = start(new Intent(ApplicationProvider.getApplicationContext(), ConfirmPhotoActivity.class)
                .putExtra("EXTRA_PHOTO_PATH", photo.getPath()).putExtra("EXTRA_FROM_TAKE_PHOTO", false));
        idleFor(1100);
        confirm.findViewById(R.id.btn_use_photo).performClick();
        return confirm;
    }

    @Test
    public void aHairstyleIsPutOnMyPhotoThenPublishedSharedAndCollected() throws Exception {
        int id = 3010;
        ObroDexActivity detail = likedHairstyleDetail(id);
        waitUntil("the hairstyle's detail", () -> detail.headView.tvTitle.getText().length() > 0 && !"Title".contentEquals(detail.headView.tvTitle.getText()));
        idleFor(1100);
        showing(detail.getWindow().getDecorView(), "Generate").performClick(); // no photo yet: the upload dialog
        // Confirming the dialog opens the photo sheet that givePhoto waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ConfirmPhotoActivity confirm = givePhoto(detail);
        ActivityController<GenerateImageActivity> shown = launched(confirm, GenerateImageActivity.class);
        GenerateImageActivity made = shown.get(); // the chosen hairstyle goes on
        // The default 0 would show up if the hairstyle id had not been passed on.
        assertEquals(id, made.getIntent().getIntExtra("hairId", 0));
        waitUntil("the AI hairstyle image", () -> !made.photoUrl.isEmpty());
        // The generated image must be served by the test server.
        assertTrue(made.photoUrl.startsWith(server.baseUrl()));
        // Generating counts on the hairstyle's server record.
        assertTrue(hairstyle(id).get("generateNum").getAsInt() > 0);
        assertEquals(made.getString(R.string.generate_hair_style_success),
                ((android.widget.TextView) dialogView(made, R.id.tv_loading_content)).getText().toString());
        // Saving state before stop follows the order the system uses when the app goes to the
        // background.
        shown.pause().saveInstanceState(new android.os.Bundle()).stop(); // the user leaves the app while the result shows
        idleFor(2100); // the result's time runs out meanwhile
        shown.restart().resume();
        // After returning, the timed-out loading dialog must be gone.
        assertEquals(null, made.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));

        View root = made.getWindow().getDecorView();
        showing(root, "Collect").performClick(); // first time: the share hint, then the image is published
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Publishing finishes the screen and sets its result.
        waitUntil("the published result", made::isFinishing);
        // The share hint shown on the first collect marks the user as having shared.
        assertEquals(1, serverData("/app/v1/user/user-info", token).getAsJsonObject().get("isShare").getAsInt());
        java.util.ArrayList<com.valmeto.metahair.home.ui.PhotoInfo> published =
                shadowOf(made).getResultIntent().getParcelableArrayListExtra("list");
        // The result's list carries the generated image as its first entry.
        assertEquals(made.photoUrl, published.get(0).getPath());

        showing(root, "Share").performClick(); // the poster
        waitUntil("the share poster", () -> made.getSupportFragmentManager().findFragmentByTag("ShareGenerateDialogFragment") != null);
        Thread.sleep(1100); // the collect button's real-clock debounce
        showing(root, "Collect").performClick();
        // The collected state is read from the private drawable field, set by reflection access,
        // because the test checks the icon rather than text.
        java.lang.reflect.Field icon = com.coorchice.library.SuperTextView.class.getDeclaredField("drawable");
        icon.setAccessible(true);
        waitUntil("the collected icon", () -> {
            try {
                return icon.get(made.getBinding().stvCollect) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }
}
