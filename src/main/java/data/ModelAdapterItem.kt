package data

import app.api.MetaHairApi
import app.bridge.AppRepository

/**
 * The repository of the screens that make no request of their own (the video player, the share posters): the app's
 * main API, one shared instance.
 */
class ModelAdapterItem : AppRepository<MetaHairApi>(MetaHairApi::class.java) {
    companion object {
        @JvmField
        val instance: ModelAdapterItem = ModelAdapterItem()
    }
}
