/*
 * Stand-in for EasyAdapter's ViewHolder (EasyAdapter, XPopup's list adapter library, is not served): the
 * holder of MultiItemTypeAdapter's rows. The code names it holder.ItemViewHolder.
 */
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
