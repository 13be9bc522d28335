package app.bridge

import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.BaseRepository
import com.braverex.mvvm.KJResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Repository base of the app.bridge callers: a com.braverex.mvvm.BaseRepository whose service is
 * reached as api, and the static subscribe(single, listener) (getData without a disposable container).
 */
open class AppRepository<T>(tClass: Class<T>) : BaseRepository<T>(tClass) {

    @JvmField
    val api: T = apiService

    companion object {
        /**
         * Runs the request on io and calls listener on the main thread; a response that is not a
         * success becomes NetErrorException(msg, code).
         */
        @JvmStatic
        fun <R> subscribe(single: Single<KJResponse<R>>, listener: ResultListener<R>) {
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccess) {
                        listener.onSuccess(response.data)
                    } else {
                        listener.onError(NetErrorException(response.msg, response.code))
                    }
                }, { t -> listener.onError(t) })
        }

        /** subscribe under the name other callers use. */
        @JvmStatic
        fun <R> request(single: Single<KJResponse<R>>, listener: ResultListener<R>) = subscribe(single, listener)
    }
}
