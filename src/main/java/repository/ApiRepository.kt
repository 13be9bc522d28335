package repository

import app.api.MetaHairApi
import app.bridge.AppRepository

/**
 * The repository of the app's main API (MetaHairApi: account, profile, collections, energy, ...).
 */
class ApiRepository : AppRepository<MetaHairApi>(MetaHairApi::class.java) {
    companion object {
        @JvmField
        val instance: ApiRepository = ApiRepository()
    }
}
