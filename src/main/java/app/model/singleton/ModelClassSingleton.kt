package app.model.singleton

import app.bridge.ChatCallback
import app.creation.api.CreationApi as ModelApi

/**
 * description:单例模式
 *
 */
object ModelClassSingleton :
    ChatCallback<ModelApi>(ModelApi::class.java) {

}
