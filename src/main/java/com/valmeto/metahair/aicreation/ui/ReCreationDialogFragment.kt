/*
 * A full-width dialog centred on the screen. Cancel only closes it. The re-create button runs
 * onConfirm and then closes it.
 */
package com.valmeto.metahair.aicreation.ui

import android.view.Gravity
import android.view.ViewGroup
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogReCreationBinding
import creation.CreationRepository
import ext.onClick

class ReCreationDialogFragment :
    BaseDialogFragment<DialogReCreationBinding, CreationRepository>(CreationRepository::class.java) {

    /**
     * If this is left null, the re-create button just closes the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    override fun initData() {

    }

    override fun initView() {
        binding!!.run {
            tvCancel.onClick {
                dismiss()
            }
            tvReCreation.onClick {
                onConfirm?.invoke()
                dismiss()
            }
        }
    }

    /**
     * The dialog's window exists by onStart, so gravity and width are set there rather than in
     * initView.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes.apply {
                this.gravity = Gravity.CENTER
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
