package adapters

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysania.metastyle.R
import com.valmeto.metahair.bean.HairstylingModelListBean

/**
 * The hair model grid of AllHairActivity (item_home_model): picture, name, a hot mark when isHot
 * is 1 and a selected mark on the selected model.
 */
class AllHairAdapter : BaseQuickAdapter<HairstylingModelListBean, BaseViewHolder>(R.layout.item_home_model) {

    override fun convert(holder: BaseViewHolder, item: HairstylingModelListBean) {
        Glide.with(context).load(item.imgUrl).into(holder.getView<ImageView>(R.id.ivImage))
        holder.setText(R.id.tvItemName, item.referName)
        holder.getView<View>(R.id.ivHot).visibility = if (item.isHot == 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.ivSelected).visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }
}
