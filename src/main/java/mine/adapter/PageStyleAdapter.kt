/*
 * Binds theme choices to cells with the theme image passed to o_2.b0, its name, and a tick shown
 * only for the selected theme.
 */
package mine.adapter

import android.widget.ImageView
import androidx.appcompat.widget.o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mine.body.PageStyleBean
import com.sysania.metastyle.R

class PageStyleAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_page_style) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as PageStyleBean
        val imageView = helper.getView<ImageView>(R.id.ivImage)
        o_2.b0(context, imageView, bean.themeImg)
        helper.setText(R.id.tvItemName, bean.themeName)

        // Both branches set visibility, so a recycled cell drops a tick left from its previous
        // theme.
        if (bean.isSelected) {
            helper.setVisible(R.id.ivSelected, true)
        } else {
            helper.setVisible(R.id.ivSelected, false)
        }

    }

}
