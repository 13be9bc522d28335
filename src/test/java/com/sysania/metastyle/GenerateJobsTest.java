/*
 * Tests the path from a Home AI template to a generated video, against the server's data.
 * generateScreen logs in, finds the template named by the server's category list, taps it and then
 * the theme's create button. takePhoto drives the upload dialog and the camera, then waits for the
 * uploaded URL in the slot that the supplier reads. generate taps generate and returns the
 * preview's response. One test checks the energy charge, the other the fields sent for a
 * two-person theme.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.aigenerate.ui.GenerateActivity;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;
import com.valmeto.metahair.mivovia.bean.GenearteVideo;
import com.valmeto.metahair.mivovia.ui.PreviewVideoActivity;
import com.valmeto.metahair.util.SPUtils;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: a Home template -> its themes -> the generate screen -> photos taken and uploaded -> the themed video's preview. */
@RunWith(RobolectricTestRunner.class)
public class GenerateJobsTest extends AppRun {

    /** Logs in by the launcher's device login, then opens the themes of the category's template and the generate screen. */
    private static GenerateActivity generateScreen(int category, int template) throws Exception {
        // Logging in first gives SPUtils the token that energy() and the later server reads use.
        deviceLogin();
        Activity main = start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
        // The same category and template indices pick both the server's JSON entry and the
        // on-screen rows, so the screen must list templates in the server's order.
        JsonObject tpl = serverData("/app/v1/ai-template/category/list?platform=android", null).getAsJsonArray()
                .get(category).getAsJsonObject().getAsJsonArray("templateList").get(template).getAsJsonObject();
        waitUntil("the templates", () -> texts(main.getWindow().getDecorView()).contains(tpl.get("templateName").getAsString()));
        // The outer list's row at the category index holds a nested list of templates; getChildAt
        // only reaches rows that are laid out.
        RecyclerView templates = ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(category).findViewById(R.id.recyclerView);
        Activity themes = start(startedBy(main, templates.getChildAt(template)));
        // The theme list is fetched by the template's id, and its first entry names the theme
        // whose text the test waits for.
        JsonObject theme = serverData("/app/v1/ai-template-theme/list/" + tpl.get("id").getAsInt(), null).getAsJsonArray().get(0).getAsJsonObject();
        waitUntil("the themes", () -> texts(themes.getWindow().getDecorView()).contains(theme.get("themeName").getAsString()));
        idleFor(1100);
        Intent generate = startedBy(themes, themes.findViewById(R.id.btnCreate));
        assertEquals(GenerateActivity.class.getName(), generate.getComponent().getClassName());
        return start(generate);
    }

    /** A photo area -> the upload dialog -> take a picture on the camera screen -> submit: the photo's uploaded URL. */
    private static String takePhoto(GenerateActivity generate, int area, Supplier<String> slot) {
        // The camera permission is granted before the tap, so the camera screen can open without a
        // permission prompt.
        app().grantPermissions(Manifest.permission.CAMERA);
        idleFor(1100);
        generate.findViewById(area).performClick();
        idleFor(100);
        // dialogView finds the "take pictures" entry inside the dialog that the area's tap opened.
        Intent cameraIntent = startedBy(generate, dialogView(generate, R.id.tvTakePictures));
        assertEquals(TakePhotoActivity.class.getName(), cameraIntent.getComponent().getClassName());
        // The camera is opened with BUNDLE_FROM 9 from this screen; -1 is the default when the
        // extra is missing.
        assertEquals(9, cameraIntent.getIntExtra("BUNDLE_FROM", -1));
        TakePhotoActivity camera = start(cameraIntent);
        // Shooting before the camera reports ready would have nothing to capture.
        waitUntil("the camera", () -> camera.getCameraReady());
        idleFor(1100);
        camera.findViewById(R.id.tvShoot).performClick();
        // A drawable on ivResult shows that the shot was taken and displayed.
        waitUntil("the photo", () -> ((ImageView) camera.findViewById(R.id.ivResult)).getDrawable() != null);
        idleFor(1100);
        camera.findViewById(R.id.tvSubmitHairCut).performClick();
        // The supplier reads the generate parameters' URL field that this area fills, so one
        // helper can serve both userImgUrl and userImgUrl2; the wait ends when that field is
        // non-empty.
        waitUntil("the uploaded photo", () -> !slot.get().isEmpty());
        assertTrue(camera.isFinishing());
        return slot.get();
    }

    /** Generate: the video's preview opens with the server's finished video. */
    private static GenearteVideo.GenearteVideoResponse generate(GenerateActivity generate) {
        idleFor(1100);
        generate.findViewById(R.id.btn_generate).performClick();
        // The preview starts only after the server's reply, so the test waits for a started
        // activity.
        waitUntil("the preview", () -> shadowOf(generate).peekNextStartedActivity() != null);
        Intent preview = nextStarted(generate);
        assertEquals(PreviewVideoActivity.class.getName(), preview.getComponent().getClassName());
        // Launching the preview checks that it opens showing its play icon.
        assertEquals(View.VISIBLE, start(preview).findViewById(R.id.ivPlay).getVisibility());
        return preview.getExtras().getParcelable("BUNDLE_AI_VIDEO_PREVIEW");
    }

    private static int energy() throws Exception {
        // The user's current energy, read from the server with the stored token, used before and
        // after generating.
        return serverData("/app/v1/user/user-info", SPUtils.getInstance().getToken()).getAsJsonObject().get("energy").getAsInt();
    }

    @Test
    public void aTemplatesThemeMakesAVideoOfMyPhoto() throws Exception {
        GenerateActivity generate = generateScreen(0, 0);
        int energy = energy();
        String photo = takePhoto(generate, R.id.layout_single_img, () -> generate.getGenerateParams().getUserImgUrl());
        // The uploaded URL must start with the endpoint given by the metastyle.ossEndpoint system
        // property.
        assertTrue(photo, photo.startsWith(System.getProperty("metastyle.ossEndpoint")));
        GenearteVideo.GenearteVideoResponse video = generate(generate);
        assertEquals(2, video.getState());
        // The server returns the uploaded photo's URL as the video URL, and the test relies on
        // that.
        assertEquals(photo, video.getVideoUrl());
        assertEquals(energy - 30, energy());
    }

    @Test
    public void aTwoPersonThemeSendsBothPhotosAndTheChosenGenderStyleAndBlessing() throws Exception {
        GenerateActivity generate = generateScreen(1, 0);
        String man = takePhoto(generate, R.id.bg_img_man, () -> generate.getGenerateParams().getUserImgUrl());
        String woman = takePhoto(generate, R.id.bg_img_woman, () -> generate.getGenerateParams().getUserImgUrl2());
        // Both lists are read by child index, so the tapped rows must already be laid out.
        RecyclerView genders = generate.findViewById(R.id.recyclerView_gender), styles = generate.findViewById(R.id.recyclerView_style);
        genders.getChildAt(1).performClick(); // 女
        styles.getChildAt(1).performClick();
        idleFor(1100);
        generate.findViewById(R.id.btn_switch_bless).performClick();
        GenearteVideo.GenearteVideoResponse video = generate(generate);
        // The server's stored request is fetched by the video id from the preview's response.
        JsonObject sent = serverData("/app/v1/ai-video/generate/result?id=" + video.getId(), SPUtils.getInstance().getToken()).getAsJsonObject();
        assertEquals(man, sent.get("userImgUrl").getAsString());
        assertEquals(woman, sent.get("userImgUrl2").getAsString());
        assertEquals(2, sent.get("personCount").getAsInt());
        assertEquals(1, sent.get("sex").getAsInt()); // female
        // The second style row is sent as the string "2".
        assertEquals("2", sent.get("videoStyle").getAsString());
        assertEquals("心想事成", sent.get("blessingText").getAsString());
    }
}
