/*
 * Binds collected-sketch items to rows, showing each item's image and a collect icon chosen by
 * isCollected.
 */
package mine.adapter

import android.widget.ImageView
import androidx.appcompat.widget.o_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.mine.body.SketchCollectListBean
import com.sysania.metastyle.R

class CollectionAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_collection_adapter) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item must be a SketchCollectListBean; any other type fails this cast with
        // ClassCastException.
        val collectListData = item as SketchCollectListBean
        o_2.Z(context, helper.getView<ImageView>(R.id.iv_avatar), collectListData.imgUrl,
            R.drawable.holder_hairstyle,
            R.drawable.holder_hairstyle)

        // Both branches set the icon, so a recycled row never keeps the previous item's state.
        if (collectListData.isCollected) {
            helper.setImageResource(R.id.iv_collect, R.drawable.icon_mine_collect_check)
        } else {
            helper.setImageResource(R.id.iv_collect, R.drawable.icon_mine_collect_uncheck)
        }

    }
}
