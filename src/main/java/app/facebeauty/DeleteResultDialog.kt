/*
 * Shows a centered, full-width dialog that back press and outside taps cannot dismiss. Its cancel
 * and delete views each get debounced clicks routed to one DeleteDialogClickListener built with
 * this dialog.
 */
package app.facebeauty

import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogDeleteResultBinding
import creation.CreationRepository

class DeleteResultDialog(
    @JvmField val onDeleteConfirm: () -> Unit
) : BaseDialogFragment<DialogDeleteResultBinding, CreationRepository>(CreationRepository::class.java) {

    override fun initView() {
    }

    override fun initData() {
        ClickUtils.applySingleDebouncing(arrayOf(
            binding.tvCancel ,binding.tvDelete),
            DeleteDialogClickListener(this))
    }

    override fun onStart() {
        super.onStart()
        setCancelable(false)
        dialog?.window?.let { window ->
            val params = window.attributes
            // The attributes object is changed in place, and the setLayout call below re-applies
            // it, so the gravity takes effect together with the size.
            params.gravity = Gravity.CENTER
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
