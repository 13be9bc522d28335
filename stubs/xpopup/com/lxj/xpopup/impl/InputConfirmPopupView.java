/*
 * Stand-in for XPopup's InputConfirmPopupView (XPopup is not served): a popup holding one input field, v.
 * w is the static value the code reads from it (0 here).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class InputConfirmPopupView extends BasePopupView {
    public static int w;
    public EditText v;

    public InputConfirmPopupView(Context context) {
        super(context);
        v = new EditText(context);
        addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
