package viewmodel

import androidx.lifecycle.MutableLiveData

import com.braverex.mvvm.BaseViewModel
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.home.repository.HomeRepository
import com.valmeto.metahair.newhome.bean.HomeBanner
import com.valmeto.metahair.newhome.bean.TemplateCategory

/**
 * View model of the new home page (banner, entry tiles, AI template categories). Each request
 * returns a new MutableLiveData that receives that request's result.
 */
class HairStyleViewModel : CollectionDetailsViewModel() {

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

    /** The hair style classifies of a gender (sex 1 man, else woman). */
    fun hairStyles(sex: Int): MutableLiveData<ArrayList<ModelResponse.HairStyleClassify>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.HairStyleClassify>>()
        repository.hairStyles(sex, DefaultResultListener(liveData))
        return liveData
    }

    /** Designs the photo with a hair style model; the result arrives in the returned LiveData. */
    fun designHairStyle(params: ModelParams.DesignHairStyleParams): MutableLiveData<ModelResponse.DesignHairResult> {
        val liveData = MutableLiveData<ModelResponse.DesignHairResult>()
        repository.designHairStyle(params, DefaultResultListener(liveData))
        return liveData
    }

    /** How many blind boxes the user may open at once. */
    fun fetchBlindBoxCount(): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        repository.fetchBlindBoxCount(DefaultResultListener(liveData))
        return liveData
    }

    /** Designs the photo with params.number random hair styles (the blind box). */
    fun fetchBlindBoxDesignRes(params: ModelParams.BlindBoxParams): MutableLiveData<ArrayList<ModelResponse.DesignHairResult>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.DesignHairResult>>()
        repository.fetchBlindBoxDesignRes(params, DefaultResultListener(liveData))
        return liveData
    }
}
