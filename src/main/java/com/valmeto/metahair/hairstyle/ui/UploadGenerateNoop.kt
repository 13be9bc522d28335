/*
 * A function object that does nothing when invoked, usable as an empty callback.
 */
package com.valmeto.metahair.hairstyle.ui

object UploadGenerateNoop : () -> Unit {
    override fun invoke() {
    }
}
