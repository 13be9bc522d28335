package com.braverex.http.net.intercepter

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's token as the "token" header; with no token (not signed in) the request
 * goes out unchanged.
 */
class TokenInterceptor(private val tokenSupplier: () -> String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenSupplier()
        if (token.isNullOrEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(chain.request().newBuilder().header(HEADER_TOKEN, token).build())
    }

    companion object {
        const val HEADER_TOKEN = "token"
    }
}
