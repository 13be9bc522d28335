package app.reflect

import app.bridge.ChatCallback
import network.api.PreprocessApi

/**
 * One shared instance, bound to the PreprocessApi interface class.
 */
object ClassBinding:ChatCallback<PreprocessApi>(PreprocessApi::class.java){
    /** The shared instance (this object). */
    val instance: ClassBinding get() = this
}
