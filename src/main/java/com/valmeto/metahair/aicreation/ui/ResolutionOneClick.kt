/*
 * Click handler that reports resolution type 1 to the dialog fragment and then dismisses it with
 * state loss allowed.
 */
package com.valmeto.metahair.aicreation.ui

import android.view.View

class ResolutionOneClick(private val fragment: SelectResolutionDialogFragment): Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.onResolutionSelected(1)
        fragment.dismissAllowingStateLoss()
    }
}
