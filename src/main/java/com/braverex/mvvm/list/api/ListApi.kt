/*
 * Declares Retrofit GET calls for the first and next list pages on a caller-supplied path, each
 * yielding the response data as a generic map.
 */
package com.braverex.mvvm.list.api

import com.braverex.mvvm.KJResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ListApi {

    /**
     * With encoded = true, slashes inside the path are sent unescaped, and params become query
     * string pairs.
     */
    @GET("{path}")
    fun firstPageData(@Path(value = "path", encoded = true) url:String,
                      @QueryMap params: Map<String, Any>): Single<KJResponse<Map<String, Any>>>

    @GET("{path}")
    fun nextPageData(@Path(value = "path", encoded = true) url:String,
                       @QueryMap params: Map<String, Any>): Single<KJResponse<Map<String, Any>>>


}
