package com.valmeto.metahair.aicreation.ui

import android.view.View

/** Click handler that runs the confirm action, then closes the re-creation dialog. */
internal class ReCreationDialogFragmentInitView2(
    private val fragment: ReCreationDialogFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // onConfirm is optional; the dialog closes whether or not it is set.
        fragment.onConfirm?.invoke()
        fragment.dismissAllowingStateLoss()
    }
}
