/*
 * Drives the photo flows of the app under Robolectric and checks what each one hands on, stores or
 * shows. The camera and album cases share one chain: sheetOnGallery opens the gallery's hairstyle
 * page and its photo sheet, tapRow taps a sheet row, startedByOrTopScreen collects the intent that
 * was started, and start brings that screen up. The last test reaches the album through the AI
 * template screens and the generate screen instead. Uploads are judged by the system property
 * metastyle.ossEndpoint, which every uploaded URL must start with; the failed-upload test points
 * it at a closed port and restores it in a finally block.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.aigenerate.ui.GenerateActivity;
import com.valmeto.metahair.bean.HairCutCutBean;
import com.valmeto.metahair.figure.ui.ConfirmPhotoActivity;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;
import com.valmeto.metahair.newhome.ui.AlbumPhotoCommitActivity;
import com.valmeto.metahair.newhome.ui.HairStyleFragment;
import com.valmeto.metahair.newhome.ui.HavingHairCutActivity;
import com.valmeto.metahair.util.SPUtils;
import com.valmeto.metahair.util.UploadFileHelper;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 32-34: a face photo taken with the camera screen, the photo sheet (camera or album, then confirm), an album photo committed. */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest extends AppRun {

    /** What a tap started: from the activity, or (ARouter with the top activity or the Application) from the Application. */
    private static Intent startedByOrTopScreen(Activity from, View clicked) {
        // A null clicked means the caller has already acted, for example by tapping a sheet row or
        // picking a photo, so only the started screen is collected.
        if (clicked != null) clicked.performClick();
        // Read once before the wait so the lambda below can capture it; a screen may be started
        // from whichever activity is on top rather than from the one passed in.
        Activity top = ActivityUtils.getTopActivity();
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null || app().peekNextStartedActivity() != null
                || top != null && shadowOf(top).peekNextStartedActivity() != null);
        // The queues are checked in a fixed order: from's, then the top activity's, then the
        // Application's, and the first non-null intent wins. An intent left over in an earlier
        // queue would be returned ahead of the new one.
        Intent next = nextStarted(from);
        if (next == null && top != null) next = nextStarted(top);
        return next != null ? next : app().getNextStartedActivity();
    }

    /** The gallery's hairstyle page (Home tab's left tile) with its photo sheet open. */
    private static HairStyleFragment sheetOnGallery() {
        Activity main = homeTile(R.id.iv_left);
        FragmentActivity gallery = start(startedByOrTopScreen(main, main.findViewById(R.id.iv_left)));
        // Fragments are attached after the activity starts, so this wait keeps the
        // findFirst().get() below from meeting an empty stream.
        waitUntil("the hairstyle page", () -> gallery.getSupportFragmentManager().getFragments().stream().anyMatch(HairStyleFragment.class::isInstance));
        HairStyleFragment page = (HairStyleFragment) gallery.getSupportFragmentManager().getFragments().stream()
                .filter(HairStyleFragment.class::isInstance).findFirst().get();
        // A settle of 1100 ms before the upload tap; the same pause comes before taps throughout
        // these tests.
        idleFor(1100);
        page.getView().findViewById(R.id.flUpload).performClick();
        // The sheet is a child fragment of the page, so it is looked up through the page's child
        // fragment manager. Its view must exist as well before tapRow can find a row in it.
        waitUntil("the photo sheet", () -> sheet(page) != null && sheet(page).getView() != null);
        idleFor(100);
        return page;
    }

    private static DialogFragment sheet(Fragment page) {
        // Gives null while no fragment carries this tag; a fragment with the tag that is not a
        // DialogFragment would fail the cast.
        return (DialogFragment) page.getChildFragmentManager().findFragmentByTag("SelectPhotoFragment");
    }

    /** A sheet row tapped: the sheet slides away, then the row's action runs. */
    private static void tapRow(HairStyleFragment page, int row) {
        sheet(page).getView().findViewById(row).performClick();
        // The 1500 ms covers the sheet's slide-out, after which the row's action has run and its
        // started screen can be collected.
        idleFor(1500);
    }

    /** The camera screen: the shutter once the preview runs; the photo shows in its frame. */
    private static void shoot(TakePhotoActivity camera) {
        waitUntil("the camera", camera::getCameraReady);
        idleFor(1100);
        camera.findViewById(R.id.tvShoot).performClick();
        // Both the captured image in ivResult and the visible submit button are required, so the
        // wait does not end on the preview alone.
        waitUntil("the photo", () -> ((ImageView) camera.findViewById(R.id.ivResult)).getDrawable() != null
                && camera.findViewById(R.id.tvSubmitHairCut).getVisibility() == View.VISIBLE);
        idleFor(1100);
    }

    /** The camera screen opened from the sheet's camera row (camera permission granted). */
    private static TakePhotoActivity cameraFromSheet() {
        // With the camera permission granted up front, the row opens the camera screen directly;
        // the permission dialog path is covered by theCameraRowWithoutThePermissionAsksFirst.
        app().grantPermissions(Manifest.permission.CAMERA);
        HairStyleFragment page = sheetOnGallery();
        tapRow(page, R.id.btn_camera);
        Intent camera = startedByOrTopScreen(page.requireActivity(), null);
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        return start(camera);
    }

    /** The album row: the picked photo goes to the confirm screen (as from the gallery), which sizes it first. */
    private static ConfirmPhotoActivity confirmFromAlbum(long bytes) throws Exception {
        // The storage permissions let the album row go straight to the picker instead of asking
        // first.
        app().grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HairStyleFragment page = sheetOnGallery();
        tapRow(page, R.id.btn_album);
        pick(photo(bytes));
        Intent confirm = startedByOrTopScreen(page.requireActivity(), null);
        assertEquals(ConfirmPhotoActivity.class.getName(), confirm.getComponent().getClassName());
        // The default passed here is true, so the assertion passes only when the extra is present
        // and set to false. That tells the album route apart from the camera route.
        assertFalse(confirm.getBooleanExtra("EXTRA_FROM_TAKE_PHOTO", true));
        ConfirmPhotoActivity screen = start(confirm);
        idleFor(1100);
        // The tap starts the sizing and upload; each caller checks the outcome itself, either
        // finishing or a refusal.
        screen.findViewById(R.id.btn_use_photo).performClick();
        return screen;
    }

    @Test
    public void theSheetsCameraRowTakesAFacePhotoThatIsUploadedAndHandedOn() {
        TakePhotoActivity camera = cameraFromSheet();
        waitUntil("the camera", camera::getCameraReady);
        // The camera is switched before the first shot so that shooting after a switch is
        // exercised as well.
        camera.findViewById(R.id.tvSwitchCamera).performClick();
        shoot(camera);
        camera.findViewById(R.id.tvRetake).performClick();
        // After a retake the shutter must be visible again; the second shoot below depends on it.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.tvShoot).getVisibility());
        idleFor(1100);
        shoot(camera);
        // The saved photo path is kept in the user preferences; the assertion message shows the
        // path if no such file exists.
        String kept = SPUtils.getInstance().userPrefs.getString("last_take_photo", "");
        assertTrue(kept, new File(kept).isFile());
        // no BUNDLE_FROM from the sheet: the haircut branch, with the uploaded photo and its preprocessed form
        Intent next = startedByOrTopScreen(camera, camera.findViewById(R.id.tvSubmitHairCut));
        assertEquals(HavingHairCutActivity.class.getName(), next.getComponent().getClassName());
        // The bean handed to the haircut screen must carry an image URL in the object store, which
        // proves the upload finished before the hand-off.
        HairCutCutBean.HaircutCutParamsBean sent = next.getExtras().getParcelable("BUNDLE_SUCCESS_HAIRCUT_BEAN");
        assertTrue(sent.getImgOssUrl(), sent.getImgOssUrl().startsWith(System.getProperty("metastyle.ossEndpoint")));
        assertTrue(camera.isFinishing());
    }

    @Test
    public void aFacePhotoWhoseUploadFailsTellsTheUser() throws Exception {
        TakePhotoActivity camera = cameraFromSheet();
        shoot(camera);
        String store = System.getProperty("metastyle.ossEndpoint");
        int closed;
        // Binding to port 0 takes a free ephemeral port, and the try block closes the socket at
        // once. Nothing listens there afterwards, so uploads to it are expected to be refused.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        System.setProperty("metastyle.ossEndpoint", "http://127.0.0.1:" + closed); // the object store is down
        // The upload helper's held instance is cleared once the endpoint changes, and cleared
        // again in the finally block after the property is restored.
        UploadFileHelper.setInstance(null);
        try {
            camera.findViewById(R.id.tvSubmitHairCut).performClick();
            // The loading dialog's text must name the closed port. For example, with port 54321 it
            // must contain "54321", which ties the shown failure to this endpoint.
            waitUntil("the failure", () -> {
                DialogFragment d = (DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("LoadingDialog");
                return d != null && d.getView() != null && ((TextView) d.getView().findViewById(R.id.tv_loading_content))
                        .getText().toString().contains(String.valueOf(closed));
            });
            // The camera screen stays open after the failure, so the user can try again.
            assertFalse(camera.isFinishing());
        } finally {
            System.setProperty("metastyle.ossEndpoint", store);
            UploadFileHelper.setInstance(null);
        }
    }

    @Test
    public void theCameraRowWithoutThePermissionAsksFirst() {
        HairStyleFragment page = sheetOnGallery();
        tapRow(page, R.id.btn_camera);
        Dialog asked = ShadowDialog.getLatestDialog();
        // Without the camera grant, the row shows the permission dialog, identified here by its
        // title string resource.
        assertEquals(page.getString(R.string.dialog_title_camera_permission), ((TextView) asked.findViewById(R.id.tv_title)).getText().toString());
        asked.findViewById(R.id.btn_cancel).performClick();
        idleFor(100);
        // Both the activity's queue and the Application's queue must be empty, so no screen was
        // started after the cancel.
        assertNull(shadowOf(page.requireActivity()).peekNextStartedActivity());
        assertNull(app().peekNextStartedActivity());
    }

    @Test
    public void theSheetsAlbumRowPhotoIsConfirmedAndUploaded() throws Exception {
        ConfirmPhotoActivity confirm = confirmFromAlbum(20_000);
        // The confirm screen finishes once the upload is done; the preferences then hold the
        // photo's object store URL.
        waitUntil("the upload", confirm::isFinishing);
        String url = SPUtils.getInstance().getOriginOwnImg();
        assertTrue(url, url.startsWith(System.getProperty("metastyle.ossEndpoint")));
    }

    @Test
    public void aPhotoOver15MbIsRefused() throws Exception {
        // 16,000,000 bytes is above the limit under both readings of 15 MB: 15,000,000 and 15 ×
        // 1024 × 1024 = 15,728,640.
        ConfirmPhotoActivity confirm = confirmFromAlbum(16_000_000);
        idleFor(500);
        // The refusal is read from the custom toast layout's toast_text view, not from a plain
        // toast message.
        assertEquals("照片需限制在15MB内", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertFalse(confirm.isFinishing());
        // No LoadingDialog means the upload never began.
        assertNull(confirm.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
    }

    @Test
    public void anAlbumPhotoIsCommittedForAVideo() throws Exception {
        deviceLogin();
        Activity main = start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        // The first template of the first category is used, as the server lists them, so the test
        // follows the data instead of a fixed name.
        JsonObject tpl = serverData("/app/v1/ai-template/category/list?platform=android", null).getAsJsonArray()
                .get(0).getAsJsonObject().getAsJsonArray("templateList").get(0).getAsJsonObject();
        waitUntil("the templates", () -> texts(main.getWindow().getDecorView()).contains(tpl.get("templateName").getAsString()));
        // The outer list's first child holds a nested RecyclerView of templates; its first child
        // is the tile that gets tapped.
        RecyclerView templates = ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.recyclerView);
        Activity themes = start(startedByOrTopScreen(main, templates.getChildAt(0)));
        String theme = serverData("/app/v1/ai-template-theme/list/" + tpl.get("id").getAsInt(), null).getAsJsonArray().get(0).getAsJsonObject().get("themeName").getAsString();
        waitUntil("the themes", () -> texts(themes.getWindow().getDecorView()).contains(theme)); // create works once they are in
        idleFor(1100);
        GenerateActivity generate = start(startedByOrTopScreen(themes, themes.findViewById(R.id.btnCreate)));
        // Both media permissions are granted so the album picker opens without a prompt.
        app().grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        idleFor(1100);
        generate.findViewById(R.id.layout_single_img).performClick();
        idleFor(100);
        // The image chooser is some DialogFragment whose view contains tvAlbum; each match found
        // among the generate screen's fragments gets its album row tapped.
        for (Fragment f : generate.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.tvAlbum) != null) f.getView().findViewById(R.id.tvAlbum).performClick();
        pick(photo(20_000));
        Intent commit = startedByOrTopScreen(generate, null);
        assertEquals(AlbumPhotoCommitActivity.class.getName(), commit.getComponent().getClassName());
        AlbumPhotoCommitActivity screen = start(commit);
        idleFor(1100);
        screen.findViewById(R.id.tvSubmit).performClick();
        // The upload's result reaches the still-open generate screen through its parameters; the
        // wait ends as soon as the user image URL is non-empty.
        waitUntil("the photo on the generate screen", () -> !generate.getGenerateParams().getUserImgUrl().isEmpty());
        assertTrue(generate.getGenerateParams().getUserImgUrl().startsWith(System.getProperty("metastyle.ossEndpoint")));
        assertTrue(screen.isFinishing());
    }
}
