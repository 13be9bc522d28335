package adapters

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysania.metastyle.R
import com.valmeto.metahair.bean.HairDressingBean
import androidx.core.content.ContextCompat

/**
 * The rows of HairDressingActivity's grid: 1 a section header over the whole row, 3 a demand chip,
 * 2 a detail chip; chips show whether they are selected.
 */
class HairDressingAdapter : BaseMultiItemQuickAdapter<HairDressingBean.Detail, BaseViewHolder>() {

    init {
        addItemType(1, R.layout.item_hair_dressing_title)
        addItemType(2, R.layout.item_hair_dressing_option)
        addItemType(3, R.layout.item_hair_dressing_option)
        // Headers take the three columns of the grid, chips one each.
        setGridSpanSizeLookup { _, viewType, _ -> if (viewType == 1) 3 else 1 }
    }

    override fun convert(holder: BaseViewHolder, item: HairDressingBean.Detail) {
        if (item.itemType == 1) {
            holder.setText(R.id.tvTitle, item.detailName)
            return
        }
        holder.setText(R.id.tvOption, item.detailName)
            .setTextColor(R.id.tvOption, ContextCompat.getColor(context, if (item.isSelected) R.color.color00EEE8 else R.color.colorEEEEEE))
            .setBackgroundResource(R.id.tvOption, if (item.isSelected) R.drawable.bg_report_item_selected else R.drawable.bg_select_quantity_item)
    }
}
