package network

import app.bridge2.ChatCallback
import com.valmeto.metahair.login.api.LoginApi as ApiService

/**
 * An object declaration gives one shared instance per process, bound to ApiService through its
 * class token.
 */
object ApiCreator : ChatCallback<ApiService>(ApiService::class.java) {
    @JvmStatic
    fun getInstance(): ApiCreator = this
}
