/*
 * Shows generated videos under headings: type 1 rows put the item's createDate in tvTitle, type 2
 * rows hand the ivDesignResult view, the item's videoImgUrl and a 10dp pixel size to o_2.c0.
 * convert casts every item, header or not, to GenearteVideoResponse, so the list must hold only
 * that class.
 */
package app.mivovia.ui

import android.widget.ImageView
import androidx.appcompat.widget.o_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.sysania.metastyle.R

class GeneratedVideoAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    init {
        addItemType(1, R.layout.item_mywork_title)
        addItemType(2, R.layout.item_mywork_image)
    }

    /**
     * The layout manager must be set before the adapter is attached; a null or non-grid manager
     * gets no span lookup.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val itemViewType = this@GeneratedVideoAdapter.getItemViewType(position)
                    return when (itemViewType) {
                        // With spanCount 2, a header fills both spans and so starts a new row,
                        // while images sit two to a row below it.
                        1 -> layoutManager.spanCount
                        else -> 1
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val data = item as GenearteVideo.GenearteVideoResponse
        when (holder.itemViewType) {
            1 -> {
                //标题
                holder.setText(R.id.tvTitle, data.createDate)
            }
            2 -> {
                //内容
                o_2.c0(
                    context,
                    holder.getView<ImageView>(R.id.ivDesignResult),
                    data.videoImgUrl,
                    DensityUtils.dpToPx(10f),
                    0,
                    0
                )
            }
        }
    }
}
