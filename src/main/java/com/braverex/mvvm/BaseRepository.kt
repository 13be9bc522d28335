/*
 * Wraps a service object obtained from RxHttpRequestManager and runs Single requests, handing each
 * outcome to a ResultListener. getData subscribes on the io scheduler, delivers on the Android
 * main thread, and turns a KJResponse into either its data or a NetErrorException. Every
 * subscription goes into one shared CompositeDisposable, which onUnsubscribe clears.
 */
package com.braverex.mvvm

import com.braverex.http.exception.NetErrorException
import com.braverex.http.net.RxHttpRequestManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class BaseRepository<T> constructor(tClass: Class<T>) {
    protected val compDisposable = CompositeDisposable()
    @get:JvmName("apiServiceValue")
    protected var apiService: T

    protected fun getApiService(): T = apiService

    init {
        apiService = RxHttpRequestManager.getInstance().getApiService(tClass)
    }

    interface ResultListener<in T> {
        fun onSuccess(result: T)
        fun onError(e: Throwable)
    }

    fun onUnsubscribe() {
        // clear disposes the pending requests so their listeners get no further calls, yet keeps
        // the container usable for later getData calls.
        compDisposable.clear()
    }

    fun <T> getData(singleObservable: Single<KJResponse<T>>, resultListener: ResultListener<T>) {
        compDisposable.add(
            singleObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        resultListener.onSuccess(response.data)
                    } else {
                        // A response whose isSuccess is false never reaches onSuccess; its msg and
                        // code travel in the exception instead.
                        resultListener.onError(NetErrorException(response.msg, response.code))
                    }
                }, { t ->
                    resultListener.onError(t)
                })
        )
    }
}
