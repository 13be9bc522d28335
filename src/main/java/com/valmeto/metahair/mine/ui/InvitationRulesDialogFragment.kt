/*
 * Shows invitation rules in a centered dialog with a single button that dismisses it. onStart
 * sizes the window to full width and content height. onViewCreated fills the title and tip from
 * the BUNDLE_RULE_TEXT string list and wires the submit button.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogInvitationRulesBinding
import coroutine.CoroutineBuilders
import creation.CreationRepository

class InvitationRulesDialogFragment :
    BaseDialogFragment<DialogInvitationRulesBinding, CreationRepository>(
        CreationRepository::class.java
    ) {
    override fun initView() {
    }

    override fun initData() {
    }

    override fun onStart() {

        super.onStart()
        // The dialog and its window exist once super.onStart has run; each null check simply skips
        // the sizing.
        val dialog = dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                val params: WindowManager.LayoutParams = window.attributes
                params.gravity = Gravity.CENTER
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val invitationText = arguments?.getStringArrayList("BUNDLE_RULE_TEXT")
        // Exactly two entries are required: index 0 becomes the HTML title and index 1 the HTML
        // tip. Any other count, or a missing list, keeps the layout's own texts.
        if (invitationText != null && invitationText.size == 2) {
            binding!!.apply {
                tvTitle.setText(Html.fromHtml(invitationText[0]))
                tvTip.setText(Html.fromHtml(invitationText[1]))
            }

        }

        CoroutineBuilders.setOnSingleClick(binding!!.tvSubmit) {
            // dismissAllowingStateLoss does not throw if the host state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
