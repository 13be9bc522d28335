package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysania.metastyle.R

/**
 * The options of PopupViewSelect (item_select_layout), one text row each.
 */
class SelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_layout) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvSelect, item)
    }
}
