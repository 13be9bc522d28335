/*
 * Stand-in for EasyAdapter's MultiItemTypeAdapter (EasyAdapter is not served): a RecyclerView adapter base
 * whose item click listener is e and whose header count is c() (this stand-in has no header rows).
 */
package com.lxj.easyadapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /** Item click listener; null when none is set. */
    public a_2 e;

    /** Number of header rows before the items. */
    public int c() {
        return 0;
    }

    /** Item click listener: a(position) with the position among the items. */
    public interface a_2 {
        void a(int position);
    }
}
