package viewmodel

import androidx.lifecycle.MutableLiveData

import com.braverex.mvvm.BaseViewModel
import com.valmeto.metahair.bean.HairStylingCharacterBean
import com.valmeto.metahair.bean.HairstylingModelListBean
import com.valmeto.metahair.bean.HomeModelParams
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.home.repository.HomeRepository

/**
 * View model of the home screens (banner clicks), of the hair model grid (AllHairActivity):
 * characters, the random model's energy and the model list, and of a collected design's video. HairStyleViewModel extends it, so the
 * home page's view model can be used as this one. Each request returns a new MutableLiveData.
 */
open class CollectionDetailsViewModel : BaseViewModel<HomeRepository>(HomeRepository) {

    /** Reports a click on banner id (userId null when logged out). */
    fun reportBannerClick(id: Int, userId: String?) {
        repository.reportBannerClick(id, userId, DefaultResultListener(MutableLiveData<Any>()))
    }

    /** The character tags of a gender, used as model filters. */
    fun getCharacterList(sex: Int): MutableLiveData<List<HairStylingCharacterBean>> {
        val liveData = MutableLiveData<List<HairStylingCharacterBean>>()
        repository.getCharacterList(sex, DefaultResultListener(liveData))
        return liveData
    }

    /** The energy cost of the random model. */
    fun getDefaultEnergy(): MutableLiveData<Int> {
        val liveData = MutableLiveData<Int>()
        repository.getDefaultEnergy(DefaultResultListener(liveData))
        return liveData
    }

    /** The video made of a design (its source photo, model and coefficient): the video's URL. */
    fun generateVideo(params: ModelParams.DesignHairStyleParams): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        repository.generateVideo(params, DefaultResultListener(liveData))
        return liveData
    }

    /** The hair models of params.sex, sorted by params.orderBy and filtered by params.idList. */
    fun getModelList(params: HomeModelParams): MutableLiveData<ArrayList<HairstylingModelListBean>> {
        val liveData = MutableLiveData<ArrayList<HairstylingModelListBean>>()
        repository.getModelList(params, DefaultResultListener(liveData))
        return liveData
    }
}
