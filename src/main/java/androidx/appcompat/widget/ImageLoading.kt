package androidx.appcompat.widget

import android.widget.ImageView

/** Loads url into view with Glide tied to this owner (o_2.b0 in the extension form its callers use). */
fun Any.loadImage(view: ImageView, url: Any?) = o_2.b0(this, view, url)
