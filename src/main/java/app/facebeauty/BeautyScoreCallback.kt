/*
 * Waits for a loaded bitmap, turns the score text into a beauty level, and then either shows the
 * bitmap unchanged or sends it to the activity's face analyzer. The analyzer's success and failure
 * results go to the two listeners attached there. Any exception on the way shows the original
 * bitmap instead.
 */
package app.facebeauty

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.guide.GuideBannerData
import logging.DebugLog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.huawei.hms.mlsdk.common.MLFrame
import com.valmeto.metahair.newhome.ui.NewDesignCompletedActivity

class BeautyScoreCallback(
    private val activity: NewDesignCompletedActivity,
    private val scoreText: String?
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

        // Any failure (bad score text, missing analyzer) falls back to the loaded bitmap
        runCatching {
            // A text of "0.5" gives 5. A null or non-numeric text throws and lands in onFailure.
            val score = scoreText!!.toFloat() * 10

            DebugLog.d("美颜级别=${score}")
            // Only an exact zero, such as "0" or "0.0", skips face analysis.
            val isExist = score == 0f

            activity.apply {

                if (isExist) {
                    currentBitmap = resource
                    showBeautyResult()
                } else {

                    // 美颜级别最大10
                    val level = if (score > 10) 10f else score

                    // For example, "1.5" gives 15, which is capped to 10.
                    val frame = MLFrame.fromBitmap(resource)
                    // faceAnalyzer is null-asserted, so a missing analyzer throws into onFailure.
                    // Otherwise results arrive asynchronously after this method returns.
                    faceAnalyzer!!.asyncAnalyseFrame(frame)
                        .addOnSuccessListener(FaceBeautyListener(activity, resource, level))
                        .addOnFailureListener(GuideBannerData(activity, resource))


                }
            }
        }.onFailure {
            DebugLog.d("美颜失败=${it}")
            activity.currentBitmap = resource
            activity.showBeautyResult()
        }
    }

    /**
     * Left empty, so nothing is released when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
