package service

import mivovia.MivoViaApi
import app.bridge.ChatCallback

class TypedProvider : ChatCallback<MivoViaApi>(MivoViaApi::class.java) {

    companion object {
        /**
         * Single shared provider, created on first access to the companion.
         */
        val instance = TypedProvider()
    }
}
