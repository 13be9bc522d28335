package pager;

import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import scroll.PagerScroller;

/**
 * Gives a ViewPager a PagerScroller in place of its own scroller, so that page jumps can be made
 * without the scroll animation.
 */
public class ScrollHelper {
    public final Scroller scroller;

    public ScrollHelper(ViewPager viewPager) {
        scroller = new PagerScroller(viewPager.getContext());
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }
}
