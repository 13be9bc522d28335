package com.valmeto.metahair.aicreation.ui

import android.view.View

/** Click handler that closes the re-creation dialog. */
internal class ReCreationDialogFragmentInitView1(
    private val fragment: ReCreationDialogFragment
) : (View) -> Unit {

    /**
     * Allows closing even after state is saved, without an IllegalStateException.
     */
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
