package app.image

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A Glide request listener told only the outcome: onLoadComplete with the loaded resource, onLoadCleared
 * when the load fails. Neither consumes the event, so the target still shows the result.
 */
interface ImageLoadListener<T> : RequestListener<T> {
    fun onLoadComplete(res: T)

    fun onLoadCleared()

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        onLoadComplete(resource)
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        onLoadCleared()
        return false
    }
}
