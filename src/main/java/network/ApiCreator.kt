package network

import app.bridge.ChatCallback
import com.valmeto.metahair.login.api.LoginApi

/**
 * An object declaration gives one shared instance per process, bound to LoginApi through its
 * class token.
 */
object ApiCreator : ChatCallback<LoginApi>(LoginApi::class.java) {
    @JvmStatic
    fun getInstance(): ApiCreator = this
}
