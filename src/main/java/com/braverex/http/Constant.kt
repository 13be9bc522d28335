/*
 * Holds the default HTTP timeout and the cache folder name.
 */
package com.braverex.http

object Constant {
    const val DEFAULT_TIMEOUT = 20L

    ///缓存目录的文件夹名字
    const val NETWORK_CASH_PATH = "http_cache"
}
