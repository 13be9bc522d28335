/*
 * Each public method starts one request on the api of TypedProvider.instance through
 * AppRepository.subscribe, and returns a fresh MutableLiveData that the listener fills. Nothing is
 * cached, so every call sends a new request, and a caller must observe the LiveData it got back.
 * Several methods only forward to another one under a different name. The methods that set loading
 * to true before subscribing all report through ResultObserver. loadBlessings and
 * queryGenerateVideoResult use NoLoadingResultListener and leave loading alone, while
 * loadVideoList and getLikeTheme use ResultObserver without raising loading.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.bridge.BaseViewModel
import app.bridge.AppRepository
import com.valmeto.metahair.mivovia.bean.GenearteVideo
import com.valmeto.metahair.mivovia.bean.MivoViaListBean
import com.valmeto.metahair.mivovia.bean.MivoViaParamBean
import service.TypedProvider

/**
 * View model of the AI video screens (MivoVia and the festival videos): their choices, starting a video, polling it
 * and the user's videos. Each request returns a new LiveData that receives that request's result.
 */
class AIVideoViewModel : BaseViewModel<TypedProvider>(TypedProvider.instance) {

    /** The params of the AI video screen: 1 styles, 2 the second set. */
    fun getMivoViaParams(paramType: Int): MutableLiveData<ArrayList<MivoViaParamBean>> = loadParams(1, paramType)

    /**
     * loading is set before the request is subscribed, so it is already true when the call starts.
     * Both ints go to the api unchanged; for example, getMivoViaParams(2) becomes loadParams(1,
     * 2).
     */
    fun loadParams(businessType: Int, paramType: Int): MutableLiveData<ArrayList<MivoViaParamBean>> {
        val result = MutableLiveData<ArrayList<MivoViaParamBean>>()
        loading.setValue(true)
        AppRepository.subscribe(repository.api.loadParams(businessType, paramType), ResultObserver(result, -1))
        return result
    }

    fun queryStyles(businessType: Int, paramType: Int): MutableLiveData<ArrayList<MivoViaParamBean>> =
        loadParams(businessType, paramType)

    fun loadBlessings(businessType: Int): MutableLiveData<ArrayList<String>> {
        val result = MutableLiveData<ArrayList<String>>()
        AppRepository.subscribe(repository.api.loadBlessings(businessType), NoLoadingResultListener(result))
        return result
    }

    fun queryBlessings(businessType: Int): MutableLiveData<ArrayList<String>> = loadBlessings(businessType)

    fun submitGenerateVideo(params: GenearteVideo.GenerateParams): MutableLiveData<GenearteVideo.GenearteVideoResponse> {
        val result = MutableLiveData<GenearteVideo.GenearteVideoResponse>()
        loading.setValue(true)
        AppRepository.subscribe(repository.api.submitGenerateVideo(params), ResultObserver(result, -1))
        return result
    }

    /**
     * This differs from submitGenerateVideo only in its params type (GenerateOtheParams rather
     * than GenerateParams) and in the api call. Both raise loading and pass -1 as ResultObserver's
     * second argument.
     */
    fun generate(params: GenearteVideo.GenerateOtheParams): MutableLiveData<GenearteVideo.GenearteVideoResponse> {
        val result = MutableLiveData<GenearteVideo.GenearteVideoResponse>()
        loading.setValue(true)
        AppRepository.subscribe(repository.api.generate(params), ResultObserver(result, -1))
        return result
    }

    fun generateVideo(params: GenearteVideo.GenerateOtheParams) = generate(params)

    /**
     * loading is not touched here, so calling this again and again while a video is pending leaves
     * the loading state as it was. The LiveData's value type is nullable.
     */
    fun queryGenerateVideoResult(id: Int): MutableLiveData<GenearteVideo.GenearteVideoResponse?> {
        val result = MutableLiveData<GenearteVideo.GenearteVideoResponse?>()
        AppRepository.subscribe(repository.api.queryGenerateVideoResult(id), NoLoadingResultListener(result))
        return result
    }

    fun fetchQueryResult(id: Int): MutableLiveData<GenearteVideo.GenearteVideoResponse?> = queryGenerateVideoResult(id)

    fun queryResult(id: Int): MutableLiveData<GenearteVideo.GenearteVideoResponse?> = queryGenerateVideoResult(id)

    /**
     * Unlike the ResultObserver requests above, this one does not set loading first, and neither
     * does getLikeTheme.
     */
    fun loadVideoList(): MutableLiveData<ArrayList<MivoViaListBean>?> {
        val result = MutableLiveData<ArrayList<MivoViaListBean>?>()
        AppRepository.subscribe(repository.api.loadVideoList(), ResultObserver(result, -1))
        return result
    }

    fun getLikeTheme(businessType: Int, type: Int): MutableLiveData<ArrayList<MivoViaParamBean>> {
        val result = MutableLiveData<ArrayList<MivoViaParamBean>>()
        AppRepository.subscribe(repository.api.getLikeTheme(businessType, type), ResultObserver(result, -1))
        return result
    }
}
