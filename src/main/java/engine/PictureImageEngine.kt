/*
 * Serves the picture selector's image calls through Glide, each one starting a request bound to
 * the given context. The private constructor leaves Holder.INSTANCE as the engine the selector is
 * given. Album covers and grid cells are decoded at a fixed small size and centre-cropped, while
 * pause and resume act on every request of that context.
 */
package engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture selector's image loader: draws the gallery's pictures with Glide.
 */
class PictureImageEngine private constructor() : ImageEngine {

    /** The one shared engine. */
    object Holder {
        @JvmField
        val INSTANCE = PictureImageEngine()
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        // Sizes the decode to maxWidth by maxHeight instead of the view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).transform(CenterCrop()).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
