/*
 * Shows each filter option as a bordered chip styled by its status: 0 gives a white chip with gray
 * border and text, and any other value gives a pink one. A tap flips status between 0 and 1 on the
 * item itself, redraws the list, then tells the listener, so status doubles as the selection state
 * the outer screen reads.
 */
package com.valmeto.metahair.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.weight.ShapeTextView

class HairFilterItemAdapter constructor(list:ArrayList<ModelResponse.FeatureDataList>):BaseQuickAdapter<ModelResponse.FeatureDataList,BaseViewHolder>(R.layout.item_hair_filter_child,list){
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.FeatureDataList) {
        val shapeTextView = holder.getView<ShapeTextView>(R.id.tv_item_child)
        shapeTextView.text = item.name
        if (item.status ==0){
            shapeTextView.setBgColor(Color.WHITE)
            context.let {
                shapeTextView.setStrokeColor(Color.parseColor("#C4C4C4"), ConvertUtils.dp2px(1f))
            }
            shapeTextView.setTextColor(ContextCompat.getColor(context, R.color.tc_gray_light))
        }else{
            shapeTextView.setBgColor(Color.parseColor("#FFF1F5"))
            shapeTextView.setStrokeColor(ContextCompat.getColor(context, R.color.tc_pink), ConvertUtils.dp2px(1f))
            shapeTextView.setTextColor(ContextCompat.getColor(context, R.color.tc_pink))
        }
        shapeTextView.setOnClickListener {
            if (item.status ==0){
                // Any nonzero status counts as selected, so a tap on an item with status 2 sets it
                // to 0, not 1.
                item.status = 1
            }else{
                item.status = 0
            }
            // The whole list is refreshed, so every chip is redrawn in its new colors before the
            // listener runs.
            notifyDataSetChanged()
            listener?.setOnItemClick()
        }
    }

    /**
     * 监听器接口
     */
    interface OnItemClickListener {
        fun setOnItemClick()
    }
}
