package app.facebeauty

import androidx.viewpager2.widget.ViewPager2
import com.valmeto.metahair.newhome.ui.HairStyleFragment

/**
 * A page change callback that synchronizes the selection of a TabLayout.
 */
class HairStylePageListener(private val fragment: HairStyleFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // getTabAt returns null for a position with no tab, and then nothing is selected.
        fragment.binding.slidingHairStyleTablayout.getTabAt(position)?.select()
    }
}
