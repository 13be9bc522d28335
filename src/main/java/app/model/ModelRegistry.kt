package app.model

import app.bridge.ChatCallback
import com.valmeto.metahair.hairstyle.api.HairstyleApi

class ModelRegistry: ChatCallback<HairstyleApi>(HairstyleApi::class.java) {
    companion object {
        @JvmField
        val instance: ModelRegistry = ModelRegistry()
    }
}
