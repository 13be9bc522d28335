/*
 * ViewModel base that owns a repository and exposes a loading flag and an error LiveData, with
 * alias properties returning those same objects. Its inner listener classes are meant to be passed
 * to repository getData calls and turn outcomes into LiveData updates. The default listener clears
 * loading and posts either the result or a (request id, error) pair, while the no-loading listener
 * posts only successes. onCleared clears the repository's subscriptions when the ViewModel goes
 * away.
 */
package com.braverex.mvvm

import android.text.TextUtils
import android.view.Gravity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils

abstract class BaseViewModel<T : BaseRepository<*>> constructor(@JvmField var repository: T) : ViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Pair<Int, Throwable>>()

    // Other names callers use for loadingLiveData and repository (app.bridge.BaseViewModel is this class).
    val loadingChange: MutableLiveData<Boolean> get() = loadingLiveData
    @JvmField val loading: MutableLiveData<Boolean> = loadingLiveData
    @JvmField val showLoading: MutableLiveData<Boolean> = loadingLiveData
    val requestFlag: MutableLiveData<Boolean> get() = loadingLiveData
    // The name several screens use for errorLiveData.
    val result: MutableLiveData<Pair<Int, Throwable>> get() = errorLiveData
    val source: T get() = repository
    val model: T get() = repository

    override fun onCleared() {
        super.onCleared()
        repository.onUnsubscribe()
    }

    open inner class DefaultResultListener<T>(
        var liveData: MutableLiveData<T>,
        val whichRequest: Int = -1
    ) : BaseRepository.ResultListener<T> {
        override fun onSuccess(result: T) {
            // Assigning value directly requires the main thread, which getData's observeOn
            // guarantees.
            loadingLiveData.value = false
            liveData.value = result
        }

        override fun onError(e: Throwable) {
            loadingLiveData.value = false
            // The first element lets one shared error observer tell which request failed, for
            // example 3 for a caller that passed whichRequest 3.
            errorLiveData.value = Pair(whichRequest, e)
            // Only the default request id shows the error as a toast
            if (!TextUtils.isEmpty(e.message) && whichRequest == -1) {
                // With whichRequest 3 the error is still posted above but no toast appears; a null
                // or empty message also shows none.
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                    .show(e.message)
            }
        }

    }

    /** DefaultResultListener under the name the app.bridge callers use. */
    inner class ResultObserver<T>(liveData: MutableLiveData<T>, whichRequest: Int = -1) :
        DefaultResultListener<T>(liveData, whichRequest)

    /** DefaultResultListener under the name PraiseToggleListener uses. */
    inner class ApiCallback<T>(liveData: MutableLiveData<T>, whichRequest: Int = -1) :
        DefaultResultListener<T>(liveData, whichRequest)

    /** DefaultResultListener under the name MineVM uses. */
    inner class RequestCallback<T>(liveData: MutableLiveData<T>, whichRequest: Int = -1) :
        DefaultResultListener<T>(liveData, whichRequest)

    /**
     * Leaves loadingLiveData untouched on both paths, so it fits requests that never set loading
     * to true.
     */
    inner class NoLoadingResultListener<T>(var liveData: MutableLiveData<T>) :
        BaseRepository.ResultListener<T> {
        override fun onSuccess(result: T) {
            liveData.value = result
        }

        /**
         * Failures are dropped here: neither errorLiveData nor loading changes and no toast shows.
         */
        override fun onError(e: Throwable) {}
    }
}
