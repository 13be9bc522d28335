/*
 * Walks the app from the launcher to the main screen and prints the texts each screen shows,
 * rendering with native graphics at a fixed phone size so a real image can be drawn. After the
 * terms are agreed it leaves the guide by its enter button when that is shown, or else by skip. It
 * then taps the three tabs in turn, waits real time for their data and prints each tab's visible
 * page. Finally it returns to the home tab and saves the main screen as target/main-screen.png.
 */
package com.sysania.metastyle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend replacement and the app, launches the launcher through its
 * Intent, agrees to the terms, passes the guide, prints what each screen shows and saves a PNG of the main
 * screen (target/main-screen.png). Not part of the test run: mvn -B test -Dtest=StartTour
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartTour extends AppRun {

    @Test
    public void tour() throws Exception {
        Intent launch = launcherIntent();
        System.out.println("== launcher: " + launch.getComponent().getClassName());
        Activity splash = start(launch);
        idleFor(2000);
        Dialog terms = ShadowDialog.getLatestDialog();
        System.out.println("== " + splash.getClass().getSimpleName() + " shows the terms: " + texts(terms.getWindow().getDecorView()));
        terms.findViewById(R.id.agreementbtn).performClick();
        // Polls with peek so the started intent stays queued for the nextStarted call on the next
        // line.
        waitUntil("the next screen", () -> peek(splash) != null);

        Activity screen = start(nextStarted(splash));
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
        // Unless the app went straight to MainActivity, the screen in between is left by one tap
        // and the screen that tap starts is taken as the main screen.
        if (!screen.getClass().getSimpleName().equals("MainActivity")) {
            View enter = screen.findViewById(R.id.btn_enter);
            (enter != null && enter.isShown() ? enter : screen.findViewById(R.id.tvSkip)).performClick();
            screen = start(nextStarted(screen));
        }
        Activity main = screen;
        ViewPager2 pages = main.findViewById(R.id.viewPager);
        int[] tabs = {R.id.tvHome, R.id.tvSquare, R.id.tvMine};
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            idleFor(500);
            waitForData(3000);
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the view at
            // the current item's adapter position is the page on screen.
            View page = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem());
            System.out.println("== " + main.getClass().getSimpleName() + ", tab " + pages.getCurrentItem() + ": " + texts(page));
        }
        main.findViewById(R.id.tvHome).performClick();
        waitForData(2000);
        File png = new File("target/main-screen.png");
        savePng(main.getWindow().getDecorView(), png);
        System.out.println("== saved " + png.getAbsolutePath());
    }

    private static Intent peek(Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    /**
     * Waits until the real clock passes the given number of milliseconds; waitUntil is used only
     * to keep idling while the time passes, so answers can arrive.
     */
    private static void waitForData(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil("time to pass", () -> System.currentTimeMillis() > end);
    }
}
