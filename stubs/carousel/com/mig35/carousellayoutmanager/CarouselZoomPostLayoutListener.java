/*
 * Stand-in for CarouselLayoutManager's CarouselZoomPostLayoutListener (not served): shrinks items the farther
 * they are from the centre (full size at the centre, 80% one item away, down to half size).
 */
package com.mig35.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public void transformChild(View child, float itemPositionToCenterDiff) {
        float scale = Math.max(0.5f, 1f - 0.2f * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
