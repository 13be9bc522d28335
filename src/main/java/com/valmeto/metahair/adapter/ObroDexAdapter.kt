/*
 * Binds hairstyle cards: an avatar image, a like icon that is red or gray by isPraise, the
 * nickname, and a like count shortened with K and W suffixes. A tap on the like area passes the
 * position, the item and the like icon view to the listener, so the screen can change the icon
 * directly.
 */
package com.valmeto.metahair.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.R
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.util.GlideHelper
import com.valmeto.metahair.widght.RoundCornerImageView
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

class ObroDexAdapter constructor(list: ArrayList<ModelResponse.CarefullyChosen>) :
    BaseQuickAdapter<ModelResponse.CarefullyChosen, BaseViewHolder>(
        R.layout.item_hair,
        list
    ) {

    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ModelResponse.CarefullyChosen) {
        //头像
        val avatar = holder.getView<RoundCornerImageView>(R.id.item_avatar)
        // With no URL no load starts, and the avatar is cleared of whatever image the view already had.
        if (!TextUtils.isEmpty(item.sysImgUrl)) {
            GlideHelper.loadImage(avatar,item.sysImgUrl)
        } else {
            // Clearing through Glide cancels any pending load for this recycled view, so an
            // earlier request cannot fill it after the drawable is set to null.
            Glide.with(App.instance).clear(avatar)
            avatar.setImageDrawable(null)
        }
        //点赞
        if (item.isPraise) {
            holder.setImageResource(R.id.item_like, R.drawable.icon_like_red)
        } else {
            holder.setImageResource(R.id.item_like, R.drawable.icon_like_gray)
        }
        //发型名字
        holder.setText(R.id.item_content, item.nickName)
        //点赞数量
        val df = DecimalFormat("0.0")
        // Truncates instead of rounding, so 1999 shows as "1.9K", not "2.0K".
        df.roundingMode = RoundingMode.DOWN

        if (item.praiseNum < 1000) {
            holder.setText(R.id.item_like_number, item.praiseNum.toString())
        } else if (item.praiseNum < 10000) {
            // valueOf with scale 3 is the count divided by 1000 exactly; e.g. 1250 becomes 1.250,
            // formatted "1.2K", and 9999 gives "9.9K".
            holder.setText(R.id.item_like_number, (df.format(BigDecimal.valueOf(item.praiseNum.toLong(), 3)) + "K"))
        } else {
            // Scale 4 divides by 10000; e.g. 123456 becomes 12.3456, shown as "12.3W".
            holder.setText(R.id.item_like_number, (df.format(BigDecimal.valueOf(item.praiseNum.toLong(), 4)) + "W"))
        }
        holder.getView<LinearLayout>(R.id.item_like_group).setOnClickListener {
            // adapterPosition may be -1 if the row was removed before the tap.
            listener?.setOnItemClick(holder.adapterPosition, item,holder.getView(R.id.item_like))
        }
    }

    interface OnItemClickListener {
        fun setOnItemClick(
            position: Int,
            item: ModelResponse.CarefullyChosen,
            imageView: ImageView
        )
    }

}
