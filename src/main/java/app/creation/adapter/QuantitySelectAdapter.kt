/*
 * Binds a list of quantity options, casting each item to CreationQuantityBean and showing its
 * amount with a fixed suffix.
 */
package app.creation.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.CreationQuantityBean
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter

class QuantitySelectAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_selective_quantity_layout, null) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as CreationQuantityBean
        holder.setText(R.id.tvSelectNumber, "${item.amount}张作品")
        holder.getView<ImageView>(R.id.ivSelector).setSelected(item.isSelected)
        // Selected rows get full alpha, white text and a transparent background; others get the
        // item drawable, the color999999 text color and half alpha. Each branch sets all three, so
        // a reused row cannot keep the other state.
        if (item.isSelected) {
            holder.itemView.setAlpha(1f)
            holder.setTextColor(R.id.tvSelectNumber, ContextCompat.getColor(context,R.color.white))
            holder.setBackgroundColor(R.id.ivBg, ContextCompat.getColor(context,R.color.transparent))
        } else {
            holder.setBackgroundResource(R.id.ivBg, R.drawable.bg_select_quantity_item)
            holder.setTextColor(R.id.tvSelectNumber, ContextCompat.getColor(context,R.color.color999999))
            holder.itemView.setAlpha(.5f)
        }
    }
}
