package guide

import android.view.View
import app.tracking.Tracker
import com.valmeto.metahair.MainActivity
import com.valmeto.metahair.login.ui.GuideActivity
import com.zhpan.bannerview.BannerViewPager

/**
 * Click on a guide page: the last page opens the main screen and closes the guide.
 */
class GuideBannerData(val imageList: List<Int>, val activity: GuideActivity) : BannerViewPager.OnPageClickListener {

    override fun onPageClick(clickedView: View?, position: Int) {
        // 点击最后一页时进入主界面
        if (position == imageList.size - 1) {
            Tracker.trackClick("launch.clickdesign")
            activity.navigateTo(MainActivity::class.java)
            // Finishing after navigating keeps back navigation from returning to the guide.
            activity.finish()
        }
    }
}
