package helper

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Loads url (a URL or a local path) into this view, centre-cropped with corners of cornerRadius px. */
fun ImageView.loadImageFromUrl(url: String, cornerRadius: Int) {
    Glide.with(context).load(url)
        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(cornerRadius)))
        .into(this)
}

/** The same load, for the result image of a generation. */
fun ImageView.loadRoundCornerImage(url: String, cornerRadius: Int) = loadImageFromUrl(url, cornerRadius)
