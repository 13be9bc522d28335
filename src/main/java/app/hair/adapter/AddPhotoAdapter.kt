/*
 * Binds a grid of strings in which the value "add" stands for an add-photo tile and every other
 * string is a photo. Each bind sets the tile's look and wires debounced clicks that report to the
 * one listener field: delete and preview for photos, add for the "add" tile. The activity passed
 * in is only handed on to the image call for photos.
 */
package app.hair.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter

class AddPhotoAdapter(private val activity: AppCompatActivity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_photo, null) {

    // 이벤트 전달용 리스너
    interface AddPhotoListener {
        fun onDeleteClick(url: String)
        fun onPreviewClick()
        fun onAddClick()
    }

    @JvmField
    var listener: AddPhotoListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val ivDel   = holder.getView<View>(R.id.iv_del)

        // The match is an exact string compare, so a photo string that is literally "add" would be
        // drawn as the add tile.
        if (item == "add") {
            // "추가" 아이템
            ivDel.visibility = View.GONE
            holder.setVisible(R.id.ivImg, false)
            holder.setBackgroundResource(R.id.flAdd, R.drawable.bg_add_img)
            ivCover.setImageResource(R.drawable.ic_add_img)
        } else {
            // 실제 사진
            holder.setVisible(R.id.ivImg, true)
            androidx.appcompat.widget.o_2.c0(
                activity,
                holder.getView<ImageView>(R.id.ivImg),
                item,
                34,
                0,
                0
            )
            ivDel.visibility = View.VISIBLE
            // Taps within 2000 ms of each other fire once, and the listener is read when the tap
            // lands, so it may be set after binding.
            ClickUtils.applySingleDebouncing(ivDel, 2000L) { listener?.onDeleteClick(item) }
        }

        // 아이템 전체 클릭
        ClickUtils.applySingleDebouncing(holder.itemView, 2000L) {
            if (item == "add") listener?.onAddClick() else listener?.onPreviewClick()
        }
    }
}
