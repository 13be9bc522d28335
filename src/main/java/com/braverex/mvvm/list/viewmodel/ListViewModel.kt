/*
 * Holds the paging state for a list screen. firstPageData resets to page 1 and nextPageData
 * advances by one, and each returns a fresh LiveData that a DefaultListResultListener fills. The
 * listener also publishes loading, state codes and the raw data JSON through shared LiveData, and
 * steps the page back when a later page fails.
 */
package com.braverex.mvvm.list.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.braverex.mvvm.list.respository.ListRespository

open class ListViewModel<DATA>(path:String, var beanClass:Class<DATA>): ViewModel(){

    companion object {
        const val STATE_SUCCESS = 1
        const val STATE_ERROR_FIRST_PAGE = 2
        const val STATE_ERROR_NEXT_PAGE = 3
        const val STATE_NOMORE_DATA = 4
    }

    var repository = ListRespository<DATA>(path,beanClass)

    val loadingLiveData = MutableLiveData<Boolean>()

    val stateLiveData = MutableLiveData<Int>()

    val allDataLiveData = MutableLiveData<String>()

    private val FIRST_PAGE = 1

    private var curPage = 1

    /**
     * A page with fewer items than SIZE is treated as the last page.
     */
    var SIZE = 10


    fun firstPageData(params: MutableMap<String, Any>,pullRefresh:Boolean) : MutableLiveData<List<DATA>>{
        val data = MutableLiveData<List<DATA>>()

        //下拉刷新时，不需要显示loading
        loadingLiveData.value = !pullRefresh
        curPage = FIRST_PAGE
        // This writes the page number into the caller's map, so that map is changed.
        params["page"] = curPage
        // The cast only moves the listener's nullable list type to the repository's parameter
        // type.
        repository.firstPageData(params,DefaultListResultListener(data) as ListRespository.ListResultListener<List<DATA>>)
        return data
    }

    fun nextPageData(params: MutableMap<String, Any>): MutableLiveData<List<DATA>>{
        val data = MutableLiveData<List<DATA>>()

        // The page is advanced before the request; onError undoes this, so a retry asks for the
        // same page.
        curPage++
        params["page"] = curPage
        repository.nextPageData(params,DefaultListResultListener(data) as ListRespository.ListResultListener<List<DATA>>)
        return data
    }



    inner class DefaultListResultListener<T>(var liveData:MutableLiveData<List<T>>) : ListRespository.ListResultListener<List<T>?>{
        override fun onSuccess(result: List<T>?) {
            liveData.value = result
            loadingLiveData.value = false
            stateLiveData.value = STATE_SUCCESS

            // With SIZE 10, a page of 7 items posts STATE_SUCCESS and then STATE_NOMORE_DATA.
            if(result?.size!! < SIZE){
                stateLiveData.value = STATE_NOMORE_DATA
            }
        }
        override fun onError(e: Throwable) {
            loadingLiveData.value = false
            // curPage equals FIRST_PAGE here only for a firstPageData request, which tells which load failed.
            stateLiveData.value =  if(curPage == FIRST_PAGE) STATE_ERROR_FIRST_PAGE else STATE_ERROR_NEXT_PAGE
            if(curPage > FIRST_PAGE) curPage--
        }
        override fun allData(allData: String) {
            allDataLiveData.value = allData
        }
    }

    override fun onCleared() {
        super.onCleared()
        repository.onUnsubscribe()
    }
}
