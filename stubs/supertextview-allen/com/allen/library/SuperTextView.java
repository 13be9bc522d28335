/*
 * Stand-in for lygttpod's SuperTextView (SuperTextView is not served): a RelativeLayout row that shows its
 * layout's android:text at the start as its title and the text set with setCenterString in its centre.
 */
package com.allen.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final TextView centerView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The row's title (the library's left text) is the layout's android:text, at the start; both texts
        // take the theme's primary text colour.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        TypedArray theme = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        ColorStateList textColor = theme.getColorStateList(0);
        theme.recycle();
        if (title != null) {
            TextView leftView = new TextView(context);
            leftView.setText(title);
            if (textColor != null) leftView.setTextColor(textColor);
            LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            left.addRule(ALIGN_PARENT_START);
            left.addRule(CENTER_VERTICAL);
            addView(leftView, left);
        }
        // The centre text spans the row and is centred in it, so it has room before and after it is set.
        centerView = new TextView(context);
        centerView.setGravity(Gravity.CENTER);
        if (textColor != null) centerView.setTextColor(textColor);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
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
