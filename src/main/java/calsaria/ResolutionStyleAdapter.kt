/*
 * Shows CreationResolutionListBean items as text chips of fixed size, labelled with the
 * resolution, with a highlighted or a plain look chosen by isSelected. The width starts at 120 dp
 * and becomes half of the screen less 114 dp once the adapter is attached, while the height stays
 * 38 dp. Each bind writes both sizes onto the text view and lets the row wrap around it.
 */
package calsaria

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.CreationResolutionListBean
import com.sysania.metastyle.R

class ResolutionStyleAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_magic_script_style, null) {
    private var mItemWidth = DensityUtils.dpToPx(120F)
    /**
     * This value never changes; only the width is recomputed on attach.
     */
    private val mItemHeight = DensityUtils.dpToPx(38F)

    override fun convert(holder: BaseViewHolder, item: Any) {
        val imageData = item as CreationResolutionListBean
        holder.setText(R.id.tvStyleName, imageData.resolution)
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.layoutParams = params
        val tvStyleName = holder.getView<View>(R.id.tvStyleName)
        val tvParams = tvStyleName.layoutParams as FrameLayout.LayoutParams
        tvParams.width = mItemWidth
        tvParams.height = mItemHeight
        tvStyleName.layoutParams = tvParams
        if (imageData.isSelected) {
            holder.setBackgroundResource(R.id.tvStyleName, R.drawable.bg_magic_script_box)
            holder.setTextColor(R.id.tvStyleName, ContextCompat.getColor(context, R.color.color333333))
        } else {
            holder.setBackgroundResource(R.id.tvStyleName, R.drawable.corners8_ebebeb)
            holder.setTextColor(R.id.tvStyleName, ContextCompat.getColor(context, R.color.color666666))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // If dpToPx(114F) is 342 px on a 1080 px screen, each chip gets (1080 − 342) / 2 = 369 px.
        mItemWidth = (DensityUtils.screenWidth(context) - DensityUtils.dpToPx(114F)) / 2
    }

}
