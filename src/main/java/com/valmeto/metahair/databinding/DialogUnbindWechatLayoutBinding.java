/*
 * View binding for a dialog layout with two buttons and two text views. inflate builds the view
 * tree, and bind looks up the four child views by id, throwing a NullPointerException for the
 * first one it cannot find.
 */
package com.valmeto.metahair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmeto.metahair.R;

public final class DialogUnbindWechatLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancle;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogUnbindWechatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancle,
            @NonNull Button btnOk, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancle = btnCancle;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUnbindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root's layout attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUnbindWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards. This way bind always receives
        // the layout's own root, whereas inflating with attach set would return the parent
        // instead.
        View root = inflater.inflate(R.layout.dialog_unbind_wechat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUnbindWechatLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor call. Since id is set
        // before each lookup, it holds the id of the view that was missing when the block is left
        // by break.
        missingId: {
            id = R.id.btn_cancle;
            Button btnCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnCancle == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // fails here with a ClassCastException.
            return new DialogUnbindWechatLayoutBinding((RelativeLayout) rootView, btnCancle,
                    btnOk, tvContent, tvTitle);
        }
        // The resource name reads like "com.valmeto.metahair:id/btn_ok", so the error names the
        // exact view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
