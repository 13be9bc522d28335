package com.braverex.http.net

class RxHttpRequestManager {
    companion object {
        /**
         * Built on first access to instance.value; SYNCHRONIZED makes concurrent first callers
         * share one object.
         */
        @get:JvmName("instanceLazy")
        val instance: Lazy<RxHttpRequestManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RxHttpRequestManager() }

        @JvmStatic
        fun getInstance(): RxHttpRequestManager = instance.value
    }

    public var client: IApiServiceFactory? = null

    /**
     * Builds the Retrofit service factory for baseUrl on the provider's OkHttpClient; call once at start.
     */
    fun init(baseUrl: String, okHttpClientProvider: IOkHttpClientProvider) {
        client = RetrofitApiServiceFactory(DefaultRetrofitProvider(baseUrl).createRetrofit(okHttpClientProvider))
    }

    fun <T> getApiService(serviceClass: Class<T>): T = client!!.getApiService(serviceClass)

}
