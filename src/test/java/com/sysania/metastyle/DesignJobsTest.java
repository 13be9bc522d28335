/*
 * Robolectric tests drive the hairstyle gallery from the Home tab's left tile, using real touch
 * events rather than performClick. gallery opens the screen, page waits for its fragment, and
 * givePhoto builds a face image and feeds it through the confirm screen as the album route would.
 * touch first checks that the target is the topmost view at its centre, then sends a down, moves
 * and an up. startedFrom collects the Intent of the screen a tap opened. One test checks the
 * fashion design's Intent extras; the other checks the blind box's count, its collecting and its
 * share poster against server data.
 */
package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.valmeto.metahair.bean.ModelResponse;
import com.valmeto.metahair.figure.ui.ConfirmPhotoActivity;
import com.valmeto.metahair.newhome.ui.HairBlindBoxFragment;
import com.valmeto.metahair.newhome.ui.HairBlindBoxResultActivity;
import com.valmeto.metahair.newhome.ui.HairDesignResultActivity;
import com.valmeto.metahair.newhome.ui.HairStyleFragment;
import com.valmeto.metahair.util.SPUtils;
import com.valmeto.metahair.widght.SaveCollectShareLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 22 and 23: a face photo and a hairstyle design (fashion) or a blind box, from the Home tab's left tile. */
@RunWith(RobolectricTestRunner.class)
public class DesignJobsTest extends AppRun {

    /** The hairstyle gallery, opened from the Home tab's left tile. */
    private static FragmentActivity gallery() {
        // homeTile gives the main screen with the Home tab showing; tapping the tile through
        // startedBy yields the Intent it fired, which start then launches as the gallery.
        Activity main = homeTile(R.id.iv_left);
        return start(startedBy(main, main.findViewById(R.id.iv_left)));
    }

    /**
     * Fragments may be attached after the activity starts, so this waits until one of the type is
     * present; findFirst().get() then cannot throw, because the same filter has already matched.
     */
    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        waitUntil(type.getSimpleName(), () -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * A face photo for the page: its upload tap opens the photo sheet; the album's picker (the system's, not here)
     * hands its file to the confirm screen as selectPhoto does; "use photo" uploads it and posts the photo event.
     */
    private static String givePhoto(FragmentActivity screen, Fragment page) throws Exception {
        // The upload tap goes through touch, so the test also fails if the upload area is hidden
        // or covered.
        touch(screen, page.getView().findViewById(R.id.flUpload), 0);
        waitUntil("the photo sheet", () -> page.getChildFragmentManager().findFragmentByTag("SelectPhotoFragment") != null);
        BufferedImage face = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        // Each pixel gets (x*7 + y*3) masked to 24 bits, which keeps it a valid RGB value; for
        // example x=10, y=20 gives 130, i.e. 0x000082.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 400; y++) face.setRGB(x, y, (x * 7 + y * 3) & 0xffffff);
        File photo = File.createTempFile("face", ".png");
        ImageIO.write(face, "png", photo);
        // The Intent carries the same extras the album picker would hand over: the photo's path,
        // and EXTRA_FROM_TAKE_PHOTO set to false.
        Intent picked = new Intent(ApplicationProvider.getApplicationContext(), ConfirmPhotoActivity.class)
                .putExtra("EXTRA_PHOTO_PATH", photo.getPath()).putExtra("EXTRA_FROM_TAKE_PHOTO", false);
        ConfirmPhotoActivity confirm = start(picked);
        idleFor(1100);
        confirm.findViewById(R.id.btn_use_photo).performClick();
        // The page hides its "please upload" group once it has received the uploaded photo, so
        // this is the sign the photo event arrived.
        waitUntil("the uploaded photo on the page", () -> page.getView().findViewById(R.id.group_please_upload).getVisibility() == View.GONE);
        waitUntil("the confirm screen closing", confirm::isFinishing);
        // The caller compares this URL, which SPUtils stored after the upload, with the page's own
        // uploaded URL.
        return SPUtils.getInstance().getLastUploadAvatar();
    }

    /** The deepest view drawn on top at the window point: the last child that shows there, down the tree. */
    private static View shownAt(View view, int x, int y) {
        // Children are scanned from last to first because later children draw over earlier ones. A
        // view that is not a ViewGroup starts at -1, so the loop is skipped and the view itself is
        // returned.
        Rect shown = new Rect();
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Only a visible child whose on-screen rectangle holds the point is followed down; if
            // none qualifies, the current view is the deepest one shown there.
            if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(shown) && shown.contains(x, y)) return shownAt(child, x, y);
        }
        return view;
    }

    /**
     * A finger on the middle of the part of the view the screen shows (at the host's default size; no other view
     * drawn over it there), moved by dy px in steps (0: a tap), then lifted.
     */
    private static void touch(Activity screen, View view, int dy) {
        Rect shown = new Rect();
        assertTrue("shown on the screen", view.getGlobalVisibleRect(shown));
        // The hit is taken at the centre of the view's visible part, which is also where the
        // events land.
        View top = shownAt(screen.getWindow().getDecorView(), (int) shown.exactCenterX(), (int) shown.exactCenterY());
        // Walks up from the topmost view; reaching the root (a parent that is not a View) before
        // meeting the target means another view covers it, and the message names that view. If the
        // topmost view lies inside the target, the walk reaches it and passes.
        for (View in = top; in != view; in = (View) in.getParent())
            assertTrue("covered by " + top, in.getParent() instanceof View);
        // All seven events share the down time t and are 100 ms apart: step 0 is down, steps 1-5
        // are moves, step 6 is up.
        long t = SystemClock.uptimeMillis();
        for (int step = 0; step <= 6; step++)
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 100, step == 0 ? MotionEvent.ACTION_DOWN : step == 6
                    ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, shown.exactCenterX(), shown.exactCenterY() + dy * step / 5, 0));
        // Idles briefly so the handlers posted by the tap can run before the caller checks its
        // effect.
        idleFor(100);
    }

    private static Intent startedFrom(FragmentActivity screen) {
        // A tap may start the next screen only after a server reply, so the wait comes before
        // nextStarted takes the Intent.
        waitUntil("the result screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return nextStarted(screen);
    }

    @Test
    public void aHairstyleIsDesignedOnMyPhotoWithTheChosenModel() throws Exception {
        FragmentActivity screen = gallery();
        HairStyleFragment page = page(screen, HairStyleFragment.class);
        // A non-empty model id shows that the models have loaded; the women's id is kept so the
        // switch to men can be detected.
        waitUntil("the models", () -> !page.getModelId().isEmpty());
        String women = page.getModelId();
        touch(screen, page.getView().findViewById(R.id.ll_male), 0);
        waitUntil("the men's models", () -> !page.getModelId().equals(women));
        String preselected = page.getModelId();
        String uploaded = givePhoto(screen, page);
        assertEquals(uploaded, page.getUploadedImageUrl());
        idleFor(1100);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which the
        // next assertion catches before the tap.
        RecyclerView.ViewHolder second = page.getFragmentList().get(0).getRvHairStyleClassify().findViewHolderForAdapterPosition(1);
        assertNotNull("the grid's second model", second);
        touch(screen, second.itemView, 0);
        // The id is read from the sub-page's model list at the same position as the tapped holder.
        String chosen = page.getFragmentList().get(0).models.get(1).getId();
        // The chosen model must differ from the preselected one; otherwise the model id check
        // further on could not tell the tap had any effect.
        assertNotEquals(preselected, chosen);
        touch(screen, page.getView().findViewById(R.id.tv_hair_styling), 0);
        Intent result = startedFrom(screen);
        assertEquals(HairDesignResultActivity.class.getName(), result.getComponent().getClassName());
        ModelResponse.DesignHairResult design = (ModelResponse.DesignHairResult) result.getSerializableExtra("BUNDLE_DESIGNHAIRRESULT");
        assertEquals(chosen, design.getModelId());
        assertEquals(1, result.getIntExtra("BUNDLE_SEX", 0)); // a man's design
        // The design's result image must equal the original own image that SPUtils holds.
        assertEquals(SPUtils.getInstance().getOriginOwnImg(), design.getResultImg());
        // Launching the result screen checks that it opens with these extras.
        start(result);
    }

    @Test
    public void aBlindBoxGivesTheChosenNumberOfDesignsAndOneIsCollected() throws Exception {
        // deviceLogin returns the token that the server query for favourites later uses.
        String token = deviceLogin();
        FragmentActivity screen = gallery();
        touch(screen, screen.findViewById(R.id.tvHairBlindBox), 0);
        HairBlindBoxFragment page = page(screen, HairBlindBoxFragment.class);
        // The wheel's first option turns enabled once the box counts have arrived.
        waitUntil("the box counts", () -> ((android.view.ViewGroup) page.getView().findViewById(R.id.wheelOption)).getChildAt(0).isEnabled());
        idleFor(1100);
        givePhoto(screen, page);
        idleFor(1100);
        touch(screen, page.getView().findViewById(R.id.ll_male), 0);
        touch(screen, page.getView().findViewById(R.id.wheelOption), -100); // the wheel turned from 2 on to 3
        touch(screen, page.getView().findViewById(R.id.tv_design_hair), 0);
        Intent result = startedFrom(screen);
        assertEquals(HairBlindBoxResultActivity.class.getName(), result.getComponent().getClassName());
        ArrayList<?> designs = (ArrayList<?>) result.getSerializableExtra("BUNDLE_DESIGNHAIRRESULTLIST");
        assertEquals(3, designs.size()); // three boxes at most: the middle count (2) is preselected
        assertEquals(1, result.getIntExtra("BUNDLE_SEX", 0)); // a man's boxes
        Activity designed = start(result);
        for (int banner : new int[] {R.id.banner_design, R.id.blind_box_big_banner})
            assertTrue("the designs' pictures have room", designed.findViewById(banner).getGlobalVisibleRect(new Rect()));
        SaveCollectShareLayout bar = designed.findViewById(R.id.saveCollectSharelayout);
        touch(designed, designed.findViewById(R.id.rl_blindbox_indicator_right), 0); // the second design
        touch(designed, designed.findViewById(R.id.rl_collect), 0);
        // A collect status of 2 marks the design as collected; the other test sees 1 after
        // un-collecting.
        waitUntil("the design collected", () -> bar.getCollectStatus() == 2);
        // The newest favourite on the server must be the second design, the one the indicator
        // moved to.
        assertEquals(((ModelResponse.DesignHairResult) designs.get(1)).getModelId(), serverData("/app/v1/user/star", token)
                .getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject().get("modelId").getAsString());
        idleFor(1100);
        touch(designed, designed.findViewById(R.id.rl_share), 0);
        FragmentManager shown = ((FragmentActivity) designed).getSupportFragmentManager();
        waitUntil("the share poster", () -> shown.findFragmentByTag("ShareGenerateDialogFragment") != null);
        assertEquals(((ModelResponse.DesignHairResult) designs.get(1)).getResultImg(),
                shown.findFragmentByTag("ShareGenerateDialogFragment").getArguments().getString("photo")); // the second design's
    }
}
