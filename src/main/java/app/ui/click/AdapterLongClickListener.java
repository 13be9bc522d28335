/*
 * Handles long clicks on a `MultiItemTypeAdapter` row, holding the adapter as owner and the row's
 * `ViewHolder`. It reads the holder position only when the adapter's `e` field is set.
 */
package app.ui.click;

import android.view.View;

import com.lxj.easyadapter.MultiItemTypeAdapter;

import com.lxj.easyadapter.ViewHolder;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final Object owner;
    public final Object holder;

    public AdapterLongClickListener(Object owner, ViewHolder viewHolder) {
        this.owner = owner;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The owner is cast on every long click, so passing anything but a `MultiItemTypeAdapter`
        // throws `ClassCastException` then.
        MultiItemTypeAdapter adapter = (MultiItemTypeAdapter) this.owner;
        ViewHolder viewHolder = (ViewHolder) this.holder;
        if (adapter.e != null) {
            // For example, adapter position 5 with `c()` returning 1 gives 4.
            int position = viewHolder.getAdapterPosition() - adapter.c();
        }
        // The long click is never consumed
        return false;
    }
}
