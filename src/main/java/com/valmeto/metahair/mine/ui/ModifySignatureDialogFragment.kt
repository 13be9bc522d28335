package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.braverex.mvvm.BaseDialogFragment
import com.valmeto.metahair.databinding.DialogModelEditBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import extensions.clickNoRepeat

/**
 * onSaveListener gets the trimmed signature only after the save request's LiveData emits.
 */
class ModifySignatureDialogFragment(val onSaveListener: (String) -> Unit) : BaseDialogFragment<DialogModelEditBinding, MineVM>(MineVM::class.java) {
    /**
     * Must be set before the view is created. It pre-fills the input and places the cursor.
     */
    var originalSignature = ""



    override fun onStart() {
        super.onStart()
        // Not cancelable from outside, so the user has to save or press cancel.
        isCancelable = false
        dialog?.window?.apply {
            attributes.gravity = Gravity.CENTER
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "编辑签名"

        // 设置输入框的提示和最大长度
        binding.etName.apply {
            hint = "签名30字以内"
            filters = arrayOf(InputFilter.LengthFilter(30))
            setText(originalSignature)
            setSelection(originalSignature.length) // 将光标移到文字尾部
        }

        // 设置保存按钮的点击事件
        binding.tvSaveModelName.clickNoRepeat {
            // Trimming makes a whitespace-only entry count as empty, so it is rejected.
            val signature = binding.etName.text.trim().toString()
            if(TextUtils.isEmpty(signature)){
                ToastUtils.showShort("请输入签名")
                return@clickNoRepeat
            }
            editSignature(signature)
        }

        // 设置取消按钮的点击事件
        binding.tvCancel.clickNoRepeat {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {}

    override fun initData() {}

    private fun editSignature(signature:String) {
        // Any emission is treated as success. The observer is tied to this fragment's lifecycle.
        viewModel.editSignature(signature).observe(this) {
            onSaveListener.invoke(signature)
            ToastUtils.showShort("保存成功")
            dismissAllowingStateLoss()
        }
    }

}
