package viewmodel

import androidx.lifecycle.MutableLiveData

import com.braverex.mvvm.BaseRepository
import com.braverex.mvvm.BaseViewModel
import com.valmeto.metahair.bean.MarketResponse

import repository.ApiRepository

/**
 * View model of the market ("Gallery"): the recommended works and the works of followed users.
 * Each request returns a new MutableLiveData that receives one Result: Y with the data t, or N with
 * the error.
 */
class MarketViewModel : BaseViewModel<ApiRepository>(ApiRepository.instance) {

    /** Changes of the listed works made elsewhere; no request of this view model posts to it. */
    val lvUpdate = MutableLiveData<Result<Any>>()

    /** A page of recommended works, without the works whose ids are in publishIds. */
    fun marketRecommendList(
        page: Int,
        size: Int,
        publishIds: List<Int>
    ): MutableLiveData<Result<MarketResponse.Recommend>> {
        val liveData = MutableLiveData<Result<MarketResponse.Recommend>>()
        repository.getData(
            repository.api.marketRecommendList(page, size, publishIds.joinToString(",")),
            ResultListener(liveData)
        )
        return liveData
    }

    /** A page of the works of the users the logged-in user follows. */
    fun marketList(page: Int, size: Int): MutableLiveData<Result<MarketResponse.Recommend>> {
        val liveData = MutableLiveData<Result<MarketResponse.Recommend>>()
        repository.getData(repository.api.marketList(page, size), ResultListener(liveData))
        return liveData
    }

    /** Hands the request's data (Y) or its error (N) to liveData. */
    private class ResultListener<T>(val liveData: MutableLiveData<Result<T>>) :
        BaseRepository.ResultListener<T> {
        override fun onSuccess(result: T) {
            liveData.value = Result.Y(result)
        }

        override fun onError(e: Throwable) {
            liveData.value = Result.N(e)
        }
    }

    /**
     * The outcome of one request: onY runs its block on a success (the data is t), onN on a
     * failure (the error is e); both return this result, so they chain.
     */
    sealed class Result<T> {
        class Y<T>(val t: T) : Result<T>()

        class N<T>(val e: Throwable) : Result<T>()

        fun onY(block: Y<T>.() -> Unit): Result<T> {
            if (this is Y) block(this)
            return this
        }

        fun onN(block: N<T>.() -> Unit): Result<T> {
            if (this is N) block(this)
            return this
        }
    }
}
