package app.callback

import android.os.Bundle
import app.hair.adapter.RecommendAdapter
import com.valmeto.metahair.util.ClickHelper
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.hairstyle.ui.FemaleFragment
import com.valmeto.metahair.hairstyle.ui.HairStoreActivity
import com.valmeto.metahair.home.ui.ObroDexActivity

class FemaleFragmentListener(private val fragment: FemaleFragment) : RecommendAdapter.RecommendListener {

    override fun onMoreClick(recommendList: ModelResponse.RecommendList) {
        // When ClickHelper.isFastClick() returns true the tap is dropped, so auto-scroll keeps running
        // and no screen opens.
        if (ClickHelper.isFastClick()) return
        // Auto-scroll is stopped before leaving for the store screen.
        fragment.stopAutoScroll()
        fragment.navigateWithBundle(HairStoreActivity::class.java, Bundle().apply {
            putString("showId", recommendList.id.toString())
        })
    }

    override fun onItemClick(dataList: ModelResponse.DataList) {
        if (ClickHelper.isFastClick()) return
        fragment.stopAutoScroll()
        fragment.navigateWithBundle(ObroDexActivity::class.java, Bundle().apply {
            // These three keys are the same ones HairStoreRecordListener and MaleFragmentListener
            // send to ObroDexActivity.
            putString("photoPath", App.AppAccessor.spUtils.lastUploadAvatar)
            putString("hairPath", dataList.imgUrl)
            putInt("hairId", dataList.id)
        })
    }
}
