package com.valmeto.metahair.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import pager.ScrollHelper;
import scroll.PagerScroller;

/**
 * Pager that swallows touch exceptions and makes jumps across several pages without animation.
 */
public class PreviewViewPager extends androidx.viewpager.widget.ViewPager {
    public final ScrollHelper scrollHelper;

    // Jumps of more than one page are made without scroll animation
    public final void k(int item) {
        PagerScroller scroller = (PagerScroller) this.scrollHelper.scroller;
        // For example, going from item 2 to 5 is a distance of 3, which is more than 1. The flag
        // is cleared right after the jump so later page changes animate again.
        if (Math.abs(getCurrentItem() - item) > 1) {
            scroller.instantScroll = true;
            super.setCurrentItem(item, true);
            scroller.instantScroll = false;
            return;
        }
        scroller.instantScroll = false;
        super.setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item) {
        k(item);
    }

    public PreviewViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scrollHelper = new ScrollHelper(this);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            // An IllegalArgumentException here is logged, and the event is treated as not
            // intercepted.
            return super.onInterceptTouchEvent(motionEvent);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            // This returns whether the superclass has handled the event.
            return super.onTouchEvent(motionEvent);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        try {
            return super.dispatchTouchEvent(motionEvent);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }
}
