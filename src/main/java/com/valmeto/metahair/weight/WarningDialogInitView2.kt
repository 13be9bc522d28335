/*
 * A confirm click handler that dismisses the WarningDialog and then calls its listener's
 * onConfirm. The listener must be set, or the !! throws.
 */
package com.valmeto.metahair.weight

import android.view.View
import com.valmeto.metahair.widght.WarningDialog

internal class WarningDialogInitView2 internal constructor(private val dialog: WarningDialog) :
    Function1<View, Unit> {
    private fun onViewClick(view: View) {
        dialog.dismiss()
        val listener = dialog.listener!!
        listener.onConfirm(dialog)
    }

    override fun invoke(view: View) {
        onViewClick(view)
    }
}
