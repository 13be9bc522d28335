package imageloader

import android.content.Context
import com.bumptech.glide.Glide

/**
 * The image loader (Glide) of a screen: init makes sure it is set up for the given context before
 * the screen loads images.
 */
class ImageHelper private constructor() {
    companion object {
        private val INSTANCE = ImageHelper()

        @JvmStatic
        fun instance(): ImageHelper = INSTANCE
    }

    fun init(context: Context) {
        Glide.get(context)
    }
}
