/*
 * Hides the skip button on the last guide page and records a tracking click when the page at index
 * 1 is shown.
 */
package login

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.valmeto.metahair.login.ui.GuideActivity
import app.tracking.Tracker

class GuidePageChangeCallback(
    val activity: GuideActivity,
    val images: List<Int>
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // With 3 images, the button is hidden at position 2 and shown at 0 and 1; with no images
        // the target is -1, so the button is never hidden.
        activity.binding.tvSkip.isVisible = position != images.size - 1
        if (position == 1){
            Tracker.trackClick("launch.pagescroll")
        }
    }

}
