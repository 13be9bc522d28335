/*
 * Binds a grid of style choices made of section titles, style tiles and a view-all row, casting
 * every item to CommonStyleListBean. The spanType passed in only affects whether the first title
 * shows its select hint. When attached to a RecyclerView that already has a GridLayoutManager, it
 * installs a span lookup so titles and view-all rows take a whole row while style tiles share
 * rows.
 */
package app.creation.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.widget.o_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.CommonStyleListBean
import com.sysania.metastyle.R

class CreationStyleAdapter(private val spanType: Int) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {

    // view types: 1 title, 2 style, 3 view all
    init {
        addItemType(
            1, R.layout.item_creation_style_title
        )
        addItemType(
            2, R.layout.item_creation_style_content
        )
        addItemType(
            3, R.layout.item_creation_style_view_all
        )
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        item as CommonStyleListBean
        when (holder.itemViewType) {
            1 -> {
                // the select hint shows only on the first title, and never for span type 1000
                holder.setGone(
                    R.id.tvSelectStyle,
                    if (spanType != 1000 && holder.layoutPosition == 0) {
                        false
                    } else {
                        true
                    }
                )
                holder.setText(R.id.tvCreationStyle, item.classificationName)
            }

            2 -> {
                o_2.c0(
                    holder.itemView.context,
                    holder.getView(R.id.ivPhoto),
                    item.imgUrl,
                    DensityUtils.dp2px(8F).toFloat(),
                    R.drawable.bg_creation_result_placeholder,
                    R.drawable.bg_creation_result_placeholder
                )
                holder.setText(R.id.tvStyleName, item.styleName)
                // TextUtils.isEmpty is true for null as well as for an empty name, so the name
                // view is gone in both cases.
                holder.setGone(R.id.tvStyleName, TextUtils.isEmpty(item.styleName))
                // Selection comes from the bean's isSelected flag, so toggling requires updating
                // the bean and rebinding the row.
                holder.getView<ImageView>(R.id.ivSelected).setSelected(item.isSelected)


            }

            3 -> {
                holder.setText(
                    R.id.tvViewAll,
                    "${StringUtils.getString(R.string.creation_style_view_all)}(${item.allStyle}个)"
                )
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The layout manager is read once at attach time, so it must be set before the adapter is
        // attached; with any other layout manager no lookup is installed.
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View types 1 and 3 get layoutManager.spanCount as their span size, and every other
                    // type gets a span size of 1.
                    return when (getItemViewType(position)) {
                        1,
                        3 -> {
                            layoutManager.spanCount
                        }

                        else -> {
                            1
                        }
                    }
                }
            }
        }
    }

}
