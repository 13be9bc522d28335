/*
 * Renders each feature detail as its name with an optional image that is loaded only when
 * featureDetailImage is not empty.
 */
package com.valmeto.metahair.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.GlideHelper

class ObroDexHeadChildAdapter constructor(list:ArrayList<ModelResponse.FeatureDetailVOS>):BaseQuickAdapter<ModelResponse.FeatureDetailVOS,BaseViewHolder>(R.layout.item_hair_detail_head_child,list){
    override fun convert(holder: BaseViewHolder, item: ModelResponse.FeatureDetailVOS) {
        holder.setText(R.id.tv_content,item.featureDetailName)

        // With no image the view is removed from layout; the else branch has to make it visible
        // again because a recycled view may keep the gone state from an earlier item.
        if (TextUtils.isEmpty(item.featureDetailImage)){
            holder.setGone(R.id.iv_image,true)
        }else{
            holder.setVisible(R.id.iv_image,true)
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            GlideHelper.loadImage(imageView,item.featureDetailImage)
        }
    }
}
