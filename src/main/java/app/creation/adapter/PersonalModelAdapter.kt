/*
 * Binds a one-layout list of personal models, casting each item to AIModelBean.Personal and
 * writing its modelName. The isSelected flag picks one of two backgrounds and text colors for the
 * name view; both branches set both properties, so a reused row never keeps the other state.
 */
package app.creation.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.AIModelBean
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter

class PersonalModelAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_personal_model_layout, null) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        item as AIModelBean.Personal
        holder.setText(R.id.tvModelName, item.modelName)
        if (item.isSelected){
            holder.setBackgroundResource(R.id.tvModelName,R.drawable.bg_personal_model_item)
            holder.setTextColor(R.id.tvModelName,ContextCompat.getColor(context,R.color.color333333))
        }else{
            holder.setBackgroundResource(R.id.tvModelName,R.drawable.corners4_ebebeb)
            holder.setTextColor(R.id.tvModelName,ContextCompat.getColor(context,R.color.color666666))
        }
    }
}
