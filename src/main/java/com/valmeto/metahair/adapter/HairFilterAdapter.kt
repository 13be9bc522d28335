/*
 * Renders a list of filter groups, each with a title and a nested four-column grid of its options
 * shown by HairFilterItemAdapter. A tap on any option reaches the listener as one setOnItemClick
 * call with no arguments, so the listener has to read the selection from the items themselves.
 */
package com.valmeto.metahair.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.init

class HairFilterAdapter constructor(list:ArrayList<ModelResponse.FeatureType>):BaseQuickAdapter<ModelResponse.FeatureType,BaseViewHolder>(R.layout.item_hair_filter,list){
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
    override fun convert(holder: BaseViewHolder, item: ModelResponse.FeatureType) {
        holder.setText(R.id.tv_itemHairFilter_title,item.name)
        val itemList = item.dataList
        // A new child adapter is made on every bind; the options it toggles are the same
        // FeatureDataList objects that this group holds.
        val hairFilterItemAdapter = HairFilterItemAdapter(itemList)
        val view = holder.getView<RecyclerView>(R.id.rv_itemHairFilter)
        view.init(GridLayoutManager(context,4),hairFilterItemAdapter)
        hairFilterItemAdapter.setOnItemClickListener(object :HairFilterItemAdapter.OnItemClickListener{
            override fun setOnItemClick() {
                this@HairFilterAdapter.listener?.setOnItemClick()
            }

        })
    }
    interface OnItemClickListener{
        fun setOnItemClick()
    }
}
