/*
 * Stand-in for zhpan BannerViewPager's BaseViewHolder (BannerViewPager is not served; the code names it
 * gc.b_2): a page's holder, with a cache a of the page's views by id.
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
}
