package network

import app.bridge.AppRepository
import com.valmeto.metahair.login.api.LoginApi

/**
 * An object declaration gives one shared instance per process, bound to LoginApi through its
 * class token.
 */
object ApiCreator : AppRepository<LoginApi>(LoginApi::class.java) {
    @JvmStatic
    fun getInstance(): ApiCreator = this
}
