package app.guide

import android.graphics.Bitmap
import com.huawei.hmf.tasks.OnFailureListener
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity

/**
 * When the face analysis of one-click beautify fails: the design result shows unchanged.
 */
class GuideBannerData(private val activity: NewDesignCompletedActivity, private val bitmap: Bitmap) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.resultBitmap = bitmap
        activity.showResult()
    }
}
