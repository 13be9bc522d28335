/*
 * Shows the operating-restriction text from RalmeTiaViewModel in a centered, full-width dialog.
 * The text is rendered as HTML. Back and outside touches are ignored, so the submit button is the
 * only way to close it.
 */
package com.valmeto.metahair.ralmetia.ui

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ralmetia.RalmeTiaViewModel
import extension.setSingleClickListener
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogCreationDescriptionBinding

class CreationDescriptionDialogFragment :
    BaseDialogFragment<DialogCreationDescriptionBinding, RalmeTiaViewModel>(RalmeTiaViewModel::class.java) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        isCancelable = false
        dialog?.window?.apply {
            attributes.gravity = Gravity.CENTER
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getOperateRestriction()
            .observe(this, Observer {
                // Each emitted value replaces the whole text; markup in the string is rendered as
                // styled text.
                binding.tvDescription.text = Html.fromHtml(it)
            })

        binding.tvSubmit.setSingleClickListener {
            dismissAllowingStateLoss()
        }
    }
}
