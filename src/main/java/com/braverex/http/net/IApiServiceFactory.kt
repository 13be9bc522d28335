/*
 * Contract for producing API service implementations, either freshly created or reused.
 */
package com.braverex.http.net

interface IApiServiceFactory {

    fun <T> createApiService(serviceClass: Class<T>): T

    fun <T> getApiService(serviceClass: Class<T>): T

}
