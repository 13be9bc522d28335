package app.providers.secondary

import app.bridge.ChatCallback
import api.MagicScriptApi

/**
 * The class token is passed because generic type arguments are erased at runtime.
 */
class PrimaryTypeProvider : ChatCallback<MagicScriptApi>(
    MagicScriptApi::class.java
) {
    companion object {
        /**
         * JvmField exposes INSTANCE to Java as a plain static field.
         */
        @JvmField
        val INSTANCE = PrimaryTypeProvider()
    }
}
