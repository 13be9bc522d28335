/*
 * Starts paged hair-list requests on ModelRegistry's api and returns a fresh MutableLiveData for
 * each call, which ResultObserver fills once the request finishes. Each call sets the shared
 * loading flag before subscribing, so it must run on the main thread, as LiveData's value setter
 * requires.
 */
package app.hair.repo

import androidx.lifecycle.MutableLiveData
import app.bridge.AppRepository
import app.bridge.BaseViewModel
import app.model.ModelRegistry
import com.valmeto.metahair.bean.ModelResponse

class HairRepository : BaseViewModel<ModelRegistry>(ModelRegistry.instance) {
    fun fetchDesignHairs(pageNum: Int, pageSize: Int, flag: Boolean): MutableLiveData<ArrayList<ModelResponse.GuessLike>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.GuessLike>>()
        loading.value = true
        // guessLike takes flag before pageSize, the reverse of this method's parameter order.
        AppRepository.subscribe(repository.api.guessLike(pageNum, flag, pageSize), ResultObserver(liveData, -1))
        return liveData
    }

    fun fetchRecommendList(pageNum: Int, pageSize: Int): MutableLiveData<ArrayList<ModelResponse.RecommendList>> {
        val liveData = MutableLiveData<ArrayList<ModelResponse.RecommendList>>()
        loading.value = true
        AppRepository.subscribe(repository.api.recommendList(pageNum, pageSize), ResultObserver(liveData, -1))
        return liveData
    }
}
