package square

import androidx.lifecycle.MutableLiveData
import app.bridge.BaseViewModel
import app.bridge.AppRepository
import com.valmeto.metahair.square.bean.SquareBean
import service.TypedProvider

/**
 * View model of the AI-video showcase (SquareFragment): the showcase's video cases. Each request returns a new
 * LiveData that receives that request's list.
 */
class SquareViewModel : BaseViewModel<TypedProvider>(TypedProvider.instance) {

    /** The cases, the whole list each time; a pull-to-refresh (isLoadMore) shows no loading dialog. */
    fun fetchVideoList(isLoadMore: Boolean): MutableLiveData<List<SquareBean>> {
        val result = MutableLiveData<List<SquareBean>>()
        if (!isLoadMore) loading.setValue(true)
        AppRepository.subscribe(repository.api.fetchVideoList(), ResultObserver(result, -1))
        return result
    }
}
