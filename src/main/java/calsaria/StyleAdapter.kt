/*
 * Binds each CreationStyleListBean to a text chip in the shared style layout that shows its
 * styleName. The background and text colour are chosen by isSelected, and any other item type
 * fails the cast.
 */
package calsaria

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.CreationStyleListBean
import com.sysania.metastyle.R

class StyleAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_magic_script_style, null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val imageData = item as CreationStyleListBean
        holder.setText(R.id.tvStyleName, imageData.styleName)
        // Both branches restyle the chip, so a recycled holder drops the previous item's selected
        // look.
        if (imageData.isSelected) {
            holder.setBackgroundResource(R.id.tvStyleName, R.drawable.bg_magic_script_box)
            holder.setTextColor(R.id.tvStyleName, ContextCompat.getColor(context, R.color.white))
        } else {
            holder.setBackgroundResource(R.id.tvStyleName, R.drawable.corners8_10white)
            holder.setTextColor(R.id.tvStyleName, ContextCompat.getColor(context, R.color.color999999))
        }
    }
}
