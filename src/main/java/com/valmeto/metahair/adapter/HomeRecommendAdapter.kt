/*
 * Binds recommended hair items into item_home_recommend cards the same way as the guess-like pager
 * cards: the name, K/W-shortened generate and like counts, the heart state and a rounded-corner
 * image. It adds a third click target, the like group. The listener therefore gets separate calls
 * for create, detail and like taps, each with the item and its position at tap time.
 */
package com.valmeto.metahair.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.GlideHelper
import com.valmeto.metahair.weight.ShapeTextView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class HomeRecommendAdapter constructor(list: ArrayList<ModelResponse.RecommendHair>) :
    BaseQuickAdapter<ModelResponse.RecommendHair, BaseViewHolder>(R.layout.item_home_recommend,
        list) {
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
    override fun convert(holder: BaseViewHolder, item: ModelResponse.RecommendHair) {
        holder.setText(R.id.tv_content,item.name)
        // Truncating to one decimal keeps a count from rounding up into the next bracket, so 9999
        // shows 9.9K, not 10.0K.
        val df= DecimalFormat("0.0");
        df.roundingMode = RoundingMode.DOWN
        // Counts are raw below 1000, shown in thousands from 1000 to 9999 (2500 -> 2.5K), and
        // shown in ten-thousands from 10000 up (10000 -> 1.0W).
        if (item.generateNum<1000){
            holder.setText(R.id.tv_cut_number,item.generateNum.toString())
        }else  if (item.generateNum<10000){
            var number:String=df.format(BigDecimal.valueOf(item.generateNum.toLong(), 3)) + "K"
            holder.setText(R.id.tv_cut_number,number)
        }else{
            var number:String=df.format(BigDecimal.valueOf(item.generateNum.toLong(), 4)) + "W"
            holder.setText(R.id.tv_cut_number,number)
        }
        if (item.likeNum<1000){
            holder.setText(R.id.tv_love_number,item.likeNum.toString())
        }else  if (item.likeNum<10000){
            var number:String=df.format(BigDecimal.valueOf(item.likeNum.toLong(), 3)) + "K"
            holder.setText(R.id.tv_love_number,number)
        }else{
            var number:String=df.format(BigDecimal.valueOf(item.likeNum.toLong(), 4)) + "W"
            holder.setText(R.id.tv_love_number,number)
        }
        // The icon follows isLike only. The like tap below does not change the item, so the heart
        // changes only after the item is updated and the row is rebound.
        if(item.isLike){
            holder.setImageResource(R.id.iv_love,R.drawable.icon_home_love_red)
        }else
            holder.setImageResource(R.id.iv_love,R.drawable.icon_home_love)
        GlideHelper.loadWithRoundCorner(holder.getView(R.id.iv_avatar),item.imgUrl,ConvertUtils.dp2px(10F))
        holder.getView<ImageView>(R.id.iv_create_figure).setOnClickListener {
            listener?.setOnItemClick(holder.bindingAdapterPosition,item)
        }
        holder.getView<ShapeTextView>(R.id.iv_hair_detail).setOnClickListener {
            listener?.setOnItemObroDexClick(holder.bindingAdapterPosition,item)
        }
        // A tap anywhere in the like group, not just on the heart, reports setOnLikeClick.
        holder.getView<LinearLayout>(R.id.iv_love_group).setOnClickListener {
            listener?.setOnLikeClick(holder.bindingAdapterPosition,item)
        }
    }
    interface  OnItemClickListener {
        fun setOnItemClick(position:Int,item: ModelResponse.RecommendHair)
        fun setOnItemObroDexClick(position:Int,item: ModelResponse.RecommendHair)
        fun setOnLikeClick(position:Int,item: ModelResponse.RecommendHair)
    }
}
