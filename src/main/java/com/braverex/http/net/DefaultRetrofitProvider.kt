/*
 * Builds a Retrofit that parses bodies with Gson, returns RxJava 2 types, and sends its calls
 * through the OkHttpClient that the given provider creates.
 */
package com.braverex.http.net

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DefaultRetrofitProvider(private val mBaseURL:String) :IRetrofitProvider{
    override fun createRetrofit(okHttpClientProvider: IOkHttpClientProvider): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())//设置数据解析器
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加rx转换器
            .baseUrl(mBaseURL)
            .client(okHttpClientProvider.createOkHttpClient())
            .build()
    }

}
