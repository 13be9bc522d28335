/*
 * Stand-in for zhpan's BannerViewPager (BannerViewPager is not served; the code reaches most members by
 * their R8 names): a RelativeLayout with a ViewPager2, mViewPager, that shows the pages of adapter i.
 * e(list) (create) hands the items to the adapter and shows the first; j is told of page changes;
 * options g.a() say whether pages loop and turn by themselves every 3 s (while the view is attached). The
 * setters under their real names (setCanLoop, setAdapter, create, ...) set the same state.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerManager;

import java.util.List;

public class BannerViewPager extends RelativeLayout {
    private static final long INTERVAL_MS = 3000L;

    public final ViewPager2 mViewPager;
    public final BannerManager g = new BannerManager();
    public BaseBannerAdapter<?> i;
    public ViewPager2.OnPageChangeCallback j;
    private ViewPager2.OnPageChangeCallback registered;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (i != null && i.getItemCount() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % i.getItemCount(), true);
            }
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows data: the adapter i gets the items and the pager starts at the first. */
    public void e(List<?> data) {
        if (i == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        i.canLoop = g.a().b;
        i.setData(data);
        mViewPager.setAdapter(i);
        if (registered != null) {
            mViewPager.unregisterOnPageChangeCallback(registered);
        }
        final ViewPager2.OnPageChangeCallback callback = j;
        registered = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (callback != null) {
                    callback.onPageSelected(i.realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (callback != null) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        };
        int start = i.getItemCount() > i.getListSize() ? i.getListSize() * (BaseBannerAdapter.LOOP_PAGES / 2) : 0;
        mViewPager.setCurrentItem(start, false);
        mViewPager.registerOnPageChangeCallback(registered);
        if (callback != null && i.getListSize() > 0) {
            callback.onPageSelected(0);
        }
        startTurning();
    }

    /** Whether the pages run round (g.a().b). */
    public BannerViewPager setCanLoop(boolean canLoop) {
        g.a().b = canLoop;
        return this;
    }

    /** Whether the pages turn by themselves every 3 s (g.a().c). */
    public BannerViewPager setAutoPlay(boolean autoPlay) {
        g.a().c = autoPlay;
        return this;
    }

    /** Visibility of the page indicator (g.a().i; the stand-in draws none). */
    public BannerViewPager setIndicatorVisibility(int visibility) {
        g.a().i = visibility;
        return this;
    }

    /** The adapter that makes the pages (i). */
    public BannerViewPager setAdapter(BaseBannerAdapter<?> adapter) {
        i = adapter;
        return this;
    }

    /** The page change callback (j), told of the selected item's index. */
    public BannerViewPager registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        j = callback;
        return this;
    }

    /** The listener of page clicks (the adapter's mPageClickListener). */
    public BannerViewPager setOnPageClickListener(OnPageClickListener listener) {
        if (i == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        i.mPageClickListener = listener;
        return this;
    }

    /** Shows data (e). */
    public void create(List<?> data) {
        e(data);
    }

    private void startTurning() {
        removeCallbacks(turnPage);
        if (g.a().c && isAttachedToWindow()) {
            postDelayed(turnPage, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
