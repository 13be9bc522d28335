/*
 * Binds a grid of photo cells from path strings, where the literal item "add" is a placeholder
 * cell for picking more pictures. Each bind sizes the cell as a square, loads real photos with
 * rounded corners, and sends debounced taps to the one listener set through
 * setOnItemClickListener: delete, preview by position, or select. With no listener set, taps do
 * nothing.
 */
package com.valmeto.metahair.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.R
import app.image.DensityUtils as DisplayUtil
import com.valmeto.metahair.util.loadRoundImage

class CameraImgAdapter constructor(var mActivity: AppCompatActivity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_photo) {


    private var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val iv_cover: ImageView = holder.getView(R.id.iv_cover)
        val iv_del: View = holder.getView(R.id.iv_del)
        // Three square cells per row: the screen width less two 15dp side margins and two 10dp
        // gaps, divided by 3 with integer division; e.g. 1080px at density 3 gives (1080 - 90 -
        // 60) / 3 = 310px.
        val px =
            (ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(15f) * 2 - DisplayUtil.dp2px(10f) * 2) / 3
        iv_cover.layoutParams = iv_cover.layoutParams.apply {
            height = px
            width = px
        }
        if (item == "add") {
            iv_del.visibility = View.GONE
            iv_cover.scaleType = ImageView.ScaleType.CENTER_INSIDE
            iv_cover.setImageResource(R.drawable.icon_up_image)
        } else {
            iv_cover.scaleType = ImageView.ScaleType.CENTER_CROP
            loadRoundImage(mActivity, iv_cover, item, 10, 0, 0)
            iv_del.visibility = View.VISIBLE
            // A second tap within 2000 ms is ignored, so one press cannot delete the same path
            // twice.
            ClickUtils.applySingleDebouncing(iv_del, 2000) {
                itemClickListener?.deletePhoto(item)
            }
        }
        ClickUtils.applySingleDebouncing(holder.itemView, 2000) {
            if (item == "add") {
                itemClickListener?.selectorPictures()
            } else {
                // The position is read when tapped, so it matches the cell's current place in the
                // list.
                itemClickListener?.showPreviewImages(holder.layoutPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun showPreviewImages(position: Int)
        fun deletePhoto(path: String)
        fun selectorPictures()
    }

    fun setOnItemClickListener(
        onItemClickListener: OnItemClickListener
    ) {
        itemClickListener = onItemClickListener
    }


}
