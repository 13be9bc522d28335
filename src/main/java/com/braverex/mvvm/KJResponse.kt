package com.braverex.mvvm

/**
 * Response envelope of every API call: {"code": ..., "msg": ..., "data": ...}.
 * The code may come as a JSON number or a string (callers compare it with "7001" and 7001); Gson reads
 * either into the String field.
 */
class KJResponse<T>(val code: String, val msg: String?, val data: T) {

    companion object {
        /** The one code the server sends for a successful call. */
        const val SUCCESS_CODE = "200"
    }

    val isSuccess: Boolean
        get() = code == SUCCESS_CODE
}
