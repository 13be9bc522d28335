/*
 * Holds a URI with fixed request settings: 260 by 260, center crop and animation on, circle crop
 * off, JPEG output and no placeholder.
 */
package app.image

import android.graphics.Bitmap
import android.net.Uri

class ImageRequestConfig(val uri: Uri) {
    val sampleX = 1
    val sampleY = 1
    val width = 260
    val height = 260
    val centerCrop = true
    val animate = true
    val fitWidth = true
    val circleCrop = false
    val outputFormat = Bitmap.CompressFormat.JPEG.toString()
    val placeholderUri: Uri? = null
}
