/*
 * Serves as one `OnClickListener` for several lists and dialogs; `type` picks the branch, and
 * `target` and `extra` are cast to match it. The list branches turn the clicked holder's position
 * into a data position and forward it to the adapter's registered listener, if there is one. The
 * dialog branches dismiss the dialog first and then run the stored callback. The feature branch
 * flips an item's status, refreshes the child adapter and notifies its listener.
 */
package app.ui.click;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.hair.adapter.HairFilterChildAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valmeto.metahair.bean.ModelResponse;
import com.lxj.easyadapter.MultiItemTypeAdapter;


import com.lxj.easyadapter.ViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Click listener for adapter items and dialogs; {@code type} selects which handler runs.
 */
public final class AdapterClickListener implements View.OnClickListener {
    /**
     * type picks the handler in onClick and fixes what target and extra must hold: 0 a view holder
     * and BaseQuickAdapter, 1 ModelResponse.FeatureDataList and HairFilterChildAdapter, 2
     * AlertDialog and Function0, 3 AlertDialog and Function1, any other value
     * MultiItemTypeAdapter and its ViewHolder. A mismatch throws ClassCastException.
     */
    public final int type;
    /**
     * Both references live as long as this listener does, so the dialog or adapter stays reachable
     * while a view keeps this listener.
     */
    public final Object target;
    public final Object extra;

    public AdapterClickListener(int type, Object target, Object extra) {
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
                // -1 is `RecyclerView.NO_POSITION`, returned when the holder is not bound to an
                // item, and such clicks are ignored.
                if (bindingPosition != -1) {
                    // Skip the header row when the adapter shows one
                    int position = bindingPosition - (adapter.hasHeaderLayout() ? 1 : 0);
                    // With a header, binding position 3 becomes data position 2; without one, it
                    // stays 3.
                    OnItemChildClickListener onItemChildClickListener = adapter.getOnItemChildClickListener();
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(adapter, v, position);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ModelResponse.FeatureDataList item = (ModelResponse.FeatureDataList) target;
                HairFilterChildAdapter childAdapter = (HairFilterChildAdapter) extra;
                // Toggle the selection state of the clicked feature
                if (item.getStatus() == 0) {
                    item.setStatus(1);
                } else {
                    // Any status other than 0, such as 1 or 2, is reset to 0, so only 0 becomes 1.
                    item.setStatus(0);
                }
                // The whole list is redrawn before the listener is told, so the listener sees the
                // new status already applied.
                childAdapter.notifyDataSetChanged();
                HairFilterChildAdapter.HairFilterChildListener childListener = childAdapter.getListener();
                if (childListener != null) {
                    childListener.onSelectionChanged();
                    return;
                }
                return;
            case 2:
                AlertDialog alertDialog = (AlertDialog) target;
                Function0 onConfirm = (Function0) extra;
                // The dialog is dismissed before the callback runs, so it closes even if
                // `onConfirm` throws.
                alertDialog.dismiss();
                onConfirm.invoke();
                return;
            case 3:
                AlertDialog dialog = (AlertDialog) target;
                Function1 callBack = (Function1) extra;
                dialog.dismiss();
                // This button always reports `TRUE` to the callback.
                callBack.invoke(Boolean.TRUE);
                return;
            default:
                MultiItemTypeAdapter multiItemAdapter = (MultiItemTypeAdapter) target;
                ViewHolder itemViewHolder = (ViewHolder) extra;
                if (multiItemAdapter.e != null) {
                    // The holder's adapter position minus `c()` is passed to `e.a`; for example,
                    // position 5 with `c()` of 1 gives 4. Nothing runs while `e` is null.
                    int itemPosition = itemViewHolder.getAdapterPosition() - multiItemAdapter.c();
                    MultiItemTypeAdapter.a_2 itemListener = multiItemAdapter.e;
                    itemListener.a(itemPosition);
                    return;
                }
                return;
        }
    }
}
