/*
 * Binds each AICreationLabelBean.Detail to a card with an image, a name and a selection marker.
 * The image comes from AppUtils.loadImage, called with the application instance, and is then
 * center-cropped and rounded by 8 dp. A missing URL clears the view instead. The marker view's
 * isSelected follows the item's flag.
 */
package calsaria

import android.widget.ImageView
import app.image.DensityUtils
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.AICreationLabelBean
import com.sysania.metastyle.R

class LabelFeatureAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_magic_script_feature, null) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val imageData = item as AICreationLabelBean.Detail
        // A null URL skips the load and clears the image view.
        imageData.imgUrl?.let {
            val app = App.instance
            AppUtils.loadImage(app, app, it)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dpToPx(8F))))
                .into(holder.getView<ImageView>(R.id.ivImage))
        } ?: run {
            val ivImage = holder.getView<ImageView>(R.id.ivImage)
            // Clearing cancels any Glide request still bound to this recycled view, so a late load
            // from a previous item cannot fill it.
            Glide.with(App.instance).clear(ivImage)
            ivImage.setImageDrawable(null)
        }
        holder.setText(R.id.tvItemName, imageData.detailName)
        holder.getView<ImageView>(R.id.ivSelected).apply {
            isSelected = imageData.isSelected
        }
    }
}
