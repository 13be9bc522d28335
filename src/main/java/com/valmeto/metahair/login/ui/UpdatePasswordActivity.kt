/*
 * Password change screen: onCreate binds LoginVM and a click proxy to the layout and filters the
 * password field. The click submits the new password with values passed in by the previous screen,
 * then toasts and closes when a result arrives.
 */
package com.valmeto.metahair.login.ui

import android.content.Context
import android.text.InputFilter
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityUpdatePasswordBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import login.PasswordCharFilter
import toast.ktToast

/**
 * 修改密码界面
 */
class UpdatePasswordActivity : BaseActivity<ActivityUpdatePasswordBinding, LoginVM>(LoginVM::class.java) {

    val typeValue by lazy {
        // A missing extra becomes the text "null" through toString, not an empty string; the same
        // holds for sendValue and smsCodeValue.
        intent?.extras?.getString("type").toString()
    }
    val sendValue by lazy {
        intent?.extras?.getString("send").toString()
    }
    val smsCodeValue by lazy {
        intent?.extras?.getString("smsCode").toString()
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun hasToolbar() = false
    override fun getTitleText() = ""
    @JvmField
    var mode = 1//修改密码需要的

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.click = ProxyClick()
        //限制用户输入
        binding.etUpdatePwd.filters = arrayOf<InputFilter>(PasswordCharFilter(1))
    }
    inner class ProxyClick{
        @JvmField
        val activity = this@UpdatePasswordActivity

        fun onUpdatePwdClick(){
            // 收起软键盘
            val etUpdatePwd = binding.etUpdatePwd
            // The token is null while the field is detached, so the keyboard is only hidden when
            // there is one.
            if (etUpdatePwd.windowToken != null) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(etUpdatePwd.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // For "phone", sendValue goes in the third argument with flag 0; any other type puts
            // it first with flag 1.
            if (typeValue=="phone")
                viewModel.changePassword("",viewModel.updatePwdInput.value, sendValue, smsCodeValue,0)
                    .observe(this@UpdatePasswordActivity){
                        ktToast(this@UpdatePasswordActivity, "修改成功")
                        finish()
                    }
            else
                viewModel.changePassword(sendValue,viewModel.updatePwdInput.value, "", smsCodeValue,1)
                    .observe(this@UpdatePasswordActivity){
                        ktToast(this@UpdatePasswordActivity, "修改成功")
                        finish()
                    }
        }
    }

}
