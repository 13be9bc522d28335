/*
 * Binds one CreationModelPersonalBean.Record per row of item_model_layout. The model name always
 * goes into tvModelName, and tvDate shows either the fixed expired text in gray or the reformatted
 * expireTime in the darker color. Both formatters are shared by every row this adapter binds.
 */
package app.creation.adapter

import androidx.core.content.ContextCompat
import app.ui.click.BaseItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.CreationModelPersonalBean
import com.sysania.metastyle.R
import java.text.SimpleDateFormat
import java.util.Locale

class ModelPersonalAdapter : BaseItemAdapter(R.layout.item_model_layout, null) {

    /**
     * Parses expireTime in "yyyy-MM-dd HH:mm:ss" form. displayFormat then writes it back as
     * "yyyy.MM.dd HH:mm", dropping the seconds.
     */
    val expireFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val displayFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())


    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = (item as CreationModelPersonalBean.Record)
        holder.setText(R.id.tvModelName, bean.modelName)
        // Both branches set the text color because a recycled row may still carry the other
        // branch's color.
        if (bean.isExpire) {
            holder.setText(R.id.tvDate, "已过期")
            holder.setTextColor(
                R.id.tvDate,
                ContextCompat.getColor(
                    context,
                    R.color.color999999
                )
            )
        } else {
            holder.setTextColor(
                R.id.tvDate,
                ContextCompat.getColor(
                    context,
                    R.color.color0B0E15
                )
            )
            holder.setText(
                R.id.tvDate,
                "有效期: ${expireFormat.parse(bean.expireTime)?.let { displayFormat.format(it) }}"
            )
        }
    }
}
