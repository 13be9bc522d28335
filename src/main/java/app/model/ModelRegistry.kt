package app.model

import app.bridge2.ChatCallback
import models.ModelData

class ModelRegistry: ChatCallback<ModelData>(ModelData::class.java) {
    companion object {
        @JvmField
        val instance: ModelRegistry = ModelRegistry()
    }
}
