/*
 * Draws each feature as a ShapeTextView chip whose colours follow the item's status field, and
 * flips that status on tap. A tap rebinds just that position and then calls the listener, so by
 * the time onSelectionChanged runs the data already holds the new state; the callback carries no
 * arguments, so the selection has to be read back from the data.
 */
package app.hair.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.widght.ShapeTextView
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter

class HairFilterChildAdapter(dataList: ArrayList<ModelResponse.FeatureDataList>): BaseQuickAdapter<ModelResponse.FeatureDataList, BaseViewHolder>(R.layout.item_hair_filter_child, dataList){
    interface HairFilterChildListener {
        fun onSelectionChanged()
    }
    var listener: HairFilterChildListener? = null

    override fun convert(holder: BaseViewHolder, item: ModelResponse.FeatureDataList) {
        val tv = holder.getView<ShapeTextView>(R.id.tv_item_child)
        tv.setText(item.name)
        // Status 0 gets the unselected style; every other value, not only 1, gets the colorF086FF
        // selected style.
        if(item.status == 0){
            tv.setBgColor(Color.WHITE)
            // The 1 dp stroke is converted to pixels so the outline keeps its size across
            // densities.
            tv.applyStroke(Color.parseColor("#C4C4C4"),ConvertUtils.dp2px(1.0f))
            tv.setTextColor(ContextCompat.getColor(context,R.color.tc_gray_light))
        }else{
            tv.setBgColor(Color.parseColor("#FFF1F5"))
            tv.applyStroke(ContextCompat.getColor(context,R.color.colorF086FF),ConvertUtils.dp2px(1.0f))
            tv.setTextColor(ContextCompat.getColor(context,R.color.colorF086FF))
        }
        tv.setOnClickListener {
            // The click toggles status on the item itself, and any non-zero value becomes 0. The
            // item is bound again so the chip shows its new colours.
            item.status = if (item.status == 0) 1 else 0
            notifyItemChanged(holder.bindingAdapterPosition)
            listener?.onSelectionChanged()
        }
    }
}
