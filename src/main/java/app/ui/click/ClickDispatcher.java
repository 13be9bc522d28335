package app.ui.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.hairstyle.ui.HairFilterPopup;
import com.valmeto.metahair.login.ui.CheckAgeAndSexActivity;


import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.functions.Function0;

/**
 * Click listener shared by several screens; {@code type} selects which handler runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * type picks the handler in onClick and fixes what target and extra must hold: 0 a view holder
     * and BaseQuickAdapter, 1 HairFilterPopup and ArrayList, 2 AlertDialog and
     * CheckAgeAndSexActivity, any other value AlertDialog and Function0. A mismatch throws
     * ClassCastException on click.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public ClickDispatcher(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        Object extra = this.extra;
        Object target = this.target;
        switch (type) {
            case 0:
                BaseViewHolder viewHolder = (BaseViewHolder) target;
                BaseQuickAdapter adapter = (BaseQuickAdapter) extra;
                int bindingPosition = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION: the holder is not bound, so the click is
                // dropped.
                if (bindingPosition != -1) {
                    // Skip the header row when the adapter shows one
                    int position = bindingPosition - (adapter.hasHeaderLayout() ? 1 : 0);
                    OnItemClickListener onItemClickListener = adapter.getOnItemClickListener();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(adapter, v, position);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                HairFilterPopup popup = (HairFilterPopup) target;
                ArrayList list = (ArrayList) extra;
                HairFilterPopup.FilterListener filterListener = popup.listener;
                // The popup is dismissed even when no listener is set.
                if (filterListener != null) {
                    filterListener.onConfirm(list);
                }
                popup.dismiss();
                return;
            case 2:
                CheckAgeAndSexActivity.Companion.onAgreeClicked((AlertDialog) target, (CheckAgeAndSexActivity) extra);
                return;
            default:
                AlertDialog alertDialog = (AlertDialog) target;
                Function0 onConfirm = (Function0) extra;
                // The dialog is closed first, then onConfirm runs with no arguments.
                alertDialog.dismiss();
                onConfirm.invoke();
                return;
        }
    }
}
