package viewmodel

import androidx.lifecycle.MutableLiveData

import app.bridge.AppRepository
import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.BaseRepository
import com.braverex.mvvm.BaseViewModel
import com.valmeto.metahair.bean.CreationTextBean
import com.valmeto.metahair.bean.MarketResponse

import creation.api.CreationApi
import repository.ApiRepository

/**
 * View model of a published work's detail screen: the detail, like / unlike, share count, delete,
 * follow / unfollow its author and "same style" (a new creation from the work's prompt). Each
 * request returns a new MutableLiveData that receives its result on success.
 * It has a repository of its own: clearing another screen's view model (the delete confirmation's, as it closes)
 * disposes the pending requests of the repository it holds, which would drop this screen's delete reply.
 */
class MarketDetailViewModel : BaseViewModel<ApiRepository>(ApiRepository()) {

    private val creationRepository = AppRepository(CreationApi::class.java)

    /** (server code, error) of a failed detail request; code 10000: the work was deleted. */
    val verifyResultFlag = MutableLiveData<Pair<Int, Throwable>>()

    fun viewDetail(publishId: Int): MutableLiveData<MarketResponse.CreationPublishDetailBean?> {
        val liveData = MutableLiveData<MarketResponse.CreationPublishDetailBean?>()
        repository.getData(repository.api.viewDetail(publishId),
            object : BaseRepository.ResultListener<MarketResponse.CreationPublishDetailBean?> {
                override fun onSuccess(result: MarketResponse.CreationPublishDetailBean?) {
                    liveData.value = result
                }

                override fun onError(e: Throwable) {
                    val code = (e as? NetErrorException)?.code?.toIntOrNull() ?: -1
                    verifyResultFlag.value = Pair(code, e)
                }
            })
        return liveData
    }

    fun addLikeCollection(publishId: Int, authorId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        repository.getData(
            repository.api.addLikeCollection(mapOf("publishId" to publishId, "authorId" to authorId)),
            DefaultResultListener(liveData)
        )
        return liveData
    }

    fun removeLikeCollection(publishId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        repository.getData(
            repository.api.removeLikeCollection(mapOf("publishId" to publishId)),
            DefaultResultListener(liveData)
        )
        return liveData
    }

    fun addShareCount(publishId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        repository.getData(
            repository.api.addShareCount(mapOf("publishId" to publishId)),
            DefaultResultListener(liveData)
        )
        return liveData
    }

    fun deleteCreation(publishId: Int): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        repository.getData(
            repository.api.deleteCreation(mapOf("publishId" to publishId)),
            DefaultResultListener(liveData)
        )
        return liveData
    }

    /** Follows (follow true) or unfollows the user. */
    fun followOrUnFollowUser(userId: Int, follow: Boolean): MutableLiveData<String> {
        val liveData = MutableLiveData<String>()
        val body = mapOf<String, Any>("followUserId" to userId)
        val request = if (follow) repository.api.addFollow(body) else repository.api.deleteFollow(body)
        repository.getData(request, DefaultResultListener(liveData))
        return liveData
    }

    /** params: {id: publishId, creationModelId?, opName?}; the result is the new creation. */
    fun getCopySameStyleCreationText(params: Map<String, Any?>): MutableLiveData<CreationTextBean.CreationTextResponse> {
        val liveData = MutableLiveData<CreationTextBean.CreationTextResponse>()
        loadingLiveData.value = true
        creationRepository.getData(
            creationRepository.api.getCopySameStyleCreationText(params),
            DefaultResultListener(liveData)
        )
        return liveData
    }
}
