/*
 * Stand-in for XPopup's BasePopupView (XPopup is not served): a FrameLayout that t() (show) lays over the
 * activity's content, building its content and calling p() (onCreate) the first time; a touch outside the
 * content or dismiss() takes it away again. a holds the popup's PopupInfo.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo a;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // a click that no content view takes lands here: outside the content, which dismisses
        setOnClickListener(v -> dismiss());
    }

    /** Shows the popup over the activity's content view. */
    public BasePopupView t() {
        if (getParent() == null) {
            Context context = getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!created) {
            created = true;
            onCreateContent();
            p();
        }
        return this;
    }

    /** Builds the popup's content views; runs once, before p(). */
    protected void onCreateContent() {
    }

    /** The popup's onCreate: runs once, after its content is built. */
    protected void p() {
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
