/*
 * A click handler for a WarningDialog view that only dismisses the dialog and ignores the clicked
 * view.
 */
package com.valmeto.metahair.weight

import android.view.View
import com.valmeto.metahair.widght.WarningDialog

internal class WarningDialogInitView1 internal constructor(private val dialog: WarningDialog) :
    Function1<View, Unit> {
    private fun onViewClick(view: View) {
        dialog.dismiss()
    }

    override fun invoke(view: View) {
        onViewClick(view)
    }
}
