/*
 * Click handler for the style list. When no style is selected, it shows a toast. Otherwise, it
 * passes the fragment's selected styles and ids to onSelectionChanged, and it does nothing when
 * that callback is unset.
 */
package com.valmeto.metahair.aicreation.ui

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.sysania.metastyle.R

internal class InitRecycleViewClickListener(
    private val fragment: CreationStyleFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (fragment.selectedStyles.isEmpty()) {
            val msg = fragment.getString(R.string.creation_style_atleast_one)
            ToastUtils.showShort(msg)
        } else {
            fragment.onSelectionChanged?.let { callback ->
                val styles = fragment.selectedStyles
                val ids = fragment.selectedIds
                callback.invoke(styles, ids)
            }
        }
        return
    }
}
