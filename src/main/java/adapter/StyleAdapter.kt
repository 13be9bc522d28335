package adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysania.metastyle.R
import com.valmeto.metahair.bean.SketchListBean
import loader.ImageLoader

/**
 * The speed sketch's style grid: each style's picture and name, the selected one framed. Items must be
 * SketchListBean.Style.
 */
class StyleAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_sketch_style, null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val style = item as SketchListBean.Style
        holder.setText(R.id.tvStyleName, style.styleName)
        ImageLoader.load(context, context, style.imgUrl).into(holder.getView<ImageView>(R.id.ivStyle))
        holder.setBackgroundResource(R.id.ivStyle, if (style.isSelected) R.drawable.bg_magic_script_box else R.drawable.corners8_10white)
        holder.setTextColor(R.id.tvStyleName, ContextCompat.getColor(context, if (style.isSelected) R.color.white else R.color.color999999))
    }
}
