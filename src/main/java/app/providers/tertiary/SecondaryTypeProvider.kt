/*
 * AppRepository typed to TertiaryApi, exposing one INSTANCE built when the class initializes.
 */
package app.providers.tertiary

import app.bridge.AppRepository
import tertiary.TertiaryApi

class SecondaryTypeProvider : AppRepository<TertiaryApi>(
    TertiaryApi::class.java
) {
    companion object {
        @JvmField
        val INSTANCE = SecondaryTypeProvider()
    }
}
