package scroll;

import android.content.Context;
import android.widget.Scroller;

/**
 * Page scroller of a ViewPager (with the pager's own quintic ease-out); while instantScroll is set a
 * scroll takes no time, so the page jumps.
 */
public class PagerScroller extends Scroller {
    public boolean instantScroll;

    public PagerScroller(Context context) {
        super(context, t -> {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        });
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, instantScroll ? 0 : duration);
    }
}
