/*
 * Stand-in for lygttpod's SuperTextView (SuperTextView is not served): a RelativeLayout row that shows the
 * text set with setCenterString in its centre.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final TextView centerView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerView = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(centerView, params);
    }

    /** Applies the default settings; this stand-in has no other settings, so the row stays as it is. */
    public SuperTextView initDefault() {
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        centerView.setText(text);
        return this;
    }
}
