package app.adapter

import android.widget.ImageView
import app.image.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sysania.metastyle.R
import com.valmeto.metahair.bean.DesignerListBean

/**
 * A stylist's classic works (item_classic_works): each picture centre-cropped with 4dp corners.
 */
class ClassicWorksAdapter : BaseQuickAdapter<DesignerListBean.Work, BaseViewHolder>(R.layout.item_classic_works) {

    override fun convert(holder: BaseViewHolder, item: DesignerListBean.Work) {
        Glide.with(context).load(item.imgUrl)
            .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(4f)))
            .into(holder.getView<ImageView>(R.id.ivWorks))
    }
}
