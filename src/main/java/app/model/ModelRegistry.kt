/*
 * Holds one shared AppRepository for HairstyleApi, exposed to Java as the static field instance.
 */
package app.model

import app.bridge.AppRepository
import com.valmeto.metahair.hairstyle.api.HairstyleApi

class ModelRegistry: AppRepository<HairstyleApi>(HairstyleApi::class.java) {
    companion object {
        @JvmField
        val instance: ModelRegistry = ModelRegistry()
    }
}
