package viewmodel

import androidx.lifecycle.MutableLiveData

import api.DesignApi
import app.bridge.AppRepository
import com.braverex.mvvm.BaseViewModel
import app.entity.EntityRegistry
import com.valmeto.metahair.bean.DesignerListBean
import com.valmeto.metahair.bean.HairCutCutBean
import com.valmeto.metahair.bean.HairDressingBean
import com.valmeto.metahair.bean.HaircutCharacterSkuBean
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.ModelResponse
import com.valmeto.metahair.bean.SketchListBean
import com.valmeto.metahair.bean.StartDesignBean
import com.valmeto.metahair.bean.StartDesignBeanNew
import com.valmeto.metahair.bean.StartSketchDesignParams
import com.valmeto.metahair.home.repository.HomeRepository
import com.valmeto.metahair.newhome.bean.HomeBanner
import com.valmeto.metahair.newhome.bean.TemplateCategory

/**
 * View model of the new home page (banner, entry tiles, AI template categories). Each request
 * returns a new MutableLiveData that receives that request's result.
 */
class HairStyleViewModel : CollectionDetailsViewModel() {

    /** The hair style screens' own requests (entities.EntityData). */
    @JvmField
    val registry: EntityRegistry = EntityRegistry.instance

    /** errorLiveData (request id, error) under the name the blind box result screen observes. */
    val resultLiveData: MutableLiveData<Pair<Int, Throwable>> get() = errorLiveData

    /** The hair models of a classify. */
    fun getModelListByClassifyId(classifyId: String): MutableLiveData<ArrayList<ModelResponse.Model>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.Model>>()
        AppRepository.subscribe(registry.api.getModelListByClassifyId(classifyId), DefaultResultListener(liveData))
        return liveData
    }

    /** The stylists of the modeling design screen. */
    fun getDesigners(): MutableLiveData<ArrayList<DesignerListBean>> {
        val liveData = MutableLiveData<ArrayList<DesignerListBean>>()
        AppRepository.subscribe(registry.api.getDesigners(), DefaultResultListener(liveData))
        return liveData
    }

    /** The haircut demands with their characters and details. */
    fun requestCharacters(): MutableLiveData<ArrayList<HairDressingBean>> {
        val liveData = MutableLiveData<ArrayList<HairDressingBean>>()
        AppRepository.subscribe(registry.api.requestCharacters(), DefaultResultListener(liveData))
        return liveData
    }

    /** The detail combinations each demand can be cut with. */
    fun requestCharacterDetails(): MutableLiveData<ArrayList<HaircutCharacterSkuBean>> {
        val liveData = MutableLiveData<ArrayList<HaircutCharacterSkuBean>>()
        AppRepository.subscribe(registry.api.requestCharacterDetails(), DefaultResultListener(liveData))
        return liveData
    }

    /** The detail ids that combine with the chosen ones (ids joined with commas, e.g. "12,40"). */
    fun fetchSkuDetails(ids: String): MutableLiveData<ArrayList<Int>> {
        val liveData = MutableLiveData<ArrayList<Int>>()
        AppRepository.subscribe(registry.api.fetchSkuDetails(ids), DefaultResultListener(liveData))
        return liveData
    }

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

    /** The design service (api.DesignApi): model designs, haircuts, time axis, sketches. */
    val designRepository = AppRepository(DesignApi::class.java)

    /** The design of requestId as it is now (polled while it is designing). */
    fun queryGenerate(requestId: Int): MutableLiveData<StartDesignBeanNew.StartDesignBeanNewResponse> {
        val liveData = MutableLiveData<StartDesignBeanNew.StartDesignBeanNewResponse>()
        designRepository.getData(designRepository.api.queryGenerate(requestId), DefaultResultListener(liveData))
        return liveData
    }

    /** Deletes my design of that id. */
    fun deleteGenerate(id: Int): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        designRepository.getData(designRepository.api.deleteGenerate(mapOf("id" to id)), DefaultResultListener(liveData))
        return liveData
    }

    /** Cuts the hair on the photo by demand and details; errors are tagged 100001. */
    fun hairCuttingFromParams(params: HairCutCutBean.HaircutCutParamsBean): MutableLiveData<HairCutCutBean.HairCutCutResponseBean> {
        val liveData = MutableLiveData<HairCutCutBean.HairCutCutResponseBean>()
        designRepository.getData(designRepository.api.hairCuttingFromParams(params), DefaultResultListener(liveData, 100001))
        return liveData
    }

    /** Designs the photo with a stylist; errors are tagged 100001. */
    fun hairCuttingFromStartDesign(params: StartDesignBean): MutableLiveData<ArrayList<HairCutCutBean.HairCutCutResponseBean>> {
        val liveData = MutableLiveData<ArrayList<HairCutCutBean.HairCutCutResponseBean>>()
        designRepository.getData(designRepository.api.hairCuttingFromStartDesign(params), DefaultResultListener(liveData, 100001))
        return liveData
    }

    /** The refined result of a haircut ({id: hairArtGenerateId}); errors are tagged 100001. */
    fun celebrity(params: Map<String, Any>): MutableLiveData<HairCutCutBean.HairCutCutResponseBean> {
        val liveData = MutableLiveData<HairCutCutBean.HairCutCutResponseBean>()
        designRepository.getData(designRepository.api.celebrity(params), DefaultResultListener(liveData, 100001))
        return liveData
    }

    /** The time axis steps. */
    fun getCoefficientList(): MutableLiveData<ArrayList<ModelResponse.TimeAxis>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.TimeAxis>>()
        designRepository.getData(designRepository.api.getCoefficientList(), DefaultResultListener(liveData))
        return liveData
    }

    /** The image URL of the design after the hair grew; errors are tagged 10001. */
    fun getTimeAxisHairModelResult(params: ModelParams.DesignHairStyleParams): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        designRepository.getData(designRepository.api.getTimeAxisHairModelResult(params), DefaultResultListener(liveData, 10001))
        return liveData
    }

    /** The sketch styles by class. */
    fun getSketchList(): MutableLiveData<ArrayList<SketchListBean>> {
        val liveData = MutableLiveData<ArrayList<SketchListBean>>()
        designRepository.getData(designRepository.api.getSketchList(), DefaultResultListener(liveData))
        return liveData
    }

    /** Starts the sketch of the checked photo; errors are tagged 100001. */
    fun startSketchDesign(params: StartSketchDesignParams): MutableLiveData<ModelResponse.ImageCheckResponse> {
        val liveData = MutableLiveData<ModelResponse.ImageCheckResponse>()
        designRepository.getData(designRepository.api.startSketchDesign(params), DefaultResultListener(liveData, 100001))
        return liveData
    }

    /** The sketch of opName as it is now. */
    fun querySketchResult(opName: String): MutableLiveData<ModelResponse.SketchResultResponse> {
        val liveData = MutableLiveData<ModelResponse.SketchResultResponse>()
        designRepository.getData(designRepository.api.querySketchResult(opName), DefaultResultListener(liveData))
        return liveData
    }

    override fun onCleared() {
        super.onCleared()
        designRepository.onUnsubscribe()
    }
}
