/*
 * Writes every rating change into the shared FloatRef. The submit view is fully opaque and
 * clickable only for a rating above zero; otherwise it is half transparent and not clickable.
 */
package app.facebeauty

import android.widget.RatingBar
import com.valmeto.metahair.newhome.ui.ScoreDialogFragment
import kotlin.jvm.internal.Ref

class ScoreRatingListener(
    private val rating: Ref.FloatRef,
    private val dialog: ScoreDialogFragment
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, ratingValue: Float, fromUser: Boolean) {
        rating.element = ratingValue
        // fromUser is not checked, so a rating set from code also toggles the submit view.
        if (ratingValue > 0) {
            dialog.binding.tvSubmit.apply {
                alpha = 1f
                isClickable = true
            }
        } else {
            dialog.binding.tvSubmit.apply {
                alpha = 0.5f
                isClickable = false
            }
        }
    }
}
