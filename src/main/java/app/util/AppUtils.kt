package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import loader.ImageLoader

/**
 * Small helpers of the creation lists (the same as AppUtils2's, which holds CameraX internals as well): a text with
 * a number in the middle, and a Glide request for an image URL.
 */
object AppUtils {
    /** a, b and c joined: ("left ", 3, " min") gives "left 3 min". */
    @JvmStatic
    fun joinWithNumber(a: String, b: Int, c: String): String = StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    fun loadImage(glideContext: Context, requestContext: Context, image: String?): RequestBuilder<Drawable> =
        ImageLoader.load(glideContext, requestContext, image)
}
