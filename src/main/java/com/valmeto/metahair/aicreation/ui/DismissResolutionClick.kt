/*
 * Click handler that closes the resolution dialog without choosing a resolution, dismissing it
 * with state loss allowed.
 */
package com.valmeto.metahair.aicreation.ui

import android.view.View

class DismissResolutionClick(private val fragment: SelectResolutionDialogFragment): Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
