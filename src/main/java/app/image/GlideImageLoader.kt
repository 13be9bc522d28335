/*
 * Loads images into ImageViews through Glide. loadVersionedImage plays a drawable resource as a
 * GIF, with disk caching off. Its cache signature combines two things: a per-package version key,
 * stored once in a shared concurrent map, and a few configuration bits. loadImageFromUrl hands a
 * URL to ImageLoader and applies a center crop followed by rounded corners.
 */
package app.image

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.widget.ImageView
import loader.ImageLoader
import com.bumptech.glide.Glide
import com.valmeto.metahair.App
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object GlideImageLoader {

    // Version keys per package name, as Glide's ApplicationVersionSignature keeps them.
    private val versionKeyCache = ConcurrentHashMap<String, Key>()

    fun loadVersionedImage(target: ImageView, drawableRes: Int) {
        val app = App.getInstance()
        val requestManager = Glide.get(app).requestManagerRetriever.get(app)
        val gifRequest = requestManager.asGif()
        val resourceRequest = gifRequest.load(drawableRes)

        // Signature built from the app version and the current night mode
        val context = app
        val packageName = context.packageName
        val versionKeys = versionKeyCache
        // A cached key skips the package lookup, and the map lives as long as the object, so each
        // package name is normally resolved only once per process.
        var versionKey: Key? = versionKeys[packageName]
        if (versionKey == null) {
            val packageInfo: PackageInfo? = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.packageName, e)
                null
            }
            // If the package can't be resolved, a random UUID becomes the version, so the key
            // matches none made in any other process run.
            val version = if (packageInfo != null) packageInfo.versionCode.toString() else UUID.randomUUID().toString()
            val newKey = ObjectKey(version)
            // putIfAbsent returns the key another thread stored first, or null if this one won, so
            // racing callers all end up using the same key for the package.
            versionKey = versionKeys.putIfAbsent(packageName, newKey)
            if (versionKey == null) {
                versionKey = newKey
            }
        }
        // Only these uiMode bits enter the signature, so a change in them produces a new key,
        // while other configuration changes reuse the existing one.
        val nightMode = context.resources.configuration.uiMode and 0x30
        val signature = ObjectKey(Pair(nightMode, versionKey))

        resourceRequest
            .apply(RequestOptions().signature(signature))
            .apply(
                RequestOptions()
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            )
            .into(target)
    }

    /**
     * JvmStatic lets Java call this as a static method on GlideImageLoader.
     */
    @JvmStatic
    fun loadImageFromUrl(target: ImageView, url: String, cornerRadius: Int) {
        val app = App.getInstance()
        ImageLoader.load(
            app,
            app,
            url
        )
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(cornerRadius))
            )
            .into(target)
    }
}
