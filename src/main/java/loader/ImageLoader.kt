package loader

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/**
 * Glide request for an image URL: Glide set up from the first context, the request bound to the second.
 */
object ImageLoader {
    @JvmStatic
    fun load(glideContext: Context, requestContext: Context, url: String?): RequestBuilder<Drawable> =
        Glide.get(glideContext).requestManagerRetriever.get(requestContext).load(url)
}
