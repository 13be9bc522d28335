package com.valmeto.metahair.aicreation.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogSelectResolutionBinding
import creation.CreationRepository
import ext.onClick

/**
 * Passes 2 for the tv2k option and 1 for tvStandard, then closes. Cancel passes nothing. A dialog
 * that the system restores has lost onResolutionSelected and closes.
 */
class SelectResolutionDialogFragment(
    val onResolutionSelected: (Int) -> Unit = {},
) : BaseDialogFragment<DialogSelectResolutionBinding, CreationRepository>(CreationRepository::class.java) {
    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun initView() {
        binding!!.run {
            // the callers read 1 as the standard size and any other value as 2K
            tvCancel.onClick(DismissResolutionClick(this@SelectResolutionDialogFragment))
            tv2k.onClick(ResolutionTwoClick(this@SelectResolutionDialogFragment))
            tvStandard.onClick(ResolutionOneClick(this@SelectResolutionDialogFragment))
        }
    }

    /**
     * The window exists by onStart, so it is sized here: centred, full width, height wrapping the
     * content.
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
