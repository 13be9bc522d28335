/*
 * Dialog that shows customer-service content from its layout. Both init hooks are empty. onStart
 * centers the window, full width and as tall as its content, and the close icon dismisses it.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogCustomerServiceBinding
import creation.CreationRepository
import extensions.onClick

class CustomerServiceDialogFragment  : BaseDialogFragment<DialogCustomerServiceBinding, CreationRepository>(
    CreationRepository::class.java) {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window can both be null, and sizing is skipped in either case.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.attributes.gravity = Gravity.CENTER
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.onClick {
            // Dismissing with state loss allowed avoids an exception if the tap comes after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
