/*
 * Turns the creation endpoints of model.api into LiveData results for the UI. Each method creates
 * a fresh MutableLiveData, may write the shared loading flag, passes the request and a listener to
 * AppRepository.subscribe, and returns the LiveData at once. The value therefore arrives later,
 * and a caller must observe the returned object to get it. Since every call builds a new LiveData,
 * observers of an earlier call never see the result of a later one. Most methods pass
 * ResultObserver; the unread-count and state queries pass NoLoadingResultListener, and
 * requestCreationStyle builds its own listener that wraps both success and failure in a
 * StyleResult.
 */
package creation

import androidx.lifecycle.MutableLiveData
import app.bridge.BaseViewModel
import app.bridge.AppRepository
import com.valmeto.metahair.bean.CreationAddBean
import com.valmeto.metahair.bean.CreationByResolutionBean
import com.valmeto.metahair.bean.CreationReadParams
import app.model.singleton.ModelClassSingleton
import com.braverex.mvvm.BaseRepository
import com.valmeto.metahair.bean.AICreationListBean
import com.valmeto.metahair.bean.CreationAgainBean
import com.valmeto.metahair.bean.CreationQuantityBean
import com.valmeto.metahair.bean.CreationStyleBean
import com.valmeto.metahair.bean.CreationUploadListBean

/**
 * Extends BaseViewModel with ModelClassSingleton as both its type argument and its constructor
 * argument. That base is where model, whose api builds each request, and the loading flag written
 * by the methods below come from.
 */
class CreationRepository : BaseViewModel<ModelClassSingleton>(ModelClassSingleton) {

    fun queryCreationByResolution(params: CreationByResolutionBean.CreationByResolutionParams): MutableLiveData<CreationByResolutionBean.CreationByResolutionResponse> {
        val resultLiveData = MutableLiveData<CreationByResolutionBean.CreationByResolutionResponse>()
        // The flag is raised before subscribing, so it is already set when the request starts. The
        // empty LiveData is returned immediately, and the response is delivered into it later
        // through ResultObserver.
        loading.setValue(true)
        val observer = ResultObserver(resultLiveData, -1)
        AppRepository.subscribe(model.api.createByResolution(params), observer)
        return resultLiveData
    }

    fun addCreation(params: CreationAddBean.CreationAddParams): MutableLiveData<CreationAddBean.CreationResponse> {
        val resultLiveData = MutableLiveData<CreationAddBean.CreationResponse>()
        // Unlike queryCreationByResolution, this writes false to loading before the request;
        // readCreation and startCreation do the same.
        loading.setValue(false)
        val observer = ResultObserver(resultLiveData, -1)
        AppRepository.subscribe(model.api.addCreation(params), observer)
        return resultLiveData
    }

    /**
     * Deletes the creation. The id travels as a one-entry map under the key "id"; the result is
     * exposed as a raw String.
     */
    fun deleteCreationById(id: Int): MutableLiveData<String> {
        val resultLiveData = MutableLiveData<String>()
        loading.setValue(true)
        val map = mapOf("id" to id)
        val observer = ResultObserver(resultLiveData, -1)
        AppRepository.subscribe(model.api.deleteCreation(map), observer)
        return resultLiveData
    }

    /**
     * Like deleteCreationById, this yields an unparsed String rather than a response bean.
     */
    fun readCreation(params: CreationReadParams): MutableLiveData<String> {
        val resultLiveData = MutableLiveData<String>()
        loading.setValue(false)
        val observer = ResultObserver(resultLiveData, -1)
        AppRepository.subscribe(model.api.markCreationRead(params), observer)
        return resultLiveData
    }

    fun startCreation(params: CreationAddBean.CrationStartParams): MutableLiveData<CreationAddBean.CreationResponse> {
        val resultLiveData = MutableLiveData<CreationAddBean.CreationResponse>()
        loading.setValue(false)
        val observer = ResultObserver(resultLiveData, -1)
        AppRepository.subscribe(model.api.startCreation(params), observer)
        return resultLiveData
    }

    /** The choices of how many pictures to make. */
    fun queryCreationQuantities(): MutableLiveData<ArrayList<CreationQuantityBean>> {
        val resultLiveData = MutableLiveData<ArrayList<CreationQuantityBean>>()
        loading.setValue(true)
        AppRepository.subscribe(model.api.getCreationQuantities(), ResultObserver(resultLiveData, -1))
        return resultLiveData
    }

    /** How many finished creations of the type (1 photo sets, 2 magic script) are still unseen. */
    fun getRedTip(creationType: Int): MutableLiveData<Int> {
        val resultLiveData = MutableLiveData<Int>()
        // This method does not write loading and passes NoLoadingResultListener instead of
        // ResultObserver, so repeated unread-count queries leave the shared loading flag untouched
        // here; getCreationState is built the same way.
        AppRepository.subscribe(model.api.getNotReadCount(creationType), NoLoadingResultListener(resultLiveData))
        return resultLiveData
    }

    /** The creation as it stands now (polled while it is being made). */
    fun getCreationState(id: String): MutableLiveData<CreationAddBean.CreationResponse> {
        val resultLiveData = MutableLiveData<CreationAddBean.CreationResponse>()
        AppRepository.subscribe(model.api.getCreationDetail(id, id), NoLoadingResultListener(resultLiveData))
        return resultLiveData
    }

    /** The photos already uploaded to the creation. */
    fun getUploadList(creationId: Int): MutableLiveData<ArrayList<CreationUploadListBean>> {
        val resultLiveData = MutableLiveData<ArrayList<CreationUploadListBean>>()
        loading.setValue(true)
        AppRepository.subscribe(model.api.getUploadList(creationId), ResultObserver(resultLiveData, -1))
        return resultLiveData
    }

    /** A new creation from the photos of an earlier one. */
    fun createAgain(params: CreationAgainBean.CreationAgainParams): MutableLiveData<CreationAgainBean.CreationAgainResponse> {
        val resultLiveData = MutableLiveData<CreationAgainBean.CreationAgainResponse>()
        loading.setValue(true)
        AppRepository.subscribe(model.api.createAgain(params), ResultObserver(resultLiveData, -1))
        return resultLiveData
    }

    /** Whether the personal model the creation used may still be used (model/check-model-expire). */
    fun checkModelExpireW2(opName: String): MutableLiveData<String> {
        val resultLiveData = MutableLiveData<String>()
        loading.setValue(true)
        // The operation name is sent as a one-entry map under the key "opName", and the reply is
        // exposed as a raw String.
        AppRepository.subscribe(model.api.getModelExpire(mapOf("opName" to opName)), ResultObserver(resultLiveData, -1))
        return resultLiveData
    }

    /** The style classes of a sex, or the message of the failure. */
    class StyleResult(val data: List<CreationStyleBean>, private val error: String?) {
        /**
         * Success depends only on error being null, so data may be empty on success too: a sex
         * with no styles gives an empty list with isSuccess true.
         */
        fun isSuccess(): Boolean = error == null

        fun getError(): String? = error
    }

    /**
     * Uses its own listener rather than ResultObserver, so both outcomes reach the caller as a
     * StyleResult value. Both branches lower loading before publishing that value.
     */
    fun requestCreationStyle(sex: Int): MutableLiveData<StyleResult> {
        val resultLiveData = MutableLiveData<StyleResult>()
        loading.setValue(true)
        AppRepository.subscribe(model.api.getCreationStyles(sex), object : BaseRepository.ResultListener<ArrayList<CreationStyleBean>> {
            override fun onSuccess(result: ArrayList<CreationStyleBean>) {
                loading.setValue(false)
                resultLiveData.value = StyleResult(result, null)
            }

            override fun onError(e: Throwable) {
                loading.setValue(false)
                // e.message may be null, in which case toString() is used instead. The result is
                // never null, so isSuccess is false for every failure. For example, a Throwable
                // with no message yields just its class name, such as "java.io.IOException".
                resultLiveData.value = StyleResult(emptyList(), e.message ?: e.toString())
            }
        })
        return resultLiveData
    }

    /** The user's AI photo sets (creationType 1), newest first. */
    fun getAIHairCreationList(isFirstPage: Boolean): MutableLiveData<ArrayList<AICreationListBean>> {
        val resultLiveData = MutableLiveData<ArrayList<AICreationListBean>>()
        // Unlike most methods here, this one leaves loading unchanged before the request.
        AppRepository.subscribe(model.api.getCreationList(), ResultObserver(resultLiveData, -1))
        return resultLiveData
    }
}
