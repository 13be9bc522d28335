/*
 * Contract for building an OkHttpClient, with optional certificate pinning and a keyed set of base
 * API URLs.
 */
package com.braverex.http.net

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

interface IOkHttpClientProvider {

    fun createCertificatePinner():CertificatePinner?

    fun createOkHttpClient(): OkHttpClient

    fun addBaseApiURL(key: String, baseApiUrl: String)

    fun removeBaseApiURL(key: String)

    fun clearBaseApiURL()
}
