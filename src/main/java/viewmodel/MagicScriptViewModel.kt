/*
 * Each request method sends one call from the api of PrimaryTypeProvider.INSTANCE through
 * AppRepository.subscribe and returns a new LiveData for its result, so repeated calls send
 * repeated requests. getAIModel, createText, regenerate, itemPush and delete raise loading first
 * and report through ResultObserver. getAiGenerateConfig, getResolutionList, getDetail, read and
 * share use NoLoadingResultListener and leave loading as it is. modelData is the one piece of
 * state that is shared across calls: it fetches the models itself when it gains an observer while
 * it is empty, and every getAIModel reply is copied into it.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import app.bridge.BaseViewModel
import app.bridge.AppRepository
import app.providers.secondary.PrimaryTypeProvider
import com.valmeto.metahair.bean.AIModelBean
import com.valmeto.metahair.bean.CreationDetailBean
import com.valmeto.metahair.bean.CreationPublist
import com.valmeto.metahair.bean.CreationReadParams
import com.valmeto.metahair.bean.CreationResolutionListBean
import com.valmeto.metahair.bean.CreationTextBean

/**
 * View model of the magic script (text-to-image) screens. Each request returns a new LiveData that receives that
 * request's result.
 */
class MagicScriptViewModel : BaseViewModel<PrimaryTypeProvider>(PrimaryTypeProvider.INSTANCE) {

    /** The models the user may make with (getAIModel's result); the first observer that finds none loads them. */
    val modelData: MutableLiveData<AIModelBean?> = object : MutableLiveData<AIModelBean?>() {
        // onActive runs when modelData goes from no active observers to one. A null value then
        // calls getAIModel, so a screen only needs to observe modelData. A null reply leaves it
        // null, so the next activation asks again.
        override fun onActive() {
            if (value == null) getAIModel()
        }
    }

    /** loading under the name the free mode uses. */
    val loadingState: MutableLiveData<Boolean> get() = loading

    /** ResultObserver under the name the free mode uses. */
    inner class ResponseObserver<T>(liveData: MutableLiveData<T>, whichRequest: Int = -1) :
        DefaultResultListener<T>(liveData, whichRequest)

    /**
     * This and getResolutionList produce the same result type from different api calls. type
     * reaches the api unchanged, and neither call shows loading.
     */
    fun getAiGenerateConfig(type: Int): MutableLiveData<ArrayList<CreationResolutionListBean>?> {
        val result = MutableLiveData<ArrayList<CreationResolutionListBean>?>()
        AppRepository.subscribe(repository.api.getAiGenerateConfig(type), NoLoadingResultListener(result))
        return result
    }

    fun getResolutionList(type: Int): MutableLiveData<ArrayList<CreationResolutionListBean>?> {
        val result = MutableLiveData<ArrayList<CreationResolutionListBean>?>()
        AppRepository.subscribe(repository.api.getResolutionList(type), NoLoadingResultListener(result))
        return result
    }

    fun getAIModel(): MutableLiveData<AIModelBean?> {
        val result = MutableLiveData<AIModelBean?>()
        loading.setValue(true)
        AppRepository.subscribe(repository.api.getAIModel(), ResultObserver(result, -1))
        // observeForever is not tied to a lifecycle, so every value this request posts is copied
        // into modelData whether or not the caller observes result. A screen that calls getAIModel
        // directly therefore also refreshes modelData.
        result.observeForever { modelData.value = it }
        return result
    }

    fun createText(params: CreationTextBean.CreationTextBeanParams): MutableLiveData<CreationTextBean.CreationTextResponse> {
        val result = MutableLiveData<CreationTextBean.CreationTextResponse>()
        loading.setValue(true)
        AppRepository.subscribe(repository.api.createText(params), ResultObserver(result, -1))
        return result
    }

    /** The simple mode's creation: the same request as createText. */
    fun create(params: CreationTextBean.CreationTextBeanParams): MutableLiveData<CreationTextBean.CreationTextResponse> =
        createText(params)

    /**
     * Both ids reach the api as given. This is the only ResultObserver request in this class that
     * does not set loading first.
     */
    fun getById(pathId: String, queryId: String): MutableLiveData<CreationTextBean.CreationTextResponse?> {
        val result = MutableLiveData<CreationTextBean.CreationTextResponse?>()
        AppRepository.subscribe(repository.api.getById(pathId, queryId), ResultObserver(result, -1))
        return result
    }

    fun getDetail(creationId: Int): MutableLiveData<ArrayList<CreationDetailBean>?> {
        val result = MutableLiveData<ArrayList<CreationDetailBean>?>()
        AppRepository.subscribe(repository.api.getDetail(creationId), NoLoadingResultListener(result))
        return result
    }

    fun read(params: CreationReadParams): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        AppRepository.subscribe(repository.api.read(params), NoLoadingResultListener(result))
        return result
    }

    /** Another picture with the same parameters. */
    fun reMake(creationId: Int): MutableLiveData<CreationTextBean.CreationTextResponse?> = regenerate(creationId)

    /** The failed creation made again. */
    fun regenerate(creationId: Int): MutableLiveData<CreationTextBean.CreationTextResponse?> {
        val result = MutableLiveData<CreationTextBean.CreationTextResponse?>()
        loading.setValue(true)
        // The creation id is sent as the body map {"id": creationId}. reMake also ends up here, so
        // it raises loading too.
        AppRepository.subscribe(repository.api.regenerate(mapOf("id" to creationId)), ResultObserver(result, -1))
        return result
    }

    fun itemPush(params: CreationPublist.PublishSaveParams): MutableLiveData<CreationPublist.PublishSaveResponse?> {
        val result = MutableLiveData<CreationPublist.PublishSaveResponse?>()
        loading.setValue(true)
        AppRepository.subscribe(repository.api.itemPush(params), ResultObserver(result, -1))
        return result
    }

    fun delete(detailId: Int): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        loading.setValue(true)
        // The detail id goes out under the key "id", the same key that regenerate and share use
        // for a creation id.
        AppRepository.subscribe(repository.api.delete(mapOf("id" to detailId)), ResultObserver(result, -1))
        return result
    }

    /**
     * share returns a String result through NoLoadingResultListener, so sharing shows no loading.
     */
    fun share(creationId: Int): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        AppRepository.subscribe(repository.api.share(mapOf("id" to creationId)), NoLoadingResultListener(result))
        return result
    }
}
