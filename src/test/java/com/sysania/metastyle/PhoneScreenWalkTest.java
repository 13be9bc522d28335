package com.sysania.metastyle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way in from the start on a phone of 360 x 740 dp, by touch alone: the terms, the guide, the main screen's
 * tabs, the profile, the settings, the log-out dialog, the login screen and its country sheet, a design screen with
 * its photo sheet and a work's detail. On each, every control (a view that takes taps with a click listener, an
 * input field) that shows must have a size, lie on the screen (once a scrolling parent brings it there) and be the
 * view that a touch on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneScreenWalkTest extends AppRun {
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlOnTheWayInHasRoomOnTheScreenAndTakesATouch() {
        Activity splash = start(launcherIntent());
        idleFor(2000);
        Dialog terms = ShadowDialog.getLatestDialog();
        check("the terms", terms.getWindow().getDecorView());
        touch(terms.findViewById(R.id.agreementbtn));
        Activity guide = next(splash);
        check("the guide", guide.getWindow().getDecorView());
        touch(guide.findViewById(R.id.tvSkip));
        Activity main = next(guide);
        waitUntil("the home tiles", () -> main.findViewById(R.id.iv_left) != null && main.findViewById(R.id.iv_left).hasOnClickListeners());
        check("Home", main.getWindow().getDecorView());
        touch(main.findViewById(R.id.tvSquare));
        idleFor(2000);
        check("Square", main.getWindow().getDecorView());
        touch(main.findViewById(R.id.tvMine));
        idleFor(1000);
        check("Mine", main.getWindow().getDecorView());

        touch(main.findViewById(R.id.user_info));
        check("the profile", next(main).getWindow().getDecorView());
        touch(main.findViewById(R.id.item_setting));
        Activity settings = next(main);
        check("settings", settings.getWindow().getDecorView());
        touch(settings.findViewById(R.id.tv_out));
        Dialog logOut = ShadowDialog.getLatestDialog();
        check("the log-out dialog", logOut.getWindow().getDecorView());
        touch(logOut.findViewById(R.id.tv_confirm));
        Activity login = next(settings);
        check("login", login.getWindow().getDecorView());
        touch(((com.google.android.material.tabs.TabLayout) login.findViewById(R.id.tl_login_way)).getTabAt(0).view); // by phone
        touch(login.findViewById(R.id.tv_country));
        idleFor(500);
        check("the country sheet", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().dismiss();

        touch(main.findViewById(R.id.tvHome));
        touch(main.findViewById(R.id.iv_left));
        Activity design = next(main);
        idleFor(1000);
        check("the design screen", design.getWindow().getDecorView());
        touch(design.findViewById(R.id.flUpload));
        idleFor(500);
        check("the photo sheet", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        ShadowDialog.getLatestDialog().dismiss();

        touch(main.findViewById(R.id.tvSquare));
        waitUntil("the works", () -> row(main.getWindow().getDecorView()) != null);
        touch(row(main.getWindow().getDecorView()));
        Activity detail = next(main);
        idleFor(1000);
        check("a work's detail", detail.getWindow().getDecorView());
        assertEquals("", String.join("\n", faults));
    }

    /** The screen that the last touch started (by the activity or, through ARouter, by the Application), started. */
    private static Activity next(Activity from) {
        waitUntil("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null || app().peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return start(next != null ? next : app().getNextStartedActivity());
    }

    /** A finger put on the middle of the view and lifted, through its window; it must reach that view (or its row that takes the tap). */
    private void touch(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        Rect shown = place("touched", view);
        if (shown == null) throw new AssertionError(String.join("\n", faults));
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        idleFor(1100);
    }

    /** Each control that the tree shows (in a pager, on its current page) has room on the screen and takes a touch. */
    private void check(String screen, View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if ((view.hasOnClickListeners() && view.isClickable() || view instanceof EditText) && view.isEnabled()) place(screen, view);
        if (view instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) view;
            View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
            if (page != null) check(screen, page);
        } else if (view instanceof ViewPager) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (((ViewGroup) view).getChildAt(i).getLeft() == view.getScrollX()) check(screen, ((ViewGroup) view).getChildAt(i));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(screen, ((ViewGroup) view).getChildAt(i));
        }
    }

    /** Where the view shows once its scrolling parents bring it on the screen, or null (a fault noted). */
    private Rect place(String screen, View view) {
        String name = name(view);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            faults.add(screen + ": " + name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            return null;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idleFor(50);
        Rect shown = new Rect();
        android.util.DisplayMetrics screenSize = view.getResources().getDisplayMetrics();
        if (!view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, screenSize.widthPixels, screenSize.heightPixels)) {
            faults.add(screen + ": " + name + " is off the screen at " + shown);
            return null;
        }
        View top = takerAt(view.getRootView(), (int) shown.exactCenterX(), (int) shown.exactCenterY());
        for (View in = top; in != view; in = (View) in.getParent())
            if (in == null || !(in.getParent() instanceof View)) {
                if (empty(view) && top != null) return null; // an empty picture under the placeholder that takes its taps
                faults.add(screen + ": " + name + " is covered by " + (top == null ? "nothing" : name(top)));
                return null;
            }
        return shown;
    }

    /** The first row of a list that the tree shows and that takes a tap, or null. */
    private static View row(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getParent() instanceof RecyclerView && view.hasOnClickListeners() && view.getGlobalVisibleRect(new Rect())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    private static boolean empty(View view) {
        return view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() == null;
    }

    /** The view that takes a touch at that point of the window, as Android hands it on (top first), or null. */
    private static View takerAt(View view, int x, int y) {
        Rect shown = new Rect();
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(shown) && shown.contains(x, y)) {
                View taker = takerAt(child, x, y);
                if (taker != null) return taker;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }
}
