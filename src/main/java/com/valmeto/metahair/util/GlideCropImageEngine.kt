/*
 * Gives uCrop its image loading through Glide. The Uri overload decodes a bitmap limited to the
 * size uCrop asks for and passes it to uCrop's listener through BitmapCropCallback. The String
 * overload loads straight into an ImageView at a fixed size.
 */
package com.valmeto.metahair.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideCropImageEngine : UCropImageEngine {

    /**
     * Connects Glide's target lifecycle to uCrop's listener. A ready bitmap is passed on, and a
     * cleared load reports null, so the listener never keeps a bitmap Glide has released.
     */
    class BitmapCropCallback(private val callback: UCropImageEngine.OnCallbackListener<Bitmap?>?) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback?.onCall(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            callback?.onCall(null)
        }
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap?>
    ) {
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .load(url)
            .override(maxWidth, maxHeight)
        requestBuilder.into(BitmapCropCallback(call))
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // override(180, 180) makes Glide decode at 180 by 180 pixels whatever size the ImageView
        // has.
        val requestBuilder = Glide.with(context).load(url).override(180, 180)
        requestBuilder.into(imageView)
    }
}
