/*
 * Binds guess-like items into item_guess_viewpager cards with the name, the generate and like
 * counts shortened by a K or W suffix, a red or plain heart for the like state, and a
 * rounded-corner image. Two click targets forward the bound item and its current position to one
 * optional listener, one target per interface method.
 */
package com.valmeto.metahair.adapter

import android.widget.ImageView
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

class HairStyleViewPagerAdapter constructor(list: ArrayList<ModelResponse.GuessLike>) :
    BaseQuickAdapter<ModelResponse.GuessLike, BaseViewHolder>(
        R.layout.item_guess_viewpager,
        list
    ) {
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.GuessLike) {
        holder.setText(R.id.tv_content, item.name)
        // One decimal digit with DOWN rounding truncates instead of rounding up. So 1999 shows
        // 1.9K, and 9999 shows 9.9K rather than 10.0K.
        val df = DecimalFormat("0.0");
        df.roundingMode = RoundingMode.DOWN
        // Counts below 1000, negatives included, are shown raw. Counts from 1000 to 9999 are
        // divided by 1000 through scale 3 (4567 -> 4.5K). Counts of 10000 and up are divided by
        // 10000 through scale 4 (123456 -> 12.3W).
        if (item.generateNum < 1000) {
            holder.setText(R.id.tv_cut_number, item.generateNum.toString())
        } else if (item.generateNum < 10000) {
            var number: String = df.format(BigDecimal.valueOf(item.generateNum.toLong(), 3)) + "K"
            holder.setText(R.id.tv_cut_number, number)
        } else {
            var number: String = df.format(BigDecimal.valueOf(item.generateNum.toLong(), 4)) + "W"
            holder.setText(R.id.tv_cut_number, number)
        }
        // Uses the same thresholds and truncating format as the generate count.
        if (item.likeNum < 1000) {
            holder.setText(R.id.tv_love_number, item.likeNum.toString())
        } else if (item.likeNum < 10000) {
            var number: String = df.format(BigDecimal.valueOf(item.likeNum.toLong(), 3)) + "K"
            holder.setText(R.id.tv_love_number, number)
        } else {
            var number: String = df.format(BigDecimal.valueOf(item.likeNum.toLong(), 4)) + "W"
            holder.setText(R.id.tv_love_number, number)
        }
        if (item.isLike) {
            holder.setImageResource(R.id.iv_love, R.drawable.icon_home_love_red)
        } else
            holder.setImageResource(R.id.iv_love, R.drawable.icon_home_love)
        GlideHelper.loadWithRoundCorner(
            holder.getView<ImageView>(R.id.iv_avatar),
            item.imgUrl,
            ConvertUtils.dp2px(10F)
        )
        // Listeners are reattached on every bind and capture this item. bindingAdapterPosition is
        // read at click time, so it reflects moves since binding and can be
        // RecyclerView.NO_POSITION while the layout is changing.
        holder.getView<ImageView>(R.id.iv_create_figure).setOnClickListener {
            listener?.setOnItemClick(
                holder.bindingAdapterPosition,
                item
            )
        }
        holder.getView<ShapeTextView>(R.id.iv_hair_detail).setOnClickListener {
            listener?.setOnItemObroDexClick(
                holder.bindingAdapterPosition,
                item
            )
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(position: Int, item: ModelResponse.GuessLike)
        fun setOnItemObroDexClick(position: Int, item: ModelResponse.GuessLike)
    }
}
