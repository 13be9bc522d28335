/*
 * Shows each store record as an image in item_hair_store, loaded from the record's imgUrl through
 * GlideHelper, and reports taps on that image to one optional listener along with the row position
 * and the record.
 */
package com.valmeto.metahair.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.GlideHelper

class HairStoreAdapter constructor(list: ArrayList<ModelResponse.StoreHouseRecords>) :
    BaseQuickAdapter<ModelResponse.StoreHouseRecords, BaseViewHolder>(
        R.layout.item_hair_store,
        list
    ) {
    /**
     * Null until set, and taps do nothing while it is null. It is read when the tap happens, so a
     * listener set after rows are bound still receives clicks.
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.StoreHouseRecords) {
        GlideHelper.loadImage(holder.getView<ImageView>(R.id.iv_hair_store), item.imgUrl)
        holder.getView<ImageView>(R.id.iv_hair_store).setOnClickListener {
            listener?.setOnItemClick(holder.adapterPosition, item)
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.StoreHouseRecords)
    }
}
