/*
 * A singleton () -> Unit whose invoke does nothing, for callers that need a callback but no
 * action.
 */
package com.valmeto.metahair.mine.ui

object UploadGenerateNoop : () -> Unit {
    override fun invoke() {
        return Unit
    }
}
