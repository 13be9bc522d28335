/*
 * AppRepository typed to MagicScriptApi, exposing one INSTANCE built when the class initializes.
 */
package app.providers.secondary

import app.bridge.AppRepository
import api.MagicScriptApi

class PrimaryTypeProvider : AppRepository<MagicScriptApi>(
    MagicScriptApi::class.java
) {
    companion object {
        @JvmField
        val INSTANCE = PrimaryTypeProvider()
    }
}
