/*
 * Helps a refresh container move and scroll its content during pulls. findTouchTarget walks the
 * view tree to find the child under a touch point, and the canScroll checks combine enable flags
 * with ScrollBoundary tests on targetView. translateHeaders shifts the header, footer or root view
 * by the pull offset. beginScroll and onAnimationUpdate work as a pair: beginScroll records a
 * starting offset, or returns null when the content can't scroll that way. Each animator frame
 * then scrolls scrollView by the change since the previous frame.
 */
package app.nestedscroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import app.component.ScrollBoundary;
import app.nested.ScrollingParent;
import app.viewutil.ViewUtils;

public final class NestedScrollHelper implements listener.ScrollContent, ValueAnimator.AnimatorUpdateListener {

    public final View rootView;

    public View targetView;

    public View scrollView;

    public View topView;

    public View bottomView;

    /**
     * The offset from the previous animator frame, so each frame scrolls only the difference.
     */
    public int lastOffset = 0;

    public boolean downEnabled = true;

    public boolean upEnabled = true;

    public ScrollBoundary scrollState = new ScrollBoundary();

    /**
     * The root, scroll and target views all start as the same view; topView and bottomView start
     * null.
     */
    public NestedScrollHelper(View view) {
        scrollView = view;
        rootView = view;
        targetView = view;
    }

    /**
     * Searches children from the last index down, so the child drawn on top wins a hit. The point
     * goes into child coordinates for the recursive call and is restored afterward. The search
     * descends into ScrollingParent or non-scrollable children, returns a scrollable hit as it
     * stands, and returns the fallback view when nothing is hit or the view is not a ViewGroup.
     */
    public static View findTouchTarget(View view, PointF pointF, View view2) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF pointF2 = new PointF();
            while (childCount > 0) {
                childCount--;
                View child = viewGroup.getChildAt(childCount);
                if (ViewUtils.isPointInChild(viewGroup, child, pointF.x, pointF.y, pointF2)) {
                    if (child instanceof ScrollingParent || !ViewUtils.isScrollableView(child)) {
                        pointF.offset(pointF2.x, pointF2.y);
                        child = findTouchTarget(child, pointF, view2);
                        pointF.offset(-pointF2.x, -pointF2.y);
                    }
                    return child;
                }
            }
        }
        return view2;
    }

    public final boolean canScrollUp() {
        return upEnabled && scrollState.canScrollUp(targetView);
    }

    public final boolean canScrollDown() {
        return downEnabled && scrollState.canScrollDown(targetView);
    }

    /**
     * A positive offset moves the header and a negative one the footer; the other side is reset to
     * 0 if left displaced. The root moves only when neither side took the offset. For example,
     * offset 50 with a header present gives header 50, root 0, topView 50 and bottomView 0.
     */
    public final void translateHeaders(int offset, int headerId, int footerId) {
        boolean consumed = false;
        View view = rootView;

        if (headerId != -1) {
            View headerView = view.findViewById(headerId);
            if (headerView != null) {
                if (offset > 0) {
                    headerView.setTranslationY(offset);
                    consumed = true;
                } else if (headerView.getTranslationY() > 0) {
                    headerView.setTranslationY(0);
                }
            }
        }

        if (footerId != -1) {
            View footerView = view.findViewById(footerId);
            if (footerView != null) {
                if (offset < 0) {
                    footerView.setTranslationY(offset);
                    consumed = true;
                } else if (footerView.getTranslationY() < 0) {
                    footerView.setTranslationY(0);
                }
            }
        }


        // Resetting the root to 0 when a header or footer moved keeps the offset from being
        // applied twice.
        if (!consumed) {
            view.setTranslationY(offset);
        } else {
            view.setTranslationY(0);
        }

        if (topView != null) {
            topView.setTranslationY(Math.max(0, offset));
        }

        if (bottomView != null) {
            bottomView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * A negative offset needs room to scroll down, checked with canScrollVertically(1), and a
     * positive one needs room to scroll up. For example, offset -30 with the list already at its
     * bottom returns null and leaves lastOffset unchanged.
     */
    public final NestedScrollHelper beginScroll(int offset) {
        if (scrollView == null
                || offset == 0
                || (offset < 0 && !scrollView.canScrollVertically(1))
                || (offset > 0 && !scrollView.canScrollVertically(-1))) {
            return null;
        }
        lastOffset = offset;
        return this;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int currentOffset = (Integer) valueAnimator.getAnimatedValue();
        try {
            // The frame delta is scaled by scaleY; from lastOffset 0 to a value of 40 at scale 1,
            // the view scrolls by 40.
            float delta = (currentOffset - lastOffset) * 1 * scrollView.getScaleY();
            View view = scrollView;
            // List views scroll through scrollListBy because their content is not moved by
            // scrollBy.
            if (view instanceof AbsListView) {
                float factor = ViewUtils.factor;
                ((AbsListView) view).scrollListBy((int) delta);
            } else {
                scrollView.scrollBy(0, (int) delta);
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        // Updated even after a failed scroll, so the next frame does not replay the missed delta.
        lastOffset = currentOffset;
    }
}
