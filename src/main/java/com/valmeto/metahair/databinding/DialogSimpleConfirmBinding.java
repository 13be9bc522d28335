/*
 * Wraps the dialog_simple_confirm layout: a LinearLayout root with four TextViews for the cancel
 * and confirm buttons, the content and the title. inflate creates the tree and passes it to bind.
 * bind checks each child ID in order and returns a binding only when all four are present.
 * Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;

import com.sysania.metastyle.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSimpleConfirmBinding implements ViewBinding {
    public final TextView btnCancel;
    public final TextView btnConfirm;
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * All four children are TextViews, so their meaning comes only from argument position: cancel,
     * confirm, content, then title.
     */
    private DialogSimpleConfirmBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.btnCancel = textView;
        this.btnConfirm = textView2;
        this.tvContent = textView3;
        this.tvTitle = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogSimpleConfirmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null. The inflater always gets false, so
     * addView is the only attachment.
     */
    public static DialogSimpleConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_simple_confirm, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSimpleConfirmBinding bind(View view) {
        // i follows the lookups btn_cancel, btn_confirm, tv_content and tv_title. For example, a
        // null tv_content stops the chain, and tv_title is not checked.
        int i = R.id.btn_cancel;
        TextView textView = (TextView) o_2.J(R.id.btn_cancel, view);
        if (textView != null) {
            i = R.id.btn_confirm;
            TextView textView2 = (TextView) o_2.J(R.id.btn_confirm, view);
            if (textView2 != null) {
                i = R.id.tv_content;
                TextView textView3 = (TextView) o_2.J(R.id.tv_content, view);
                if (textView3 != null) {
                    i = R.id.tv_title;
                    TextView textView4 = (TextView) o_2.J(R.id.tv_title, view);
                    if (textView4 != null) {
                        // The root is cast to LinearLayout, so a different root type fails with a
                        // ClassCastException.
                        return new DialogSimpleConfirmBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // The resource name of i is used so the message shows which ID is missing rather than a
        // bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
