/*
 * Click handler that reports resolution type 2 to the dialog fragment and then dismisses it with
 * state loss allowed.
 */
package com.valmeto.metahair.aicreation.ui

import android.view.View

class ResolutionTwoClick(private val fragment: SelectResolutionDialogFragment): Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.onResolutionSelected(2)
        fragment.dismissAllowingStateLoss()
    }
}
