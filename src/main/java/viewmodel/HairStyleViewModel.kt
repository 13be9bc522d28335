package viewmodel

import androidx.lifecycle.MutableLiveData

import com.braverex.mvvm.BaseViewModel
import com.valmeto.metahair.home.repository.HomeRepository
import com.valmeto.metahair.newhome.bean.HomeBanner
import com.valmeto.metahair.newhome.bean.TemplateCategory

/**
 * View model of the new home page (banner, entry tiles, AI template categories). Each request
 * returns a new MutableLiveData that receives that request's result.
 */
class HairStyleViewModel : BaseViewModel<HomeRepository>(HomeRepository) {

    /** The banner (header) and the entry tiles (appModule). */
    fun getHairStyleHome(): MutableLiveData<HomeBanner> {
        val liveData = MutableLiveData<HomeBanner>()
        repository.getHairStyleHome(DefaultResultListener(liveData))
        return liveData
    }

    /** The AI template categories of the platform; showLoading shows the loading box meanwhile. */
    fun getCategories(platform: String, showLoading: Boolean): MutableLiveData<List<TemplateCategory>> {
        val liveData = MutableLiveData<List<TemplateCategory>>()
        if (showLoading) {
            loadingLiveData.value = true
        }
        repository.getCategories(platform, DefaultResultListener(liveData))
        return liveData
    }
}
