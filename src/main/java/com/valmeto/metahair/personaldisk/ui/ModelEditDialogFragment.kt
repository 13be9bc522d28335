/*
 * Shows a centered, non-cancelable rename dialog for one model. The host sets modelId before
 * showing it. Save trims the typed name, rejects a blank one with a toast, and sends modelId and
 * the name to modifyModuleName. When the returned LiveData reports through TimerObserver,
 * saveCallback runs, a success toast shows and the dialog closes. Cancel just closes it.
 */
package com.valmeto.metahair.personaldisk.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import extensions.onClick
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogModelEditBinding
import provider.DefaultProvider
import timer.TimerObserver

class ModelEditDialogFragment(
    val saveCallback: () -> Unit
) : BaseDialogFragment<DialogModelEditBinding, DefaultProvider>(DefaultProvider::class.java) {

    /**
     * Passed unchanged to modifyModuleName, so the default 0 is sent if the host never sets it.
     */
    var modelId = 0

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        setCancelable(false)
        // Window sizing is done in onStart, when the dialog's window exists: full width, height
        // wrapping the content.
        val window = dialog?.window
        window?.attributes?.gravity = Gravity.CENTER
        val param = WindowManager.LayoutParams.MATCH_PARENT
        window?.setLayout(param, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.onClick {
            dismissAllowingStateLoss()
        }
        binding.tvSaveModelName.onClick {
            // Trimming first means a name of only spaces counts as empty and is rejected.
            val modelName = binding.etName.text.trim().toString()
            if (TextUtils.isEmpty(modelName)) {
                ToastUtils.showShort("请输入名称")
                return@onClick
            }
            viewModel.modifyModuleName(modelId, modelName).observe(this@ModelEditDialogFragment, TimerObserver({
                saveCallback()
                ToastUtils.showShort("保存成功")
                dismissAllowingStateLoss()
            }, 0))
        }
    }

}
