package com.braverex.http.exception

/**
 * A response whose code is not the success code: carries the server's msg and code.
 */
class NetErrorException(msg: String?, val code: String) : Exception(msg) {

    val errorCode: String
        get() = code
}
