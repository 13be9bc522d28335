/*
 * Binds each banner entry's image URL into the holder's ImageView with Glide, and stretches the
 * image to fill the view.
 */
package app.facebeauty

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.valmeto.metahair.App
import com.valmeto.metahair.mine.body.BannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter2(list: List<BannerBean>?) : BannerImageAdapter<BannerBean?>(list) {
    override fun onBindView(holder: BannerImageHolder?, data: BannerBean?, position: Int, size: Int) {
        holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
        // The !! stops with a NullPointerException when the holder or its imageView is null, after
        // the ?. call above has skipped the scale type.
        val imageView = holder?.imageView!!
        // A null entry or a null URL becomes an empty string before it is passed to Glide.
        val imgUrl = data?.imgUrl ?: ""
        Glide.with(App.instance)
            .load(imgUrl)
            .into(imageView)
    }
}
