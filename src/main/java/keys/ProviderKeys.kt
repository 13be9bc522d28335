package keys

import app.bridge.AppRepository
import creation.api.CreationApi

/**
 * The repository of the personal disk: the user's creations, unread counts and personal models (creation.api.CreationApi).
 */
class ProviderKeys : AppRepository<CreationApi>(CreationApi::class.java) {
    companion object {
        @JvmField
        val instance: ProviderKeys = ProviderKeys()
    }
}
