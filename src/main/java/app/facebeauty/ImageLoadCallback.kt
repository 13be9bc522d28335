/*
 * When the image finishes loading, the ivLoading view and the tip text are hidden. clearAnimation
 * runs first so the hidden view stops animating. onLoadCleared leaves the views as they are.
 */
package app.facebeauty

import android.graphics.drawable.Drawable
import android.view.View
import app.image.ImageLoadListener
import com.valmeto.metahair.newhome.ui.UploadImageUseImageDialogFragment

class ImageLoadCallback(private val fragment: UploadImageUseImageDialogFragment) : ImageLoadListener<Drawable> {
    override fun onLoadComplete(res: Drawable) {
        fragment.binding.run {
            ivLoading.clearAnimation()
            ivLoading.visibility = View.GONE
            tvTip.visibility = View.GONE
        }
    }

    override fun onLoadCleared() {
    }
}
