/*
 * Binds report reasons to selectable chips whose look depends on the item's isSelected flag and on
 * a style mode fixed at construction.
 */
package mine.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mine.body.ReportTypeBean
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import skin.support.content.res.SkinCompatResources

class ReportTypeAdapter @JvmOverloads constructor(
    private val mode: Int = 0,
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_report_layout) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as ReportTypeBean
        val textView = helper.getView<TextView>(R.id.tvTypeName)
        textView.text = bean.typeValue

        when (mode) {
            1 -> {
                if (bean.isSelected) {
                    textView.setBackgroundResource(R.drawable.bg_magic_script_box)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color333333))
                } else {
                    textView.setBackgroundResource(R.drawable.corners8_f8f8f9)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color999999))
                }
            }
            else -> {
                if (bean.isSelected) {
                    // Only the selected text colour comes through SkinCompatResources and follows
                    // the skin; the other colours are fixed.
                    textView.setTextColor(SkinCompatResources.getColor(context, R.color.report_item_text_selected))
                    textView.setBackgroundResource(R.drawable.bg_report_item_selected)
                } else {
                    textView.setBackgroundResource(R.drawable.bg_report_item)
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color999999))
                }
            }
        }
    }
}
