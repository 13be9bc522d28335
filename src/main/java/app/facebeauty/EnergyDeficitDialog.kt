/*
 * Shows a bottom-anchored, full-width dialog that back press and outside taps cannot close. The
 * close, sign-in and invite-friends views share one ActionClickListener built with code 0 and this
 * dialog. Each view is debounced so that a quick repeat tap is ignored.
 */
package app.facebeauty

import android.view.Gravity
import android.view.ViewGroup
import viewmodel.CollectionDetailsViewModel
import com.blankj.utilcode.util.ClickUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogEnergyDeficitBinding
import com.valmeto.metahair.newhome.ui.ActionClickListener

class EnergyDeficitDialog : BaseDialogFragment<DialogEnergyDeficitBinding, CollectionDetailsViewModel>(CollectionDetailsViewModel::class.java) {

    companion object {
        const val DEFAULT_VALUE: Int = 0

    }

    override fun initView() {
    }

    override fun initData() {
        ClickUtils.applySingleDebouncing(arrayOf(
            binding.ivClose ,binding.tvSignIn , binding.tvInviteFriends),
            ActionClickListener(0, this))
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog exists, so the dialog stays open until a
        // listener action closes it.
        setCancelable(false)
        dialog?.window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
