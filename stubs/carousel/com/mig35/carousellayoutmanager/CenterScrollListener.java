/*
 * Stand-in for CarouselLayoutManager's CenterScrollListener (not served; the code names it
 * recycler.CenterScrollListener): when scrolling stops, scrolls the item nearest the centre to the centre.
 */
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null) {
            return;
        }
        float center = recyclerView.getWidth() / 2f;
        int offset = 0;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            float childCenter = (layoutManager.getDecoratedLeft(child) + layoutManager.getDecoratedRight(child)) / 2f;
            if (Math.abs(childCenter - center) < nearest) {
                nearest = Math.abs(childCenter - center);
                offset = Math.round(childCenter - center);
            }
        }
        if (offset != 0) {
            // This stub always centres horizontally, measured from child bounds; the library's
            // listener asks the carousel layout manager for its centre offset and also scrolls
            // vertical carousels.
            recyclerView.smoothScrollBy(offset, 0);
        }
    }
}
