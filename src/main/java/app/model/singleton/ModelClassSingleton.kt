package app.model.singleton

import app.bridge.AppRepository
import app.creation.api.CreationApi as ModelApi

/**
 * description:单例模式
 *
 */
object ModelClassSingleton :
    AppRepository<ModelApi>(ModelApi::class.java) {

}
