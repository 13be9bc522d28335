package com.braverex.http.net

import adapter.HairRecommendAdapter

class RxHttpRequestManager {
    companion object {
        /**
         * Built on first access to instance.value; SYNCHRONIZED makes concurrent first callers
         * share one object.
         */
        val instance: Lazy<RxHttpRequestManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RxHttpRequestManager() }
    }

    public var client: HairRecommendAdapter? = null


}
