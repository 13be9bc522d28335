/*
 * Binds the user's image slots. An item with no id is the add-image slot; other items show their
 * picture and a delete button. isRegular separately decides which of the upload, change and
 * set-fixed actions appear. Glide is called with the application context, so requests are not tied
 * to the hosting screen's lifecycle.
 */
package mine.adapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ImageListBean
import com.sysania.metastyle.R
import com.bumptech.glide.request.RequestOptions

class MyImageAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_my_image) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as ImageListBean
        if (bean.id == null) {
            //图片id == null 是添加占位图
            Glide.with(App.AppHolder.getInstance()).clear(helper.getView<ImageView>(R.id.ivImage))
            helper.setImageResource(R.id.ivImage, R.drawable.ic_my_image_empty)
            helper.setVisible(R.id.ivDelete, false)
        } else {
            val imgUrl = bean.imgUrl
            // A null URL starts no load.
            if (imgUrl != null) {
                val imageView = helper.getView<ImageView>(R.id.ivImage)
                val radius = ConvertUtils.dp2px(8f)
                val app = App.AppHolder.getInstance()
                // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                // image; the radius is 8dp converted to pixels.
                Glide.with(app)
                    .load(imgUrl)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)))
                    .into(imageView)
            }
            helper.setVisible(R.id.ivDelete, true)
        }

        // null shows only upload, 0 shows set-fixed and change, and any other value shows change
        // only.
        when (bean.isRegular) {
            null -> {
                helper.setVisible(R.id.tvSetImmobilization, false)
                helper.setVisible(R.id.tvChangeImage, false)
                helper.setVisible(R.id.tvUploadImage, true)
            }
            0 -> {
                helper.setVisible(R.id.tvSetImmobilization, true)
                helper.setVisible(R.id.tvChangeImage, true)
                helper.setVisible(R.id.tvUploadImage, false)
            }
            else -> {
                // setGone removes the view from layout, unlike setVisible(false) above, which
                // keeps its space.
                helper.setGone(R.id.tvSetImmobilization, true)
                helper.setVisible(R.id.tvChangeImage, true)
                helper.setVisible(R.id.tvUploadImage, false)
            }
        }
    }
}
