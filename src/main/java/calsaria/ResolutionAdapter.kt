/*
 * Shows CreationResolutionListBean items as fixed-width text chips labelled with the resolution,
 * and selected ones are highlighted. The chip width starts at 96 dp and is replaced by a third of
 * the screen less 86 dp once the adapter is attached. Every bind writes that width onto the text
 * view while the row wraps around it.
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

class ResolutionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_magic_script_style, null) {
    private var mItemWidth = DensityUtils.dpToPx(96F)

    override fun convert(holder: BaseViewHolder, item: Any) {
        val imageData = item as CreationResolutionListBean
        holder.setText(R.id.tvStyleName, imageData.resolution)
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // The row wraps its content, so its width comes from the text view's width set below.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.layoutParams = params
        val tvStyleName = holder.getView<View>(R.id.tvStyleName)
        // The text view's parent must be a FrameLayout, or this cast throws.
        val tvParams = tvStyleName.layoutParams as FrameLayout.LayoutParams
        tvParams.width = mItemWidth
        tvStyleName.layoutParams = tvParams
        if (imageData.isSelected) {
            holder.setBackgroundResource(R.id.tvStyleName, R.drawable.bg_magic_script_box)
            holder.setTextColor(R.id.tvStyleName, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setBackgroundResource(R.id.tvStyleName, R.drawable.corners8_10white)
            holder.setTextColor(R.id.tvStyleName, ContextCompat.getColor(context, R.color.color999999))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // If dpToPx(86F) is 258 px on a 1080 px screen, each chip gets (1080 − 258) / 3 = 274 px,
        // and integer division drops any remainder.
        mItemWidth = (DensityUtils.screenWidth(context) - DensityUtils.dpToPx(86F)) / 3
    }
}
