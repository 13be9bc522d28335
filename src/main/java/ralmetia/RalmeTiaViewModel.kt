/*
 * Each call starts a request through the PrimaryTypeProvider repository's API and hands it to
 * NoLoadingResultListener together with a LiveData that it creates and returns.
 */
package ralmetia

import androidx.lifecycle.MutableLiveData
import app.bridge.BaseViewModel
import app.bridge.AppRepository
import app.providers.secondary.PrimaryTypeProvider
import com.valmeto.metahair.bean.CreationTemplateListBean

/**
 * View model of the magic script's dialogs and label pages: prompt templates and the creation rules.
 */
class RalmeTiaViewModel : BaseViewModel<PrimaryTypeProvider>(PrimaryTypeProvider.INSTANCE) {

    /**
     * Called twice, this makes two requests and two LiveData objects; nothing is cached here.
     */
    fun getCreationTemplateList(): MutableLiveData<ArrayList<CreationTemplateListBean>?> {
        val result = MutableLiveData<ArrayList<CreationTemplateListBean>?>()
        AppRepository.subscribe(repository.api.getCreationTemplateList(), NoLoadingResultListener(result))
        return result
    }

    fun getOperateRestriction(): MutableLiveData<String?> {
        val result = MutableLiveData<String?>()
        AppRepository.subscribe(repository.api.getOperateRestriction(), NoLoadingResultListener(result))
        return result
    }
}
