/*
 * Stand-in for zhpan BannerViewPager's BaseViewHolder (BannerViewPager is not served; the code names it
 * gc.b_2): a page's holder, with a cache a of the page's views by id (findViewById fills it).
 */
package com.zhpan.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final SparseArray<View> a = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** The page's view with this id, looked up once and kept in a. */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        View view = a.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            a.put(id, view);
        }
        return (V) view;
    }
}
