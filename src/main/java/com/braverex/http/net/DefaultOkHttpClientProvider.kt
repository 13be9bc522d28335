package com.braverex.http.net

import com.braverex.http.Constant
import com.braverex.http.net.intercepter.HeaderTimeoutInterceptor
import com.braverex.http.net.intercepter.TokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * OkHttpClient for the API: the user's token on every request, Constant.DEFAULT_TIMEOUT seconds by
 * default and per-call timeouts from the CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT headers.
 * tokenSupplier is read on each request, so a login or logout applies to the next call.
 */
class DefaultOkHttpClientProvider(private val tokenSupplier: () -> String?) : IOkHttpClientProvider {

    private val baseApiUrls = LinkedHashMap<String, String>()

    /** No certificate pinning is configured. */
    override fun createCertificatePinner(): CertificatePinner? = null

    override fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(Constant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Constant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(Constant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor(tokenSupplier))
            .addInterceptor(HeaderTimeoutInterceptor())
        createCertificatePinner()?.let { builder.certificatePinner(it) }
        return builder.build()
    }

    override fun addBaseApiURL(key: String, baseApiUrl: String) {
        baseApiUrls[key] = baseApiUrl
    }

    override fun removeBaseApiURL(key: String) {
        baseApiUrls.remove(key)
    }

    override fun clearBaseApiURL() {
        baseApiUrls.clear()
    }
}
