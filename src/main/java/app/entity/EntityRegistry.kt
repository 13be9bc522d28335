/*
 * Holds one shared AppRepository for EntityData, exposed as the static field instance.
 */
package app.entity

import app.bridge.AppRepository
import entities.EntityData

class EntityRegistry: AppRepository<EntityData>(EntityData::class.java) {
    companion object {
        @JvmField
        val instance: EntityRegistry = EntityRegistry()
    }
}
