package app.entity

import app.bridge.ChatCallback
import entities.EntityData

class EntityRegistry: ChatCallback<EntityData>(EntityData::class.java) {
    companion object {
        @JvmField
        val instance: EntityRegistry = EntityRegistry()
    }
}
