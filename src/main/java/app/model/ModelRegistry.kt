package app.model

import app.bridge2.ChatCallback
import com.valmeto.metahair.hairstyle.api.HairstyleApi as ModelData

class ModelRegistry: ChatCallback<ModelData>(ModelData::class.java) {
    companion object {
        @JvmField
        val instance: ModelRegistry = ModelRegistry()
    }
}
