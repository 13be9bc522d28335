/*
 * Binds each hairstyle collection record to a list row: its id, creation time, a state badge and
 * up to three image slots. State codes 1 to 4 each choose a background drawable, a text color and
 * a label for the badge. The number of image URLs decides which slots are filled and which are
 * hidden. Implementing LoadMoreModule makes BaseQuickAdapter's load-more support available to the
 * history screen.
 */
package app.mine.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.o_2
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.HairstyleCollectionHistoryBean
import com.valmeto.metahair.mine.ui.HairstyleCollectionHistoryActivity
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class HairstyleCollectionAdapter(private val activity: HairstyleCollectionHistoryActivity) :
    BaseQuickAdapter<HairstyleCollectionHistoryBean.RecordsDTO, BaseViewHolder>(
        R.layout.item_hairstyle_collection_history_layout, null
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: HairstyleCollectionHistoryBean.RecordsDTO) {
        val bean = item
        // The id is shown after a 编号 prefix, so id 25 displays as 编号25.
        holder.setText(R.id.tv_id_num, "编号" + bean.id)
        holder.setText(R.id.tv_date, bean.createTime)
        val tvState: TextView = holder.getView(R.id.tv_state)
        val rlState: View = holder.getView<RelativeLayout>(R.id.rl_state)
        // Only codes 1, 2, 3 and 4 have a branch. For any other value, the badge background, color
        // and text are left as the row's view already had them.
        if (1 == bean.state) {
            rlState.setBackgroundResource(R.drawable.corners4_stroke_review)
            tvState.setTextColor(ContextCompat.getColor(activity, R.color.tv_review))
            tvState.text = "审核中"
        } else if (2 == bean.state) {
            rlState.setBackgroundResource(R.drawable.corners4_stroke_pass)
            tvState.setTextColor(ContextCompat.getColor(activity, R.color.tv_pass))
            tvState.text = "被采纳"
        } else if (3 == bean.state) {
            rlState.setBackgroundResource(R.drawable.corners4_stroke_get)
            tvState.setTextColor(ContextCompat.getColor(activity, R.color.tv_get))
            tvState.text = "已领奖"
        } else if (4 == bean.state) {
            rlState.setBackgroundResource(R.drawable.corners4_stroke_no_pass)
            tvState.setTextColor(ContextCompat.getColor(activity, R.color.tv_nopass))
            tvState.text = "未通过"
        }
        val iv1: ImageView = holder.getView(R.id.iv_1)
        val iv2: ImageView = holder.getView(R.id.iv_2)
        val iv3: ImageView = holder.getView(R.id.iv_3)
        // One URL fills the first slot and hides the other two. Two URLs show and fill slots one
        // and two and hide the third. Three URLs show and fill all slots. A null list, an empty
        // list or more than three URLs matches no branch, so the image views are not touched.
        if (bean.imgUrls != null && bean.imgUrls?.size == 1) {
            o_2.c0(
                activity,
                iv1,
                bean.imgUrls?.get(0),
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            iv2.visibility = View.GONE
            iv3.visibility = View.GONE
        } else if (bean.imgUrls != null && bean.imgUrls?.size == 2) {
            // Slot two is made visible again explicitly, because a recycled row may have had it
            // hidden while it showed a one-image record.
            iv2.visibility = View.VISIBLE
            o_2.c0(
                activity,
                iv1,
                bean.imgUrls?.get(0),
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            o_2.c0(
                activity,
                iv2,
                bean.imgUrls?.get(1),
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            iv3.visibility = View.GONE
        } else if (bean.imgUrls != null && bean.imgUrls?.size == 3) {
            // Both extra slots are re-shown because a recycled row may have hidden them for a
            // record with fewer images.
            iv2.visibility = View.VISIBLE
            iv3.visibility = View.VISIBLE
            o_2.c0(
                activity,
                iv1,
                bean.imgUrls?.get(0),
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            o_2.c0(
                activity,
                iv2,
                bean.imgUrls?.get(1),
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
            o_2.c0(
                activity,
                iv3,
                bean.imgUrls?.get(2),
                12,
                R.drawable.icon_msg,
                R.drawable.icon_collection
            )
        }
    }
}
