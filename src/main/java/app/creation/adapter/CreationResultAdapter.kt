/*
 * Binds rows of a creation-result list, casting every item to AICreationListBean and choosing a
 * layout by its item type. Type 1 uses its own layout with four photo slots, while types 2, 3 and
 * 4 share one layout whose state icon, tip text and tip color are set per type. Every row first
 * gets the picture count, the unread marker and the code label; the when block then fills only the
 * views that belong to its type.
 */
package app.creation.adapter

import android.graphics.Color
import androidx.appcompat.widget.o_2
import app.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.AICreationListBean
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat

class CreationResultAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    // view types: 1 success, 2 failed, 3 in creation, 4 upload failed
    init {
        addItemType(
            1, R.layout.item_ai_creation_success
        )
        addItemType(2, R.layout.item_ai_creation_fail_or_in_creation)
        addItemType(
            3,
            R.layout.item_ai_creation_fail_or_in_creation
        )
        addItemType(
            4,
            R.layout.item_ai_creation_fail_or_in_creation
        )
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // The cast throws ClassCastException if any other MultiItemEntity is added, so the list
        // must hold only AICreationListBean items.
        item as AICreationListBean
        holder.setText(
            R.id.tvPicNumber,
            "${item.amount}张图片"
        )
        // The unread marker is visible only when pushState equals 2.
        holder.setVisible(
            R.id.ivUnRead,
            item.pushState == 2
        )
        holder.setText(
            R.id.tvModelName,
            "编号 ${item.code}"
        )

        // Branches follow holder.itemViewType, which the adapter takes from the item's type, so a
        // type outside 1 to 4 matches no branch and only the common fields above are set.
        when (holder.itemViewType) {
            1 -> {
                // The size is read as 0 when details is null, so all four images load only with at
                // least four entries; with three entries 3 >= 4 fails and none is loaded.
                if (item.details?.size ?: 0 >= 4) {
                    o_2.Z(
                        context,
                        holder.getView(R.id.ivPhoto1),
                        item.details!![0].imgUrl,
                        R.drawable.bg_creation_result_placeholder,
                        R.drawable.bg_creation_result_placeholder
                    )
                    o_2.Z(
                        context,
                        holder.getView(R.id.ivPhoto2),
                        item.details!![1].imgUrl,
                        R.drawable.bg_creation_result_placeholder,
                        R.drawable.bg_creation_result_placeholder
                    )
                    o_2.Z(
                        context,
                        holder.getView(R.id.ivPhoto3),
                        item.details!![2].imgUrl,
                        R.drawable.bg_creation_result_placeholder,
                        R.drawable.bg_creation_result_placeholder
                    )
                    o_2.Z(
                        context,
                        holder.getView(R.id.ivPhoto4),
                        item.details!![3].imgUrl,
                        R.drawable.bg_creation_result_placeholder,
                        R.drawable.bg_creation_result_placeholder
                    )
                }
            }

            3 -> {
                holder.setImageResource(
                    R.id.ivCreationState, R.drawable.icon_ai_creation_in_cretion
                )
                // Minutes left are the difference between timeConsume and timeConsumed divided by
                // 60, so a difference of 120 gives 2; zero or a negative result falls to the
                // completion text below.
                val minute = (item.timeConsume - item.timeConsumed) / 60
                if (minute > 0) {
                    holder.setText(
                        R.id.tvTips,
                        AppUtils.joinWithNumber("创作中，剩余",minute,"分钟")
                    )
                } else {
                    holder.setText(R.id.tvTips, StringUtils.getString(R.string.creation_to_completion))
                }
                holder.setTextColor(
                    R.id.tvTips, ContextCompat.getColor(context, R.color.white)
                )
            }

            2 -> {
                holder.setImageResource(
                    R.id.ivCreationState, R.drawable.icon_ai_creation_failure
                )
                holder.setText(
                    R.id.tvTips, StringUtils.getString(R.string.ai_creation_fail)
                )
                holder.setTextColor(
                    R.id.tvTips, Color.parseColor("#FF2B35")
                )
            }

            // Type 4 differs from type 2 only in its tip string.
            4 -> {
                holder.setImageResource(
                    R.id.ivCreationState, R.drawable.icon_ai_creation_failure
                )
                holder.setText(
                    R.id.tvTips, StringUtils.getString(R.string.ai_creation_upload_fail)
                )
                holder.setTextColor(
                    R.id.tvTips, Color.parseColor("#FF2B35")
                )
            }
        }
    }


}
