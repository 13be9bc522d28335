package app.reflect

import app.bridge.AppRepository
import network.api.PreprocessApi

/**
 * One shared instance, bound to the PreprocessApi interface class.
 */
object ClassBinding:AppRepository<PreprocessApi>(PreprocessApi::class.java){
    /** The shared instance (this object). */
    val instance: ClassBinding get() = this
}
