/*
 * Binds each collection record to an item_collection_adapter row. The record's img and the
 * holder_hairstyle drawable, passed twice, go to o_2.Z with the avatar view, and the collect icon
 * follows isRepeat; LoadMoreModule adds paging.
 */
package app.mine.callbacks

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.CollectionListBean
import com.valmeto.metahair.mine.ui.MyCollectionActivity
import com.sysania.metastyle.R

/**
 * 我的收藏的适配器
 */
class CollectionListAdapter(private val activity: MyCollectionActivity) :
    BaseQuickAdapter<CollectionListBean.Record, BaseViewHolder>(R.layout.item_collection_adapter, null),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CollectionListBean.Record) {
        val imageView = helper.getView<ImageView>(R.id.iv_avatar)
        androidx.appcompat.widget.o_2.Z(activity, imageView, item.img, R.drawable.holder_hairstyle, R.drawable.holder_hairstyle)

        // A false isRepeat gives the checked drawable and true gives the unchecked one. Both
        // branches set the icon, so a recycled row never keeps the previous item's icon.
        if (!item.isRepeat) {
            helper.setImageResource(R.id.iv_collect, R.drawable.icon_mine_collect_check)
        } else {
            helper.setImageResource(R.id.iv_collect, R.drawable.icon_mine_collect_uncheck)
        }
    }
}
