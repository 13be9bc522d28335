/*
 * A view model whose requests each create a new MutableLiveData and subscribe an API call to it
 * through AppRepository. The observer wraps that LiveData, and the method returns it at once.
 * Callers observe the returned object, and repeated calls start separate requests with separate
 * results.
 */
package provider

import androidx.lifecycle.MutableLiveData
import app.bridge.BaseViewModel
import app.bridge.AppRepository
import com.valmeto.metahair.bean.CreationModelPersonalBean
import com.valmeto.metahair.bean.CreationTextBean
import keys.ProviderKeys

class DefaultProvider : BaseViewModel<ProviderKeys>(ProviderKeys.instance) {

    /** The user's magic-script creations (creationType 2), newest first. */
    fun requestRalmeTiaList(): MutableLiveData<java.util.ArrayList<CreationTextBean.CreationTextResponse>?> {
        val result = MutableLiveData<java.util.ArrayList<CreationTextBean.CreationTextResponse>?>()
        AppRepository.subscribe(repository.api.fetchCreationList(2), ResultObserver(result, -1))
        return result
    }

    /** How many finished creations of the type are unseen. */
    fun getNotReadCount(creationType: Int): MutableLiveData<Int> {
        val result = MutableLiveData<Int>()
        // This call uses NoLoadingResultListener rather than ResultObserver. Unlike the edit and
        // delete calls, it sets no loading flag first.
        AppRepository.subscribe(repository.api.fetchNotReadCount(creationType), NoLoadingResultListener(result))
        return result
    }

    /** A page of the user's personal models. */
    fun getPersonalModels(page: Int, size: Int): MutableLiveData<CreationModelPersonalBean> {
        val result = MutableLiveData<CreationModelPersonalBean>()
        AppRepository.subscribe(repository.api.fetchPersonalModelPage(page, size), ResultObserver(result, -1))
        return result
    }

    /** Renames a personal model. */
    fun modifyModuleName(modelId: Int, modelName: String): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        // The flag is raised before subscribing, so the loading state is on before the request
        // starts.
        loading.setValue(true)
        // The request body is sent as a map keyed by id and modelName.
        AppRepository.subscribe(repository.api.editModel(mutableMapOf("id" to modelId, "modelName" to modelName)), ResultObserver(result, -1))
        return result
    }

    /** Deletes a personal model. */
    fun deleteModel(modelId: Int): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        loading.setValue(true)
        // The body carries only the id key.
        AppRepository.subscribe(repository.api.deleteModel(mutableMapOf("id" to modelId)), ResultObserver(result, -1))
        return result
    }
}
