/*
 * Lists blind-box result images: each row loads the result image with a centre crop and rounded
 * corners, shows or hides a shadow overlay from the item's flag, and attaches a click handler to
 * the image.
 */
package app.hair.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.AppUtils
import com.bumptech.glide.request.RequestOptions
import app.image.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.sysania.metastyle.R
import com.chad.library.adapter.base.BaseQuickAdapter

class BlindBoxResultAdapter(list: ArrayList<ModelResponse.DesignHairResult>?): BaseQuickAdapter<ModelResponse.DesignHairResult, BaseViewHolder>(
    R.layout.item_blind_box_result_img, list) {

    override fun convert(holder: BaseViewHolder, item: ModelResponse.DesignHairResult) {
        val ivResult = holder.getView<ImageView>(R.id.image_blind_result)
        val ivShadow = holder.getView<ImageView>(R.id.image_shadow)
        // A null resultImg is passed on as an empty string rather than null.
        AppUtils.loadImage(App.instance, App.instance, item.resultImg ?: "")
            .apply(RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(DensityUtils.dp2px(4.2f))
            )).into(ivResult)
        // Both branches set visibility, so a recycled row never keeps the previous item's shadow
        // state.
        if(item.isShowShadow) {
            ivShadow.visibility = View.VISIBLE
        }else {
            ivShadow.visibility = View.GONE
        }
        // A new HairStoreClickListener of type 0 is made on each bind and gets this adapter, the
        // holder and the item.
        ivResult.setOnClickListener(HairStoreClickListener(0, this, holder,item))
    }
}
