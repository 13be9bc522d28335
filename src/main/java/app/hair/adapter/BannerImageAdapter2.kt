/*
 * Feeds DesignHairResult items into a banner carousel, one full-size image page per item.
 * onCreateHolder builds a bare ImageView that fills the page, and onBindView loads the item's
 * resultImg into it through AppUtils.loadImage with a centre crop and rounded corners.
 */
package app.hair.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.AppUtils
import com.bumptech.glide.request.RequestOptions
import app.image.DensityUtils
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter2(data: ArrayList<ModelResponse.DesignHairResult>?): BannerAdapter<ModelResponse.DesignHairResult, BannerImageAdapter2.ImageViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The view is made in code rather than inflated, so its size and scale type are set here.
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageViewHolder(imageView)
    }

    override fun onBindView(
        holder: ImageViewHolder?,
        data: ModelResponse.DesignHairResult?,
        position: Int,
        size: Int
    ) {
        val imageView = holder?.imageView!!
        // The corner radius is given in dp and converted to pixels, so the rounding looks the same
        // on any screen density.
        val corners = DensityUtils.dp2px(4.2f)
        // Transform order matters: the image is cropped to the view first and the crop's corners
        // are then rounded, so the rounding lands on the visible edges.
        AppUtils.loadImage(App.instance, App.instance, data?.resultImg.toString()).apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(corners)
            )
        ).into(imageView)
    }

    /**
     * Holds only the ImageView, which is also the whole item view.
     */
    inner class ImageViewHolder(val imageView: ImageView): RecyclerView.ViewHolder(imageView)
}
