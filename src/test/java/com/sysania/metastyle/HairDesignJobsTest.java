/*
 * Robolectric tests, with native graphics, run the hairstyle flows against the server. The chain
 * catalogue -> startDesign -> photoByCamera/takePhoto -> design -> result goes from the right
 * tile's model catalogue through a camera photo to the under-design screen and on to the completed
 * design. fashionResult, the haircut, stylist and sketch helpers, and cutResult cover the other
 * entry screens. New users log in with numbered phone numbers, so each login is a different user.
 * The failure tests set metastyle.cameraImage to a face-less grey picture and clear it in a
 * finally block, so it never reaches other tests.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.login.ui.LoginActivity;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;
import com.valmeto.metahair.bean.HairCutCutBean;
import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.market.ui.MarketDetailActivity;
import com.valmeto.metahair.newhome.ui.DesignCompletedActivity;
import com.valmeto.metahair.newhome.ui.HairDressingActivity;
import com.valmeto.metahair.newhome.ui.HavingHairCutActivity;
import com.valmeto.metahair.newhome.ui.ModelingDesignActivity;
import com.valmeto.metahair.newhome.ui.NewHairArtGalleryActivity;
import com.valmeto.metahair.newhome.ui.SketchFinishActivity;
import com.valmeto.metahair.newhome.ui.XXSketchActivity;
import com.valmeto.metahair.newhome.ui.XXSketchingActivity;
import com.valmeto.metahair.figure.ui.ConfirmPhotoActivity;
import com.valmeto.metahair.newhome.ui.AllHairActivity;
import com.valmeto.metahair.newhome.ui.HairDesignResultActivity;
import com.valmeto.metahair.newhome.ui.HairStyleFragment;
import com.valmeto.metahair.newhome.ui.TimeAxisActivity;
import com.valmeto.metahair.newhome.ui.TimeAxisSimulationResultActivity;
import com.valmeto.metahair.newhome.ui.VodeoPlayerActivity;
import com.valmeto.metahair.newhome.ui.DesignResultPreviewActivity;
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity;
import com.valmeto.metahair.newhome.ui.ResultCompareActivity;
import com.valmeto.metahair.newhome.ui.UnderDesignActivity;
import com.valmeto.metahair.util.SPUtils;
import com.valmeto.metahair.widght.SaveCollectShareLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Jobs 19, 20, 24-31: hairstyle designs from the model catalogue and their results, from where the user starts them.
 * Native graphics: the camera stand-in's photo and one-click beautify are drawn for real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HairDesignJobsTest extends AppRun {

    private static String token() {
        // The token SPUtils stored at the last login; server reads and posts are made as that
        // user.
        return SPUtils.getInstance().getToken();
    }

    private static int energy() throws Exception {
        // The logged-in user's energy from the server, read before and after a design to measure
        // the charge.
        return serverData("/app/v1/user/user-info", token()).getAsJsonObject().get("energy").getAsInt();
    }

    /**
     * Counts new-user logins, giving each one a distinct phone number.
     */
    private static int users = 0;

    /** A new user logs in by phone and SMS code on the login screen that an action opened. */
    private static void logInAsNewUser(Intent loginIntent) {
        // The action must have opened the login screen; otherwise the test fails here.
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        LoginActivity login = start(loginIntent);
        // The counter is formatted to at least four digits: 0 gives 13700000000, 12 gives
        // 13700000012.
        logInByPhone(login, String.format("1370000%04d", users++));
    }

    /** The model catalogue from the Home tab's right tile, once its models show. */
    private static AllHairActivity catalogueScreen() {
        Activity main = homeTile(R.id.iv_right);
        idleFor(1100);
        AllHairActivity catalogue = start(startedBy(main, main.findViewById(R.id.iv_right)));
        // Waits for more than one entry in the adapter, so that at least one model besides the
        // first is there before any row is tapped.
        waitUntil("the models", () -> catalogue.getAdapter().getData().size() > 1);
        idleFor(1100);
        return catalogue;
    }

    /** The catalogue, where starting a design asks a new user to log in. */
    private static AllHairActivity catalogue() {
        AllHairActivity catalogue = catalogueScreen();
        // While logged out, "start design" opens the login screen instead of a design, which logs
        // in a new user.
        logInAsNewUser(startedBy(catalogue, catalogue.findViewById(R.id.tvStartDesign)));
        return catalogue;
    }

    /** Picks the catalogue's model at that place (0 = the random model) and taps "start design". */
    private static void startDesign(AllHairActivity catalogue, int place) {
        RecyclerView grid = catalogue.findViewById(R.id.rvAllHair);
        idleFor(1100);
        // Row 0 is the header space, so the place is shifted by one: place 0 taps child 1 (the
        // random model), place 2 taps child 3.
        grid.getChildAt(1 + place).performClick(); // the header space comes first
        idleFor(1100);
        catalogue.findViewById(R.id.tvStartDesign).performClick();
    }

    /** In the photo dialog: the camera -> a photo -> submit; the screen the camera then opens. */
    private static Intent photoByCamera(FragmentActivity screen, int from) {
        app().grantPermissions(Manifest.permission.CAMERA);
        // The dialog appears after "start design" is handled, so its entry is only looked up once
        // it exists.
        waitUntil("the photo dialog", () -> dialogView(screen, R.id.tvTakePictures) != null);
        return takePhoto(startedBy(screen, dialogView(screen, R.id.tvTakePictures)), from);
    }

    /** The camera screen opened for that flow: a photo, submitted; the screen the camera then opens. */
    private static Intent takePhoto(Intent cameraIntent, int from) {
        TakePhotoActivity camera = camera(cameraIntent, from);
        // After submit, the camera screen starts the flow's next screen; the wait covers the
        // upload before it.
        waitUntil("the next screen", () -> shadowOf(camera).peekNextStartedActivity() != null);
        return nextStarted(camera);
    }

    /** The camera screen: a photo taken and submitted. */
    private static TakePhotoActivity camera(Intent cameraIntent, int from) {
        assertEquals(TakePhotoActivity.class.getName(), cameraIntent.getComponent().getClassName());
        // Each flow opens the camera with its own BUNDLE_FROM value: 8 from the catalogue, 6 for
        // the haircut, 5 for a stylist, 7 for a sketch.
        assertEquals(from, cameraIntent.getIntExtra("BUNDLE_FROM", -1));
        TakePhotoActivity camera = start(cameraIntent);
        // Shooting needs the camera ready; then a shown photo on ivResult is required before
        // submit is tapped.
        waitUntil("the camera", camera::getCameraReady);
        idleFor(1100);
        camera.findViewById(R.id.tvShoot).performClick();
        waitUntil("the photo", () -> ((ImageView) camera.findViewById(R.id.ivResult)).getDrawable() != null);
        idleFor(1100);
        // The camera is returned right after submit, so callers can check what it starts or shows
        // next.
        camera.findViewById(R.id.tvSubmitHairCut).performClick();
        return camera;
    }

    /** Like waitUntil, for screens that wait on a timer of the real clock. */
    private static void waitLong(String what, int seconds, java.util.function.BooleanSupplier condition) {
        // Runs up to seconds/10 rounds of waitUntil and stops once the condition holds; a timeout
        // in an earlier round is swallowed, and only the last round's failure is rethrown. For
        // example, 20 gives two rounds and 40 gives four.
        for (int i = seconds / 10; i > 0 && !condition.getAsBoolean(); i--) {
            try {
                waitUntil(what, condition);
            } catch (AssertionError e) {
                if (i == 1) throw e;
            }
        }
    }

    /** The haircut's waiting screen opens the completed screen with the cut and its refined result. */
    private static DesignCompletedActivity cutResult(Intent cutting) {
        assertEquals(HavingHairCutActivity.class.getName(), cutting.getComponent().getClassName());
        Activity waiting = start(cutting);
        // The haircut's waiting screen opens the next screen on a real-clock timer, hence waitLong
        // rather than waitUntil.
        waitLong("the haircut", 20, () -> shadowOf(waiting).peekNextStartedActivity() != null);
        Intent done = nextStarted(waiting);
        assertEquals(DesignCompletedActivity.class.getName(), done.getComponent().getClassName());
        // The completed screen is launched with the cut and refined results as its Intent extras.
        return start(done);
    }

    /** The row of a list that shows the text. */
    private static View rowShowing(RecyclerView list, String text) {
        // Only laid-out rows are searched; a missing text fails with AssertionError rather than
        // returning null.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    /** The data of a POST of a JSON body as the logged-in user. */
    private static JsonElement post(String path, String body) {
        try {
            // The path gets a leading slash, and only the reply's "data" member is returned. An
            // IOException becomes an AssertionError, so callers need no throws clause.
            return post("/" + path, token(), body).get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The catalogue's model at that place designed on a camera photo: the design screen (under way). */
    private static UnderDesignActivity design(AllHairActivity catalogue, int place) {
        startDesign(catalogue, place);
        // 8 is the BUNDLE_FROM value of the catalogue's camera; the Intent the camera then starts
        // must be the under-design screen.
        Intent designing = photoByCamera(catalogue, 8);
        assertEquals(UnderDesignActivity.class.getName(), designing.getComponent().getClassName());
        return start(designing);
    }

    /** The finished design's result screen. */
    private static NewDesignCompletedActivity result(UnderDesignActivity under) {
        // The design's result opens on its own when the server finishes, so the test waits for the
        // started screen.
        waitUntil("the finished design", () -> shadowOf(under).peekNextStartedActivity() != null);
        Intent done = nextStarted(under);
        assertEquals(NewDesignCompletedActivity.class.getName(), done.getComponent().getClassName());
        return start(done);
    }

    private static String shownImage(NewDesignCompletedActivity result) {
        // The bar's current picture: one-click beautify replaces it, and "original" brings the
        // design back.
        return ((SaveCollectShareLayout) result.findViewById(R.id.saveCollectSharelayout)).getUserGenerateImage();
    }

    /** A new user logs in from the Mine tab's header. */
    private static void logInFromMine() {
        // Extra index 2 opens MainActivity on the Mine tab, whose header opens the login screen.
        Activity mine = start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("index", 2));
        idleFor(500);
        logInAsNewUser(startedBy(mine, mine.findViewById(R.id.user_info)));
    }

    /**
     * Logged in, the hairstyle gallery from the Home tab's left tile: a photo for the page (the album's picker, the
     * system's, hands its file to the confirm screen, whose "use photo" uploads it) and a design with the chosen model.
     */
    private static HairDesignResultActivity fashionResult() throws Exception {
        // The gallery and the result screen need a logged-in user, so the login comes first.
        logInFromMine();
        Activity main = homeTile(R.id.iv_left);
        idleFor(1100);
        FragmentActivity gallery = start(startedBy(main, main.findViewById(R.id.iv_left)));
        // The hairstyle fragment may be attached after the gallery starts, so the test waits for
        // it before reading it.
        waitUntil("the hairstyle page", () -> gallery.getSupportFragmentManager().getFragments().stream().anyMatch(HairStyleFragment.class::isInstance));
        HairStyleFragment page = (HairStyleFragment) gallery.getSupportFragmentManager().getFragments().stream().filter(HairStyleFragment.class::isInstance).findFirst().get();
        waitUntil("the models", () -> !page.getModelId().isEmpty());
        page.getView().findViewById(R.id.flUpload).performClick();
        waitUntil("the photo sheet", () -> page.getChildFragmentManager().findFragmentByTag("SelectPhotoFragment") != null);
        File photo = File.createTempFile("face", ".png");
        BufferedImage face = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        // Fills an ellipse centred at (150,180) with radii 60 and 90 in 0xCDA082, and the rest in
        // 0xECE6DE. (150,180) lies inside; (210,180) has hypot 1 and lies outside.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 400; y++) face.setRGB(x, y, Math.hypot((x - 150) / 60.0, (y - 180) / 90.0) < 1 ? 0xCDA082 : 0xECE6DE);
        ImageIO.write(face, "png", photo);
        // The confirm screen gets the same path and album flag that the system picker would pass.
        ConfirmPhotoActivity confirm = start(new Intent(ApplicationProvider.getApplicationContext(), ConfirmPhotoActivity.class)
                .putExtra("EXTRA_PHOTO_PATH", photo.getPath()).putExtra("EXTRA_FROM_TAKE_PHOTO", false));
        idleFor(1100);
        confirm.findViewById(R.id.btn_use_photo).performClick();
        // The page hides its "please upload" group once the uploaded photo has reached it.
        waitUntil("the uploaded photo on the page", () -> page.getView().findViewById(R.id.group_please_upload).getVisibility() == View.GONE);
        idleFor(1100);
        // The styling tap opens the design result screen directly, and that screen is returned.
        return start(startedBy(gallery, page.getView().findViewById(R.id.tv_hair_styling)));
    }

    /** The skin-coloured pixels of a picture (the face). */
    private static int skin(Bitmap picture) {
        // A pixel counts as skin when r>95, g>40 and b>20, r exceeds g by more than 15, r exceeds
        // b, and the spread between max and min exceeds 15.
        int n = 0;
        for (int y = 0; y < picture.getHeight(); y++)
            for (int x = 0; x < picture.getWidth(); x++) {
                int p = picture.getPixel(x, y), r = Color.red(p), g = Color.green(p), b = Color.blue(p);
                // The face colour 0xCDA082 (205,160,130) passes: r-g is 45 and the spread is 75.
                // The background 0xECE6DE fails with r-g of 6, and grey 0x808080 fails with r-g of
                // 0.
                if (r > 95 && g > 40 && b > 20 && r - g > 15 && r > b && Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 15) n++;
            }
        return n;
    }

    private static Bitmap download(String url) throws Exception {
        // try-with-resources closes the stream after decoding; BitmapFactory returns null for data
        // it cannot decode.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void aModelFromTheCatalogueIsDesignedOnMyPhotoForItsEnergy() throws Exception {
        AllHairActivity catalogue = catalogue();
        int energy = energy();
        UnderDesignActivity under = design(catalogue, 1);
        // The cost is read from the model that the catalogue has selected after the tap.
        int cost = catalogue.getSelectedModel().getEnergyConsume();
        result(under);
        assertEquals(energy - cost, energy());
        // The first entry of the user's design list must carry the selected model's id and state
        // 2.
        JsonObject design = serverData("/app/v1/hairstyling/generate/list", token()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(catalogue.getSelectedModel().getId(), design.get("modelId").getAsInt());
        assertEquals(2, design.get("state").getAsInt());
        // Once the result has been shown, the server's readState of that entry turns to 1; the
        // checked exception of serverData is wrapped so it can escape the lambda.
        waitUntil("the design read on the server", () -> {
            try {
                return serverData("/app/v1/hairstyling/generate/list", token()).getAsJsonArray().get(0).getAsJsonObject().get("readState").getAsInt() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // The shown names are kept, so the filter's effect can be detected as a change in the
        // list.
        java.util.List<String> all = shownModels(catalogue);
        pick(catalogue, catalogue.findViewById(R.id.tvScreen), 0); // the first character: none of its models costs the default
        waitUntil("the models of that character", () -> !shownModels(catalogue).equals(all));
        // Energy is read again here, because the first design has already been charged.
        energy = energy();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(catalogue);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(catalogue); // back from the result
        under = design(catalogue, 0); // the random model on a new photo, charged the default energy that the bar shows
        // The bar's energy text is read before the result arrives; it must equal the server's
        // default energy and the amount charged.
        String shown = ((TextView) catalogue.findViewById(R.id.tvEnergyValue)).getText().toString();
        result(under);
        assertEquals(serverData("/app/v1/hairstyling/model/default-energy", null).getAsString(), shown);
        assertEquals(energy - Integer.parseInt(shown), energy());
    }

    /** The model names the catalogue shows, in order. */
    private static java.util.List<String> shownModels(AllHairActivity catalogue) {
        // texts gathers the grid's texts in view order, which the tests compare with serverModels.
        return texts(catalogue.findViewById(R.id.rvAllHair));
    }

    /** The names of the server's models of my sex for that sort (orderBy) and character filter, after the random model. */
    private static java.util.List<String> serverModels(int orderBy, String idList) {
        // The list starts with the random model's name as the catalogue shows it ("兮兮推荐"),
        // followed by the server's referName for each model.
        java.util.List<String> names = new java.util.ArrayList<>(java.util.List.of("兮兮推荐"));
        // The JSON body is built by hand: sex 1, orderBy 3 and idList null give
        // {"sex":1,"orderBy":3,"idList":null}; a character filter passes idList as "[[id]]".
        for (JsonElement m : post("app/v1/hairstyling/model/list", "{\"sex\":" + SPUtils.getInstance().getSex() + ",\"orderBy\":" + orderBy + ",\"idList\":" + idList + "}").getAsJsonArray())
            names.add(m.getAsJsonObject().get("referName").getAsString());
        return names;
    }

    /** Picks an entry of the sort or filter popup that a tap opened. */
    private static void pick(AllHairActivity catalogue, View opener, int index) {
        idleFor(1100);
        opener.performClick();
        // The popup lives in the window's view tree, so its list is looked up through the decor
        // view until it exists.
        waitUntil("the popup", () -> catalogue.getWindow().getDecorView().findViewById(R.id.rvList) != null);
        RecyclerView entries = catalogue.getWindow().getDecorView().findViewById(R.id.rvList);
        idleFor(100);
        // Entries are picked by child index, so the index must be a laid-out row.
        entries.getChildAt(index).performClick();
    }

    @Test
    public void theCatalogueSortsByHeatAndFiltersByCharacter() throws Exception {
        AllHairActivity catalogue = catalogueScreen();
        assertEquals(serverModels(1, "null"), shownModels(catalogue));
        pick(catalogue, catalogue.findViewById(R.id.tvSort), 2); // 最热
        waitUntil("the hottest first", () -> shownModels(catalogue).equals(serverModels(3, "null")));
        JsonObject character = serverData("/app/v1/hairstyling/character/list?sex=" + SPUtils.getInstance().getSex(), null).getAsJsonArray().get(1).getAsJsonObject();
        pick(catalogue, catalogue.findViewById(R.id.tvScreen), 1);
        // The filtered names are fetched once and compared until the grid matches them.
        java.util.List<String> filtered = serverModels(3, "[[" + character.get("id").getAsInt() + "]]");
        waitUntil("the models of that character", () -> shownModels(catalogue).equals(filtered));
        // The filter must shrink the list, so an ignored filter cannot pass by equality.
        assertTrue(filtered.size() < serverModels(3, "null").size());
        assertEquals(character.get("detailName").getAsString(), ((TextView) catalogue.findViewById(R.id.tvScreen)).getText().toString());
    }

    @Test
    public void aDesignIsWatchedAsAVideo() throws Exception {
        HairDesignResultActivity result = fashionResult();
        idleFor(1100);
        Intent video = startedBy(result, result.findViewById(R.id.img_look_video));
        assertEquals(VodeoPlayerActivity.class.getName(), video.getComponent().getClassName());
        ModelResponse.DesignHairResult design = (ModelResponse.DesignHairResult) result.getIntent().getSerializableExtra("BUNDLE_DESIGNHAIRRESULT");
        assertEquals(design.getVideo(), video.getStringExtra("BUNDLE_VIDEOURL"));
        // the video as the device's media player finds it (3 s long)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(design.getVideo()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VodeoPlayerActivity player = start(video);
        waitUntil("the video playing", ((VideoView) player.findViewById(R.id.player))::isPlaying);
    }

    @Test
    public void aVideoLeftForAnotherAppStopsAndPlaysOnWhenBack() throws Exception {
        HairDesignResultActivity result = fashionResult();
        idleFor(1100);
        Intent video = startedBy(result, result.findViewById(R.id.img_look_video));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getStringExtra("BUNDLE_VIDEOURL")), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The ActivityController is kept so the test can pause and resume the player's screen
        // itself; setup() takes the screen through to visible.
        ActivityController<VodeoPlayerActivity> watching = Robolectric.buildActivity(VodeoPlayerActivity.class, video).setup();
        VideoView player = watching.get().findViewById(R.id.player);
        waitUntil("the video playing", player::isPlaying);
        // Pausing must stop playback, and resuming must start it again without a new tap.
        watching.pause();
        assertFalse(player.isPlaying());
        watching.resume();
        waitUntil("the video playing again", player::isPlaying);
    }

    @Test
    public void theTimeAxisShowsTheHairAfterGrowth() throws Exception {
        HairDesignResultActivity result = fashionResult();
        idleFor(1100);
        Intent axis = startedBy(result, result.findViewById(R.id.rl_btn));
        assertEquals(TimeAxisActivity.class.getName(), axis.getComponent().getClassName());
        Activity timeAxis = start(axis);
        JsonArray steps = serverData("/app/v1/time-axis/coefficient/list", null).getAsJsonArray();
        // The server's second step is the one the wheel shows by default, so waiting for its name
        // shows the steps are loaded.
        String step = steps.get(1).getAsJsonObject().get("name").getAsString(); // the default step
        waitUntil("the growth steps", () -> texts(timeAxis.findViewById(R.id.wheel_option)).contains(step));
        idleFor(1100);
        Intent grown = startedBy(timeAxis, timeAxis.findViewById(R.id.tv_hair_simulation));
        assertEquals(TimeAxisSimulationResultActivity.class.getName(), grown.getComponent().getClassName());
        ModelResponse.DesignHairResult design = (ModelResponse.DesignHairResult) result.getIntent().getSerializableExtra("BUNDLE_DESIGNHAIRRESULT");
        assertEquals(design.getAiSourceImg(), grown.getStringExtra("BUNDLE_NEWIMAGEURL")); // the stand-in's result is the photo
        assertEquals(design.getResultImg(), grown.getStringExtra("BUNDLE_ORIGINALIMGURL"));
        start(grown);
    }

    @Test
    public void aHaircutByChosenCharacteristicsIsMadeOnMyPhoto() throws Exception {
        logInFromMine();
        app().grantPermissions(Manifest.permission.CAMERA);
        // nothing in the code opens the new gallery (README): it is started directly
        Activity gallery = start(new Intent(ApplicationProvider.getApplicationContext(), NewHairArtGalleryActivity.class));
        // a tap on submit while the characteristics are still on their way (the main thread has not run their reply):
        // none is chosen, no photo is asked for
        ActivityController<HairDressingActivity> opening = Robolectric.buildActivity(HairDressingActivity.class,
                startedBy(gallery, gallery.findViewById(R.id.ivHairdressingType))).create().start().resume();
        // The screen has been created, started and resumed but not yet made visible.
        HairDressingActivity dressing = opening.get();
        dressing.findViewById(R.id.ivSubmit).performClick();
        // No screen starts from that early submit.
        assertEquals(null, shadowOf(dressing).peekNextStartedActivity());
        // Making the screen visible lets the queued characteristics reply run.
        opening.visible();
        // The expected detail is the second one of the first character in the server's second
        // group.
        JsonArray details = serverData("/app/v1/hair-cut/character/list", null).getAsJsonArray().get(1).getAsJsonObject()
                .getAsJsonArray("characters").get(0).getAsJsonObject().getAsJsonArray("details");
        String second = details.get(1).getAsJsonObject().get("detailName").getAsString();
        RecyclerView choices = dressing.findViewById(R.id.rvHairSelect);
        waitUntil("the characteristics", () -> texts(choices).contains(second));
        rowShowing(choices, second).performClick();
        idleFor(1100);
        Thread.sleep(600); // the submit button ignores a second tap within 500 ms of the real clock
        Intent camera = startedBy(dressing, dressing.findViewById(R.id.ivSubmit));
        // The camera Intent must carry the chosen detail's id in its list of character details.
        assertTrue(camera.getIntegerArrayListExtra("BUNDLE_CHARACTER_DETAILS").contains(details.get(1).getAsJsonObject().get("id").getAsInt()));
        DesignCompletedActivity done = cutResult(takePhoto(camera, 6));
        HairCutCutBean.HairCutCutResponseBean cut = done.getIntent().getParcelableExtra("BUNDLE_SUCCESS_RESULT");
        HairCutCutBean.HairCutCutResponseBean refined = done.getIntent().getParcelableExtra("BUNDLE_FINISHING_RESULT_BEAN");
        // The cut and the refined result belong to the same generation but are different details
        // of it.
        assertEquals(cut.getHairArtGenerateId(), refined.getHairArtGenerateId());
        assertNotEquals(cut.getHairArtGenerateDetailId(), refined.getHairArtGenerateDetailId());
        // The completed screen's bar shows the cut's image.
        assertEquals(cut.getResultImg(), ((SaveCollectShareLayout) done.findViewById(R.id.saveCollectSharelayout)).getUserGenerateImage());
    }

    @Test
    public void aStylistDesignsMyHair() throws Exception {
        logInFromMine();
        app().grantPermissions(Manifest.permission.CAMERA);
        Activity gallery = start(new Intent(ApplicationProvider.getApplicationContext(), NewHairArtGalleryActivity.class));
        ModelingDesignActivity stylists = start(startedBy(gallery, gallery.findViewById(R.id.ivModelingDesignType)));
        JsonObject second = serverData("/app/v1/hair-cut/designer/list", null).getAsJsonArray().get(1).getAsJsonObject();
        waitUntil("the stylists", () -> stylists.findViewById(R.id.tvDesign).getVisibility() == View.VISIBLE);
        ViewPager2 pages = stylists.findViewById(R.id.vpDesigners);
        // The arrow tap is made only once the pages have text and the pager has stopped scrolling.
        waitUntil("the stylists' pages at rest", () -> texts(pages).size() > 0 && pages.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        idleFor(1100);
        stylists.findViewById(R.id.ivRight).performClick();
        waitUntil("the second stylist's page", () -> pages.getCurrentItem() == 1);
        idleFor(1100);
        assertTrue(texts(pages).contains(second.get("designerName").getAsString()));
        Intent camera = startedBy(stylists, stylists.findViewById(R.id.tvDesign));
        // The camera Intent carries the stylist's id, with -1 as the default if it is missing.
        assertEquals(second.get("id").getAsInt(), camera.getIntExtra("BUNDLE_DESIGNERID", -1));
        DesignCompletedActivity done = cutResult(takePhoto(camera, 5));
        HairCutCutBean.HairCutCutResponseBean cut = done.getIntent().getParcelableExtra("BUNDLE_SUCCESS_RESULT");
        // The cut's model id is the stylist's id, compared as a string.
        assertEquals(second.get("id").getAsString(), cut.getModelId());
    }

    /** The speed sketch screen (started directly: nothing in the code opens it) with its second style chosen: the camera. */
    private static Intent sketchCamera() throws Exception {
        logInFromMine();
        app().grantPermissions(Manifest.permission.CAMERA);
        XXSketchActivity sketch = start(new Intent(ApplicationProvider.getApplicationContext(), XXSketchActivity.class));
        // The expected style is the second one of the server's first style group.
        JsonObject style = serverData("/app/v1/sketch/style/list", null).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("styles").get(1).getAsJsonObject();
        RecyclerView styles = sketch.findViewById(R.id.rvStyle);
        waitUntil("the styles", () -> texts(styles).contains(style.get("styleName").getAsString()));
        rowShowing(styles, style.get("styleName").getAsString()).performClick();
        idleFor(1100);
        Intent camera = startedBy(sketch, sketch.findViewById(R.id.tvStart));
        // The camera Intent must carry the chosen style's id.
        assertEquals(style.get("id").getAsInt(), camera.getIntExtra("BUNDLE_STYLEID", -1));
        return camera;
    }

    @Test
    public void aSketchOfMyPhotoIsMadeAndCollected() throws Exception {
        Intent sketching = takePhoto(sketchCamera(), 7);
        assertEquals(XXSketchingActivity.class.getName(), sketching.getComponent().getClassName());
        Activity waiting = start(sketching);
        // The sketching screen waits on a real-clock timer, hence waitLong with 40 seconds, i.e.
        // four rounds.
        waitLong("the sketch", 40, () -> shadowOf(waiting).peekNextStartedActivity() != null);
        Intent done = nextStarted(waiting);
        assertEquals(SketchFinishActivity.class.getName(), done.getComponent().getClassName());
        // The sketch result is read before the finish screen starts, so its id can be compared
        // with the server's favourite.
        ModelResponse.SketchResultResponse sketch = done.getParcelableExtra("BUNDLE_SUCCESS_RESULT");
        Activity finish = start(done);
        idleFor(1100);
        finish.findViewById(R.id.rl_collect).performClick();
        // Exactly one sketch favourite must appear; the checked exception of serverData is wrapped
        // so it can escape the lambda.
        waitUntil("the sketch favourite", () -> {
            try {
                return serverData("/app/v1/sketch/collect/list", token()).getAsJsonArray().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(sketch.getId(), serverData("/app/v1/sketch/collect/list", token()).getAsJsonArray().get(0).getAsJsonObject().get("sketchId").getAsInt());
    }

    @Test
    public void aSketchOfAPhotoWithoutAFaceIsRefusedAtTheCheck() throws Exception {
        File wall = File.createTempFile("wall", ".png");
        BufferedImage grey = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 400; y++) grey.setRGB(x, y, 0x808080);
        ImageIO.write(grey, "png", wall);
        Intent cameraIntent = sketchCamera();
        // The property is set after the sketch screen's steps and before the camera starts, and is
        // cleared in finally.
        System.setProperty("metastyle.cameraImage", wall.getPath());
        try {
            TakePhotoActivity camera = camera(cameraIntent, 7);
            // The refusal shows as a toast; the extra idle gives any late screen start time to
            // appear before the check.
            waitUntil("the refusal", () -> ShadowToast.getLatestToast() != null);
            idleFor(1100);
            assertEquals(null, shadowOf(camera).peekNextStartedActivity());
            assertTrue(!camera.isFinishing());
        } finally {
            System.clearProperty("metastyle.cameraImage");
        }
    }

    @Test
    public void aWorkOfTheSquareIsReported() throws Exception {
        logInFromMine();
        Activity main = start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        main.findViewById(R.id.tvSquare).performClick();
        // The first work of the server's first page of recommendations is the one whose name the
        // test waits for and taps.
        JsonObject work = serverData("/app/v1/creation/publish/recommend-list?page=1&size=20", null).getAsJsonObject()
                .getAsJsonArray("records").get(0).getAsJsonObject();
        String name = work.get("creationName").getAsString();
        waitUntil("the recommended works", () -> texts(main.getWindow().getDecorView()).contains(name));
        MarketDetailActivity detail = start(startedBy(main, workRow(main.getWindow().getDecorView(), name)));
        // The detail field is set once the work's detail has loaded; reporting before that is not
        // attempted.
        waitUntil("the work's detail", () -> detail.detail != null);
        idleFor(1100);
        detail.findViewById(R.id.tvReport).performClick();
        // The wait needs more than one report type, because the second one is tapped.
        waitUntil("the report dialog", () -> dialogView(detail, R.id.rvType) != null && ((RecyclerView) dialogView(detail, R.id.rvType)).getChildCount() > 1);
        ((RecyclerView) dialogView(detail, R.id.rvType)).getChildAt(1).performClick();
        ((TextView) dialogView(detail, R.id.etReason)).setText("与实际不符");
        idleFor(1100);
        dialogView(detail, R.id.tvSubmit).performClick();
        // Exactly one report record must appear for the new user.
        waitUntil("the report kept", () -> {
            try {
                return serverData("/app/v1/tip-off/record/list", token()).getAsJsonArray().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        JsonObject report = serverData("/app/v1/tip-off/record/list", token()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(work.get("imgUrl").getAsString(), report.get("sourceImg").getAsString());
        assertEquals("与实际不符", report.get("reason").getAsString());
        // The report's type must be the id of the second entry in the server's type list, matching
        // the tapped row.
        assertEquals(serverData("/app/v1/tip-off/type/list", null).getAsJsonArray().get(1).getAsJsonObject().get("id").getAsInt(), report.get("tipOffType").getAsInt());
    }

    /** The list row of a view tree that shows the text. */
    private static View workRow(View view, String text) {
        // Searches depth first; at the first TextView showing the text, it climbs to the ancestor
        // that is a direct child of a RecyclerView. The text is expected to sit inside such a
        // list, and null is returned when no TextView matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = workRow(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void aDesignShortOfEnergyOffersWaysToEarnItInstead() throws Exception {
        AllHairActivity catalogue = catalogue();
        // Spends energy/20 random designs of 20 each; for example, 130 energy gives six starts and
        // leaves 10.
        for (int i = energy() / 20; i > 0; i--) // the random model costs 20
            post("app/v1/hairstyling/generate/start", "{\"modelId\":-1,\"random\":1,\"imgUrl\":\"https://example.com/me.jpg\"}");
        startDesign(catalogue, 1);
        waitUntil("the energy dialog", () -> catalogue.getSupportFragmentManager().findFragmentByTag("EnergyDeficitDialog") != null);
        // The photo dialog must not have opened.
        assertEquals(null, dialogView(catalogue, R.id.tvTakePictures));
    }

    @Test
    public void aDesignOfAPhotoWithoutAFaceFailsAndItsEnergyIsGivenBack() throws Exception {
        File wall = File.createTempFile("wall", ".png");
        BufferedImage grey = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 400; y++) grey.setRGB(x, y, 0x808080);
        ImageIO.write(grey, "png", wall);
        // The property is set before any screen starts and is cleared in finally, so later tests
        // do not get the grey picture.
        System.setProperty("metastyle.cameraImage", wall.getPath());
        try {
            AllHairActivity catalogue = catalogue();
            int energy = energy();
            UnderDesignActivity under = design(catalogue, 1);
            waitUntil("the failure", () -> under.findViewById(R.id.tvBack).getVisibility() == View.VISIBLE);
            assertEquals("生成失败,请重试", ((TextView) under.findViewById(R.id.tvShootingTips)).getText().toString());
            assertEquals(3, serverData("/app/v1/hairstyling/generate/list", token()).getAsJsonArray().get(0).getAsJsonObject().get("state").getAsInt());
            assertEquals(energy, energy());
            under.findViewById(R.id.tvBack).performClick();
            // Back closes the failed design screen.
            assertTrue(under.isFinishing());
        } finally {
            System.clearProperty("metastyle.cameraImage");
        }
    }

    @Test
    public void oneClickBeautifySlimsTheFaceAndTheBarKeepsThatPicture() throws Exception {
        NewDesignCompletedActivity result = result(design(catalogue(), 1));
        String design = shownImage(result);
        idleFor(1100);
        result.findViewById(R.id.tvOneClickBeauty).performClick();
        // The bar's picture changes once the beautified one has been uploaded, so a changed URL
        // marks the end.
        waitUntil("the beautified picture uploaded", () -> !shownImage(result).equals(design));
        Bitmap beautified = download(shownImage(result)), original = download(design);
        assertEquals(original.getWidth(), beautified.getWidth());
        // The face must lose over 3%: with 10000 skin pixels originally, the beautified picture
        // needs fewer than 9700.
        assertTrue(skin(beautified) < skin(original) * 0.97);
        // collect, then un-collect: the server keeps the beautified picture, then none
        result.findViewById(R.id.rl_collect).performClick();
        SaveCollectShareLayout bar = result.findViewById(R.id.saveCollectSharelayout);
        waitUntil("the favourite", () -> bar.getCollectStatus() == 2);
        assertEquals(1, serverFavourites().size());
        // The favourite stores the beautified picture that is on the bar, not the design.
        assertEquals(shownImage(result), serverFavourites().get(0).getAsJsonObject().get("img").getAsString());
        Thread.sleep(1100); // the collect button ignores a second tap within 1 s of the real clock
        result.findViewById(R.id.rl_collect).performClick();
        waitUntil("the favourite removed", () -> bar.getCollectStatus() == 1);
        assertEquals(0, serverFavourites().size());
        // original shows the design again
        idleFor(1100);
        result.findViewById(R.id.tvOriginal).performClick();
        // After "original", the bar shows the design's picture again.
        assertEquals(design, shownImage(result));
    }

    private static JsonArray serverFavourites() {
        // The first 20 favourites of the logged-in user; the checked exception becomes an
        // AssertionError, so callers and lambdas need no throws.
        try {
            return serverData("/app/v1/user/star?page=1&size=20", token()).getAsJsonObject().getAsJsonArray("records");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aResultIsScoredSharedAndDeletedFromTheBar() throws Exception {
        NewDesignCompletedActivity result = result(design(catalogue(), 2));
        // The id of the newest design, read before the delete, is the one the score query names.
        int id = serverData("/app/v1/hairstyling/generate/list", token()).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        idleFor(1100);
        result.findViewById(R.id.rl_score).performClick();
        waitUntil("the score dialog", () -> dialogView(result, R.id.rbScore) != null);
        ((RatingBar) dialogView(result, R.id.rbScore)).setRating(3.5f);
        dialogView(result, R.id.tvSubmit).performClick();
        waitUntil("the score hidden", () -> result.findViewById(R.id.rl_score).getVisibility() == View.GONE);
        // 3.5 stars set on the bar come back from the server as 7.
        assertEquals(7, serverData("/app/v1/fashion/hairstyle/score?id=" + id, token()).getAsInt());
        idleFor(1100);
        result.findViewById(R.id.rl_share).performClick();
        waitUntil("the share poster", () -> result.getSupportFragmentManager().findFragmentByTag("ShareGenerateDialogFragment") != null);
        // delete, confirmed: the design is gone and its screen closes
        idleFor(1100);
        result.findViewById(R.id.rlDelete).performClick();
        waitUntil("the delete dialog", () -> dialogView(result, R.id.tvDelete) != null);
        idleFor(1100);
        dialogView(result, R.id.tvDelete).performClick();
        waitUntil("the screen closing", result::isFinishing);
        // After the confirmed delete, the user's design list is empty.
        assertEquals(0, serverData("/app/v1/hairstyling/generate/list", token()).getAsJsonArray().size());
    }

    @Test
    public void theResultIsComparedWithMyPhotoAndPreviewedFullScreen() throws Exception {
        NewDesignCompletedActivity result = result(design(catalogue(), 1));
        JsonObject design = serverData("/app/v1/hairstyling/generate/list", token()).getAsJsonArray().get(0).getAsJsonObject();
        idleFor(1100);
        Intent compare = startedBy(result, result.findViewById(R.id.rlCompare));
        assertEquals(ResultCompareActivity.class.getName(), compare.getComponent().getClassName());
        // The compare screen's master is the uploaded photo (imgUrl), and its result is the
        // generated picture (genImgUrl).
        assertEquals(design.get("imgUrl").getAsString(), compare.getStringExtra("BUNDLE_COMPARE_MASTER"));
        assertEquals(design.get("genImgUrl").getAsString(), compare.getStringExtra("BUNDLE_COMPARE_RESULT"));
        Activity comparing = start(compare);
        idleFor(1100);
        Intent large = startedBy(comparing, comparing.findViewById(R.id.ivOriginal));
        assertEquals(design.get("imgUrl").getAsString(), previewedPath(large));
        idleFor(1100);
        Intent preview = startedBy(result, result.findViewById(R.id.ivResult));
        assertEquals(DesignResultPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview screen is started, and the next screen it starts must be the picture viewer
        // showing genImgUrl.
        assertEquals(design.get("genImgUrl").getAsString(), previewedPath(startedBy(start(preview), null)));
    }

    /** The picture a PictureSelector preview screen shows. */
    private static String previewedPath(Intent preview) {
        // The screen must belong to PictureSelector's package.
        assertTrue(preview.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        // The path is read from PictureSelector's shared selector config, not from the Intent, so
        // it reflects the latest preview set up in this process.
        return SelectorProviders.getInstance().getSelectorConfig().selectedPreviewResult.get(0).getPath();
    }
}
