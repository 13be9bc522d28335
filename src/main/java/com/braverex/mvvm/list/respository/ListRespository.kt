/*
 * Fetches a page through ListApi, turns its "records" entry into a typed list of beanClass and
 * reports the result on the main thread through a ListResultListener. Both public calls share
 * getListData, which subscribes on the io scheduler and adds each subscription to compDisposable.
 */
package com.braverex.mvvm.list.respository

import com.blankj.utilcode.util.GsonUtils
import com.braverex.http.exception.NetErrorException
import com.braverex.mvvm.BaseRepository
import com.braverex.mvvm.KJResponse
import com.braverex.mvvm.list.api.ListApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * description:列表相关的respository
 */
class ListRespository<DATA>(var path:String, var beanClass:Class<DATA>): BaseRepository<ListApi>(ListApi::class.java){

    fun firstPageData(params: Map<String, Any>,resultListener: (ListResultListener<List<DATA>>)){
        getApiService().firstPageData(path,params).getListData(resultListener)

    }

    fun nextPageData(params: Map<String, Any>,resultListener: (ListResultListener<List<DATA>>)){
        getApiService().nextPageData(path,params).getListData(resultListener)
    }

    /**
     * A successful response calls onSuccess with the converted records, then allData with the
     * whole data map as JSON. An unsuccessful one calls onError with its msg and code, and so does
     * any error from the stream.
     */
    private fun Single<KJResponse<Map<String, Any>>>.getListData(resultListener: (ListResultListener<List<DATA>>)) {
        val disposable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            if (response.isSuccess) {
                // When data is null, an empty list is delivered and allData is not called.
                val list = if (response.data != null) response.data!!["records"] as ArrayList<*> else listOf<Any>()
                // Records arrive as untyped maps, so they are written back to JSON and parsed as a
                // list of beanClass.
                resultListener?.onSuccess(GsonUtils.fromJson<List<DATA>>(GsonUtils.toJson(list), GsonUtils.getListType(beanClass)))

                if (response.data != null) {
                    val allData =  GsonUtils.toJson(response.data)
                    resultListener?.allData(allData)
                }
            } else {
                resultListener?.onError(NetErrorException(response.msg, response.code))
            }
        }, { e ->
            resultListener?.onError(e)
        })
        compDisposable.add(disposable)
    }

    interface ListResultListener<T>{
        fun onSuccess(result:T)
        fun onError(e:Throwable)
        fun allData(allData:String)
    }



}
