/*
 * A single shared repository typed to MivoViaApi, created once and exposed as the companion's
 * instance.
 */
package service

import mivovia.MivoViaApi
import app.bridge.AppRepository

class TypedProvider : AppRepository<MivoViaApi>(MivoViaApi::class.java) {

    companion object {
        val instance = TypedProvider()
    }
}
