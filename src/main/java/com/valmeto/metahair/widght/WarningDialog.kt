/*
 * Shows a warning dialog with a title and content, where cancel only closes it and confirm closes
 * it and then calls the listener with the dialog. newInstance puts both strings into the arguments
 * Bundle and shows the dialog at once, and initData reads them back under the same keys.
 */
package com.valmeto.metahair.widght

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogWarningBinding
import com.valmeto.metahair.mine.viewmodel.MineVM

import ext.clickNoRepeat

class WarningDialog : BaseDialogFragment<DialogWarningBinding, MineVM>(MineVM::class.java) {
    var listener: OnConfirmListener? = null

    override fun initView() {
    }

    override fun initData() {
        binding.tvTitle.text = arguments?.getString("title")
        binding.tvContent.text = arguments?.getString("content")

        binding.tvCancel.clickNoRepeat {
            dismiss()
        }
        // The listener must be assigned before confirm is tapped; dismiss runs first, so the
        // callback receives a dialog that is already dismissing.
        binding.tvConfirm.clickNoRepeat {
            dismiss()
            listener!!.onConfirm(this)
        }
    }

    interface OnConfirmListener {
        fun onConfirm(dialog: WarningDialog)
    }

    companion object Factory {
        private const val DEFAULT_VALUE = 0

        fun newInstance(title: String?, content: String, fm: FragmentManager): WarningDialog {
            return WarningDialog().apply {
                val bundle = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                }
                arguments = bundle
                show(fm, "")
            }
        }
    }
}
