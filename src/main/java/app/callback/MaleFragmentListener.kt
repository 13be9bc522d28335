/*
 * Handles taps on the recommendation list. A "more" tap opens HairStoreActivity with the
 * recommendation id as the string "showId". An item tap opens ObroDexActivity with the last
 * uploaded avatar path, the item's image URL and its id. Before either navigation the fragment's
 * autoScrollHandler is emptied, so no pending scroll step fires while the next screen opens. A
 * fast click, as ClickHelper judges it, is dropped before the handler or navigation is touched.
 */
package app.callback

import android.os.Bundle
import app.hair.adapter.RecommendAdapter
import com.valmeto.metahair.util.ClickHelper
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity
import com.valmeto.metahair.hairstyle.ui.MaleFragment
import com.valmeto.metahair.home.ui.ObroDexActivity

class MaleFragmentListener (private val fragment: MaleFragment)  : RecommendAdapter.RecommendListener {

    override fun onMoreClick(recommendList: ModelResponse.RecommendList) {
        // A true result from ClickHelper.isFastClick() drops the tap before the handler is touched.
        if (ClickHelper.isFastClick()) return
        fragment.apply {
            // The null token on the next line removes every pending message and callback on this
            // handler, including what-code 1, so auto-scroll stops fully.
            autoScrollHandler.removeMessages(1)
            autoScrollHandler.removeCallbacksAndMessages(null)
            navigateWithBundle(HairStoreActivity::class.java, Bundle().apply {
                putString("showId", recommendList.id.toString())
            })
        }
    }

    override fun onItemClick(dataList: ModelResponse.DataList) {
        if (ClickHelper.isFastClick()) return
        fragment.apply {
            autoScrollHandler.removeMessages(1)
            autoScrollHandler.removeCallbacksAndMessages(null)
            navigateWithBundle(ObroDexActivity::class.java, Bundle().apply {
                putString("photoPath", App.AppAccessor.spUtils.lastUploadAvatar)
                putString("hairPath", dataList.imgUrl)
                putInt("hairId", dataList.id)
            })
        }
    }
}
