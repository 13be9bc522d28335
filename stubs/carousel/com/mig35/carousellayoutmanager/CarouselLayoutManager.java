/*
 * Stand-in for CarouselLayoutManager (com.mig35:carousellayoutmanager is not served): lays items out in a
 * horizontal row that scrolls, lets the post-layout listener transform each item by its distance from
 * the centre (in item widths) after every layout and scroll, and tells the selection listeners when
 * another item becomes the one nearest the centre. The maximum visible item count is held.
 */
package com.mig35.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {
    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private PostLayoutListener postLayoutListener;
    private int maxVisibleItems;
    private int centerItemPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        afterMove();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        afterMove();
        return scrolled;
    }

    private void afterMove() {
        float center = getWidth() / 2f;
        View nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float width = Math.max(1, getDecoratedMeasuredWidth(child));
            if (postLayoutListener != null) {
                postLayoutListener.transformChild(child, (childCenter - center) / width);
            }
            if (Math.abs(childCenter - center) < nearestDistance) {
                nearestDistance = Math.abs(childCenter - center);
                nearest = child;
            }
        }
        int position = nearest == null ? RecyclerView.NO_POSITION : getPosition(nearest);
        if (position != centerItemPosition) {
            centerItemPosition = position;
            if (position != RecyclerView.NO_POSITION) {
                // told after the layout pass (posted), so a listener may scroll or change the adapter
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    for (OnCenterItemSelectionListener listener : new ArrayList<>(selectionListeners)) {
                        listener.onCenterItemChanged(position);
                    }
                });
            }
        }
    }

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    /** Transforms a laid-out item by its distance from the centre, in item widths (0 = centred). */
    public interface PostLayoutListener {
        void transformChild(View child, float itemPositionToCenterDiff);
    }
}
