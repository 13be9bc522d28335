/*
 * Binds each liked hairstyle record to an item_hobby_adapter row: the name, generate count and
 * like count as text, a heart drawable chosen by likeState, and the record's imgUrl for the avatar
 * view; LoadMoreModule adds paging.
 */
package app.mine.callbacks

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.bean.HobbyListBean
import com.valmeto.metahair.mine.ui.MyHobbyActivity
import com.sysania.metastyle.R

/**
 * 我的喜欢的适配器
 */
class HobbyListAdapter(private val activity: MyHobbyActivity) :
    BaseQuickAdapter<HobbyListBean.Record, BaseViewHolder>(R.layout.item_hobby_adapter, null),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: HobbyListBean.Record) {
        helper.setText(R.id.tv_content, item.hairName)
        // The counts are converted with toString because setText with an Int would be read as a
        // string resource id.
        helper.setText(R.id.tv_generateNum, item.generateNum.toString())
        helper.setText(R.id.tv_like_number, item.likeNum.toString())

        // A true likeState selects icon_home_love_red and a false one selects icon_home_love, each
        // passed in all three drawable arguments; setting both cases keeps recycled rows from
        // showing a stale heart.
        if (item.likeState) {
            androidx.appcompat.widget.o_2.Z(
                activity,
                helper.getView<ImageView>(R.id.iv_love),
                R.drawable.icon_home_love_red,
                R.drawable.icon_home_love_red,
                R.drawable.icon_home_love_red
            )
        } else {
            androidx.appcompat.widget.o_2.Z(
                activity,
                helper.getView<ImageView>(R.id.iv_love),
                R.drawable.icon_home_love,
                R.drawable.icon_home_love,
                R.drawable.icon_home_love
            )
        }

        androidx.appcompat.widget.o_2.c0(
            activity,
            helper.getView<ImageView>(R.id.iv_avatar),
            item.imgUrl, 12,
            R.drawable.icon_msg,
            R.drawable.icon_collection
        )
    }
}
