/*
 * Lists recommendation sections, each with a title, a "more" link and a horizontal strip of images
 * shown by HairRecommendItemAdapter. Both kinds of tap go to one listener: the more link passes
 * this section's position and the section, while an image tap passes its position inside the strip
 * and the tapped entry, not the section's position.
 */
package com.valmeto.metahair.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.init

class HairRecommendAdapter constructor(list:ArrayList<ModelResponse.RecommendList>): BaseQuickAdapter<ModelResponse.RecommendList,BaseViewHolder>(R.layout.item_hair_recommend,list){
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.RecommendList) {
        val view = holder.getView<RecyclerView>(R.id.item_hair_recommend_recyclerView)
        val itemList = item.dataList
        val hairRecommendItemAdapter = HairRecommendItemAdapter(itemList)
        view.init(LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false),hairRecommendItemAdapter)
        holder.setText(R.id.item_hair_recommend_title,item.recommendName)
        holder.getView<TextView>(R.id.item_hair_recommend_more).setOnClickListener {
            // absoluteAdapterPosition is read at tap time, so it follows the row's current place;
            // it is RecyclerView.NO_POSITION (-1) if the row has been removed.
            listener?.setOnItemMoreClick(holder.absoluteAdapterPosition,item)
        }
        hairRecommendItemAdapter.setOnItemClickListener(object :HairRecommendItemAdapter.OnItemClickListener{
            override fun setOnItemClick(position: Int, items: ModelResponse.DataList) {
                listener?.setOnItemClick(position,items)
            }
        })
    }

    interface OnItemClickListener{
        fun setOnItemMoreClick(position: Int,item:ModelResponse.RecommendList)
        fun setOnItemClick(position: Int,items: ModelResponse.DataList)
    }
}
