package com.valmeto.metahair.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.valmeto.metahair.R
import java.io.File

/**
 * Circle-cropped avatar; holder_avatar is shown both while loading and on error, because errId
 * defaults to the placeholder.
 */
fun loadAvatar(
    context: Any?,
    imageView: ImageView,
    source: Any?
) {
    loadCircleImage(context, imageView, source, placholdId = R.drawable.holder_avatar)
}

/**
 * 加载当前造型
 */
fun loadCurFigure(
    context: Any?,
    imageView: ImageView,
    source: Any?
) {
    // Both caches are skipped, so every call fetches the source again and never shows a stale copy
    // of the same URL or file.
    val options = RequestOptions().priority(Priority.HIGH)
        .placeholder(R.drawable.holder_figure)
        .error(R.drawable.holder_figure)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .dontAnimate()
        .circleCrop()

    loadImage(context, imageView, source, options)
}

/**
 * 加载图片
 * @param context Context 必须是Activity或者Fragment
 * @param imageView ImageView
 * @param source Any? 可以是资源id String imageUrl Uri file
 * @param placeholderId Int 占位图资源id
 * @param errId Int 错误图资源id
 */
fun loadImage(
    context: Any,
    imageView: ImageView,
    source: Any?,
    placeholderId: Int,
    errId: Int = placeholderId
) {
    val options = RequestOptions()
        .placeholder(placeholderId)
        .error(errId)
        .dontAnimate()

    loadImage(context, imageView, source, options)
}

/**
 * 加载圆形图片
 * @param context Context 必须是Activity或者Fragment
 * @param imageView ImageView
 * @param source Any? 可以是资源id String imageUrl Uri file
 * @param placholdId Int 占位图资源id
 * @param errId Int 错误图资源id
 */
fun loadCircleImage(
    context: Any?,
    imageView: ImageView,
    source: Any?,
    @DrawableRes placholdId: Int,
    @DrawableRes errId: Int = placholdId
) {
    val options = RequestOptions().priority(Priority.HIGH)
        .placeholder(placholdId)
        .error(errId)
        .dontAnimate()
        .circleCrop()

    loadImage(context, imageView, source, options)
}

/**
 * 加载带弧度的图片
 * @param context Context 必须是Activity或者Fragment
 * @param imageView ImageView
 * @param source Any? 可以是资源id String imageUrl Uri file
 * @param radius Int 图片弧度
 * @param placeholder Int 占位图资源id
 * @param error Int 错误图资源id
 */
fun loadRoundImage(
    context: Any?,
    imageView: ImageView,
    source: Any?,
    radius: Int,
    @DrawableRes placeholder: Int,
    @DrawableRes error: Int
) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the bitmap already cropped
    // to fill the view.
    val options = RequestOptions()
        .placeholder(placeholder)
        .error(error)
        .transform(CenterCrop(), RoundedCorners(radius))

    loadImage(context, imageView, source, options)
}

fun downloadImg(
    context: Context,
    imgUrl: String?,
    listener: (File) -> Unit
) {
    // downloadOnly fetches into Glide's disk cache and delivers the cached File. preload starts
    // the request without any view target.
    Glide.with(context)
        .downloadOnly()
        .load(imgUrl)
        .listener(object : RequestListener<File> {
            // Returning false keeps Glide's default failure handling. The caller's listener is
            // never told about a failure.
            override fun onLoadFailed(
                e: GlideException?, model: Any?,
                target: Target<File>?, isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: File, model: Any?, target: Target<File>?,
                dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {

                // The listener gets the cache file. Returning false lets Glide finish the request
                // normally.
                listener.invoke(resource)
                return false
            }
        }).preload()

}

/**
 * 加载图片
 * @param context Context 必须是Activity或者Fragment
 * @param imageView ImageView
 * @param source Any? 可以是资源id String imageUrl Uri file
 * @param options RequestOption
 */
private fun loadImage(context: Any?, imageView: ImageView, source: Any?, options: RequestOptions) {
    // Throws RuntimeException for null or any other Context, such as an Application. Glide.with
    // then ties the request to that Activity's or Fragment's lifecycle.
    checkContext(context)
    if (context is Activity) {
        val requestBuilder: RequestBuilder<Drawable> = Glide
            .with(context)
            .load(source)
            .apply(options)

        requestBuilder.into(imageView)
    } else if (context is Fragment) {
        Glide
            .with(context)
            .load(source)
            .apply(options)
            .into(imageView)
    }
}

private fun checkContext(context: Any?) {
    if (context !is Activity && context !is Fragment) {
        throw RuntimeException("context 必须是 Activity 或 Fragment")
    }
}
