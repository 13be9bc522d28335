/*
 * Lists the feature groups of a hairstyle detail header, each a title above a horizontal row that
 * ObroDexHeadChildAdapter fills from the group's featureDetailVOS.
 */
package com.valmeto.metahair.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.init

class ObroDexHeadAdapter constructor(list: ArrayList<ModelResponse.FeatureVos>) : BaseQuickAdapter<ModelResponse.FeatureVos, BaseViewHolder>(
    R.layout.item_hair_detail_head, list){
    override fun convert(holder: BaseViewHolder, item: ModelResponse.FeatureVos) {
        holder.setText(R.id.tv_title,item.featureName)
        val list = item.featureDetailVOS
        // A fresh child adapter and layout manager are attached on every bind, so a recycled row
        // always shows the current group's details.
        val headChildAdapter = ObroDexHeadChildAdapter(list)
        holder.getView<RecyclerView>(R.id.recyclerView).init(LinearLayoutManager(context,RecyclerView.HORIZONTAL,false),headChildAdapter)
    }
}
