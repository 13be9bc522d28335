package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valmeto.metahair.MainActivity;
import com.valmeto.metahair.figure.ui.TakePhotoActivity;
import com.valmeto.metahair.newhome.ui.AllHairActivity;
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity;
import com.valmeto.metahair.newhome.ui.UnderDesignActivity;
import com.valmeto.metahair.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 19, 20, 24-31: hairstyle designs from the model catalogue and their results, from where the user starts them.
 * Native graphics: the camera stand-in's photo and one-click beautify are drawn for real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HairDesignJobsTest extends AppRun {

    private static ShadowApplication app() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext());
    }

    /** The screen a click started, from the activity or (ARouter, Application context) from the Application. */
    private static Intent startedBy(Activity from, View clicked) {
        clicked.performClick();
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null || app().peekNextStartedActivity() != null);
        Intent next = nextStarted(from);
        return next != null ? next : app().getNextStartedActivity();
    }

    private static View dialogView(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) return f.getView().findViewById(id);
        return null;
    }

    private static String token() {
        return SPUtils.getInstance().getToken();
    }

    private static int energy() throws Exception {
        return serverData("/app/v1/user/user-info", token()).getAsJsonObject().get("energy").getAsInt();
    }

    /** A new user agrees to the terms (device login) and sees the main screen. */
    private static Activity mainScreen() {
        start(launcherIntent());
        idleFor(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.agreementbtn).performClick();
        waitUntil("the device login", () -> SPUtils.getInstance().isLoggedIn());
        while (app().getNextStartedActivity() != null) { } // what the splash started
        return start(new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
    }

    /** The model catalogue from the Home tab's right tile, once its models show. */
    private static AllHairActivity catalogue() {
        Activity main = mainScreen();
        waitUntil("the home tile", () -> main.findViewById(R.id.iv_right) != null && main.findViewById(R.id.iv_right).isShown());
        idleFor(1100);
        AllHairActivity catalogue = start(startedBy(main, main.findViewById(R.id.iv_right)));
        waitUntil("the models", () -> catalogue.getAdapter().getData().size() > 1);
        return catalogue;
    }

    /** Picks the catalogue's model at that place (0 = the random model) and taps "start design". */
    private static void startDesign(AllHairActivity catalogue, int place) {
        RecyclerView grid = catalogue.findViewById(R.id.rvAllHair);
        idleFor(1100);
        grid.getChildAt(1 + place).performClick(); // the header space comes first
        idleFor(1100);
        catalogue.findViewById(R.id.tvStartDesign).performClick();
    }

    /** In the photo dialog: the camera -> a photo -> submit; the screen the camera then opens. */
    private static Intent photoByCamera(FragmentActivity screen, int from) {
        app().grantPermissions(Manifest.permission.CAMERA);
        waitUntil("the photo dialog", () -> dialogView(screen, R.id.tvTakePictures) != null);
        Intent cameraIntent = startedBy(screen, dialogView(screen, R.id.tvTakePictures));
        assertEquals(TakePhotoActivity.class.getName(), cameraIntent.getComponent().getClassName());
        assertEquals(from, cameraIntent.getIntExtra("BUNDLE_FROM", -1));
        TakePhotoActivity camera = start(cameraIntent);
        waitUntil("the camera", camera::getCameraReady);
        idleFor(1100);
        camera.findViewById(R.id.tvShoot).performClick();
        waitUntil("the photo", () -> ((ImageView) camera.findViewById(R.id.ivResult)).getDrawable() != null);
        idleFor(1100);
        camera.findViewById(R.id.tvSubmitHairCut).performClick();
        waitUntil("the next screen", () -> shadowOf(camera).peekNextStartedActivity() != null);
        return nextStarted(camera);
    }

    @Test
    public void aModelFromTheCatalogueIsDesignedOnMyPhotoForItsEnergy() throws Exception {
        AllHairActivity catalogue = catalogue();
        int energy = energy();
        startDesign(catalogue, 1);
        int cost = catalogue.getSelectedModel().getEnergyConsume();
        Intent designing = photoByCamera(catalogue, 8);
        assertEquals(UnderDesignActivity.class.getName(), designing.getComponent().getClassName());
        UnderDesignActivity under = start(designing);
        waitUntil("the finished design", () -> shadowOf(under).peekNextStartedActivity() != null);
        Intent done = nextStarted(under);
        assertEquals(NewDesignCompletedActivity.class.getName(), done.getComponent().getClassName());
        NewDesignCompletedActivity result = start(done);
        assertEquals(energy - cost, energy());
        JsonObject design = serverData("/app/v1/hairstyling/generate/list", token()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(catalogue.getSelectedModel().getId(), design.get("modelId").getAsInt());
        assertEquals(2, design.get("state").getAsInt());
        assertEquals(1, design.get("readState").getAsInt());
    }
}
