/*
 * Binds each recommended entry to an image with 12dp rounded corners and reports taps with the
 * entry's position inside this strip.
 */
package com.valmeto.metahair.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.GlideHelper

class HairRecommendItemAdapter constructor(list:ArrayList<ModelResponse.DataList>): BaseQuickAdapter<ModelResponse.DataList,BaseViewHolder>(R.layout.item_hair_recommend_child,list){
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.DataList) {
        val view = holder.getView<ImageView>(R.id.iv_avatar)
        // An empty or null URL skips loading and leaves the view's drawable untouched.
        if (!TextUtils.isEmpty(item.imgUrl)){
            GlideHelper.loadWithRoundCorner(view,item.imgUrl,ConvertUtils.dp2px(12f))
        }
        view.setOnClickListener {
            // The position is read when tapped, not when bound.
            listener?.setOnItemClick(holder.absoluteAdapterPosition,item)
        }
    }

    interface OnItemClickListener{
        fun setOnItemClick(position: Int,item: ModelResponse.DataList)
    }

}
