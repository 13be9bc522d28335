/*
 * Glide loading shortcuts into an ImageView. Each request starts from App.instance, so it follows
 * the application lifecycle rather than an activity or fragment. Most overloads apply CenterCrop,
 * then RoundedCorners with the corner radius in pixels. They differ by source (File, Bitmap, URL
 * string, resource id), by whether asBitmap forces bitmap decoding, by a fixed override size, and
 * by error and placeholder drawables.
 */
package com.valmeto.metahair.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valmeto.metahair.App
import java.io.File

object GlideHelper {

    fun loadWithRoundCorner(imageView: ImageView, file: File, corner: Int) {
        Glide.with(App.instance)
                .asBitmap()
                .load(file)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(corner))) //设置圆角
                .into(imageView)
    }

    /**
     * Even an in-memory Bitmap runs through the transformations, producing a new rounded bitmap.
     */
    fun loadWithRoundCorner(imageView: ImageView, bitmap: Bitmap, corner: Int) {
        Glide.with(App.instance)
                .asBitmap()
                .load(bitmap)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(corner))) //设置圆角
                .into(imageView)
    }
    /**
     * No transformation is requested, so Glide uses defaults based on the ImageView's scaleType.
     */
    fun loadImage(imageView: ImageView, url: String) {
        Glide.with(App.instance)
                .load(url)
                .into(imageView)

    }
    fun loadImage(imageView: ImageView, file: File) {
        Glide.with(App.instance)
                .load(file)
                .into(imageView)
    }

    /**
     * 设置圆角
     */
    fun loadWithRoundCorner(imageView: ImageView, url: String, corner: Int) {
        Glide.with(App.instance)
                .load(url) //设置圆角
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(corner)))
                .into(imageView)
    }

    /**
     * 设置圆角 自定义bitmap前处理
     */
    fun loadWithRoundCorner(imageView: ImageView, url: String, corner: Int, trans: BitmapTransformation) {
        // The caller's trans takes the place of CenterCrop and still runs before the rounding.
        Glide.with(App.instance)
                .load(url) //设置圆角
                .apply(RequestOptions().transform(trans, RoundedCorners(corner)))
                .into(imageView)
    }

    /**
     * 设置占位图
     */
    fun loadWithRoundCorner(imageView: ImageView, url: String, placeholderId: Int, corner: Int) {
        // One drawable id serves as both the loading placeholder and the failure image. Its
        // parameter order is placeholderId and then corner, both Int, so swapped arguments still
        // compile.
        Glide.with(App.instance)
                .load(url)
                .error(placeholderId)
                .placeholder(placeholderId) //设置圆角
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(corner)))
                .into(imageView)
    }

    /**
     * 加载并设定宽高
     */
    fun loadWithRoundCornerWH(imageView: ImageView,
                              url: String,
                              corner: Int,
                              width: Int,
                              height: Int) {
        // override fixes the decode size in pixels, so the corner radius is applied to a bitmap of
        // that size, not the view's size.
        Glide.with(App.instance)
                .load(url) //设置圆角
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(corner)))
                .override(width, height) // 目标大小
                .into(imageView)
    }

    /**
     * This does the same as loadWithRoundCornerWH, except that asBitmap decodes animated sources
     * as a single frame.
     */
    fun loadWithRoundCorner(imageView: ImageView, url: String, corner: Int, width: Int, height: Int) {
        Glide.with(App.instance)
                .asBitmap()
                .load(url) //设置圆角
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(corner)))
                .override(width, height) // 目标大小
                .into(imageView)
    }

    /**
     * resourceId is loaded as a drawable resource; it shares the Int type with placeholderId and
     * corner.
     */
    fun loadWithRoundCorner(imageView: ImageView, resourceId: Int, placeholderId: Int, corner: Int) {
        Glide.with(App.instance)
                .asBitmap()
                .load(resourceId)
                .error(placeholderId)
                .placeholder(placeholderId)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(corner)))
                .into(imageView)
    }

}
