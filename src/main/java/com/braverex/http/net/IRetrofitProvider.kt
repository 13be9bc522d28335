/*
 * Contract for building a Retrofit on top of a client provider's OkHttpClient.
 */
package com.braverex.http.net

import retrofit2.Retrofit

interface IRetrofitProvider {
    fun createRetrofit(okHttpClientProvider: IOkHttpClientProvider):Retrofit
}
