/*
 * No-op callback; calling it does nothing.
 */
package com.valmeto.metahair.hairstyle.ui

internal object UploadGenerateDefault : () -> Unit {
    override operator fun invoke() {
    }
}
