package creation

import androidx.lifecycle.MutableLiveData
import app.bridge2.BaseViewModel
import app.bridge2.ChatCallback
import com.valmeto.metahair.bean.CreationAddBean
import com.valmeto.metahair.bean.CreationByResolutionBean
import com.valmeto.metahair.bean.CreationReadParams
import app.model.singleton.ModelClassSingleton

/**
 * Each method builds a new LiveData per call, so observers of an earlier result never receive this
 * request's value.
 */
class CreationRepository : BaseViewModel<ModelClassSingleton>(ModelClassSingleton) {

    fun queryCreationByResolution(params: CreationByResolutionBean.CreationByResolutionParams): MutableLiveData<CreationByResolutionBean.CreationByResolutionResponse> {
        val resultLiveData = MutableLiveData<CreationByResolutionBean.CreationByResolutionResponse>()
        // The flag passed to loading.j differs by method: true for the two resolution/id queries,
        // false for the others.
        loading.j(true)
        // Every observer here is built with -1, so all five requests share that setting.
        val observer = BaseViewModel.ResultObserver(resultLiveData, -1)
        ChatCallback.subscribe(model.api.createByResolution(params), observer)
        return resultLiveData
    }

    fun addCreation(params: CreationAddBean.CreationAddParams): MutableLiveData<CreationAddBean.CreationResponse> {
        val resultLiveData = MutableLiveData<CreationAddBean.CreationResponse>()
        loading.j(false)
        val observer = BaseViewModel.ResultObserver(resultLiveData, -1)
        ChatCallback.subscribe(model.api.addCreation(params), observer)
        return resultLiveData
    }

    /**
     * The id travels as a one-entry map under the key "id"; the result is exposed as a raw String.
     */
    fun readCreationById(id: Int): MutableLiveData<String> {
        val resultLiveData = MutableLiveData<String>()
        loading.j(true)
        val map = mapOf("id" to id)
        val observer = BaseViewModel.ResultObserver(resultLiveData, -1)
        ChatCallback.subscribe(model.api.readCreationById(map), observer)
        return resultLiveData
    }

    /**
     * Like readCreationById, this yields an unparsed String rather than a response bean.
     */
    fun readCreation(params: CreationReadParams): MutableLiveData<String> {
        val resultLiveData = MutableLiveData<String>()
        loading.j(false)
        val observer = BaseViewModel.ResultObserver(resultLiveData, -1)
        ChatCallback.subscribe(model.api.readCreation(params), observer)
        return resultLiveData
    }

    fun startCreation(params: CreationAddBean.CrationStartParams): MutableLiveData<CreationAddBean.CreationResponse> {
        val resultLiveData = MutableLiveData<CreationAddBean.CreationResponse>()
        loading.j(false)
        val observer = BaseViewModel.ResultObserver(resultLiveData, -1)
        ChatCallback.subscribe(model.api.startCreation(params), observer)
        return resultLiveData
    }
}
