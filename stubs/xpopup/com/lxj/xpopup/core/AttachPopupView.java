/*
 * Stand-in for XPopup's AttachPopupView (XPopup is not served): a popup whose content, inflated from
 * getImplLayoutId() and getPopupWidth() wide, sits just below the view in PopupInfo.f (the top left of
 * the screen when none is set).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {
    private View popupImplView;

    public AttachPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Width of the content in pixels; 0 leaves it as wide as its layout asks. */
    protected int getPopupWidth() {
        return 0;
    }

    /** The inflated content view. */
    protected View getPopupImplView() {
        return popupImplView;
    }

    @Override
    protected void onCreateContent() {
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        popupImplView.setClickable(true);
        int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        View atView = a != null ? a.f : null;
        if (atView != null && getParent() instanceof View) {
            int[] at = new int[2];
            int[] root = new int[2];
            atView.getLocationInWindow(at);
            ((View) getParent()).getLocationInWindow(root);
            params.leftMargin = at[0] - root[0];
            params.topMargin = at[1] - root[1] + atView.getHeight();
        }
        addView(popupImplView, params);
    }
}
