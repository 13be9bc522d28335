/*
 * Forwards code changes from AuthCodeView to LoginVerificationActivity, chosen by its checkMode.
 */
package com.valmeto.metahair.login.ui

import com.valmeto.metahair.widght.AuthCodeView

/**
 * 验证码输入监听
 */

class VerificationCodeListener(val activity: LoginVerificationActivity) :
    AuthCodeView.OnInputCompleteListener {
    /**
     * 完成输入 开始登录 已作废
     */
    override fun onInputComplete() {
    }

    /**
     * 改变验证码
     * @param code String?
     */
    override fun onCodeChanged(code: String?) {
        // Modes other than "login" and "updatePwd" ignore the change; the code is passed on as is,
        // possibly null.
        when (activity.checkMode) {
            "login" -> {
                activity.loginByCode(code)
            }
            "updatePwd" -> {
                activity.checkSms(code)
            }
        }
    }

}
