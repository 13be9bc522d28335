/*
 * Wraps one Retrofit: createApiService makes a new proxy on each call, while getApiService reuses
 * proxies cached by the interface's simple name.
 */
package com.braverex.http.net

import retrofit2.Retrofit

class RetrofitApiServiceFactory(private  val mRetrofit:Retrofit):IApiServiceFactory {
    private val mApiServiceHashMap = LinkedHashMap<String, Any>()
    override fun <T> createApiService(serviceClass: Class<T>): T {
        return mRetrofit.create(serviceClass)
    }

    override fun <T> getApiService(serviceClass: Class<T>): T {
        val key = serviceClass.simpleName
        var apiService: T? = mApiServiceHashMap[key] as T?
        // 缓存中没有或类型不符时重新创建
        if (apiService == null || !serviceClass.isAssignableFrom(apiService.javaClass)) {
            apiService = mRetrofit.create(serviceClass)
            mApiServiceHashMap[key] = apiService!!
        }
        return apiService
    }
}
