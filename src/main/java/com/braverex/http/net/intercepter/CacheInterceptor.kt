/*
 * OkHttp interceptor that reads only from the cache when the device is offline. When online, it
 * rewrites each response's headers so the response is stored but counts as stale at once.
 */
package com.braverex.http.net.intercepter

import android.content.Context
import com.braverex.http.util.NetWorkUtil
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Offline, maxStale lets an entry up to 30 days past expiry be served. With onlyIfCached
        // and no usable entry, OkHttp answers 504 instead of using the network.
        if (!NetWorkUtil.isNetworkConnected(context)) {
            request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
            // 无网络时只读缓存,缓存最长可用30天
            return chain.proceed(
                request.newBuilder()
                    .cacheControl(
                        CacheControl.Builder()
                            .onlyIfCached()
                            .maxAge(0, TimeUnit.SECONDS)
                            .maxStale(30, TimeUnit.DAYS)
                            .build()
                    )
                    .build()
            )
        }
        val response = chain.proceed(request)
        val maxAge = 0
        // 有网络时 设置缓存超时时间0个小时
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Content-Type", "application/json;charset=UTF-8")
            .header("Cache-Control", "public, max-age=$maxAge")
            .build()
    }
}
