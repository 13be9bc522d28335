/*
 * Shows where a code was sent (bindData), runs a 60-second resend countdown on the send label, and
 * submits the four-character code typed into the AuthCodeView. onCreate injects the route extras
 * before it shows bindData and starts the countdown. verifyType picks both the label wording and
 * which MineVM call is made. Types "0" and "1" bind a phone or email and then open the edit-info
 * route. Types "2" and "3" check a code for the old phone or email and then open
 * BindPhoneAndEmailActivity with state 0 or 1. onDestroy clears the handler's pending ticks so
 * none reach the binding after the screen is gone.
 */
package com.valmeto.metahair.mine.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.databinding.ActivityBindVerificationCodeBinding
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.widght.AuthCodeView
import com.sysania.metastyle.R
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils2

/**
 * 验证手机
 */
@Route(path = "/minefragment/BIndVerificationCodeActivity")
class BIndVerificationCodeActivity :
    BaseActivity<ActivityBindVerificationCodeBinding, MineVM>(MineVM::class.java) {
    /**
     * Route extra "type": "0" binds a phone, "1" binds an email, "2" checks the old phone and "3"
     * checks the old email. Any other value makes code entry do nothing and gives the label its
     * email wording when the countdown ends.
     */
    @JvmField
    @Autowired(name = "type")
    var verifyType = ""

    /**
     * Route extra "data": the phone number or email shown in tvLoginValue and sent along with the
     * code.
     */
    @JvmField
    @Autowired(name = "data")
    var bindData: String = ""

    /**
     * Seconds left before the send label is enabled again. Each tick clamps it to the range 0..60
     * before decrementing.
     */
    @JvmField
    var countdown = 60

    @SuppressLint("HandlerLeak")
    @JvmField
    val countdownHandler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // Clamping keeps an out-of-range value from showing a negative or oversized
                    // count.
                    if (countdown > 60) {
                        countdown = 60
                    }
                    if (countdown < 0) {
                        countdown = 0
                    }
                    // The decrement happens before the test. Starting from 60, the first tick
                    // shows 59s. The tick that finds countdown at 1 drops it to 0 and takes the
                    // else branch. So the label shows 59 down to 1, one value per second.
                    if (--countdown > 0) {
                        binding.tvSendSms.text = countdown.toString() + "s" + "后重新发送验证码"
                        binding.tvSendSms.setTextColor(
                            ContextCompat.getColor(
                                this@BIndVerificationCodeActivity,
                                R.color.color7D7D7D
                            )
                        )
                        binding.tvSendSms.isEnabled = false
                        // The tick reschedules itself one second later. The chain stops only in
                        // the else branch or when onDestroy removes messages.
                        sendEmptyMessageDelayed(1, 1000)
                    } else {
                        // Resetting to 60 means a later message 1 starts a full countdown again.
                        countdown = 60
                        // Types "0" and "2" were sent by SMS; every other type gets the email
                        // wording.
                        if (verifyType == "0" || verifyType == "2") {
                            binding.tvSendSms.text = "重新获取短信验证码"
                        } else {
                            binding.tvSendSms.text = "重新获取邮箱验证码"
                        }
                        binding.tvSendSms.setTextColor(
                            ContextCompat.getColor(
                                this@BIndVerificationCodeActivity,
                                R.color.colorDB98FF
                            )
                        )
                        binding.tvSendSms.isEnabled = true
                    }
                }
            }
        }
    }

    override fun getTitleText(): String = "验证码"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        binding.click = ClickHandler()

        // This must come before the next line, which reads bindData, and before any tick that
        // reads verifyType.
        ARouter.getInstance().inject(this)
        binding.tvLoginValue.text = bindData
        //开始倒计时
        countdownHandler.sendEmptyMessage(1)


        // All code handling happens in onCodeChanged, once the four digits are typed.
        // onInputComplete is left empty.
        binding.acvCode.setOnInputCompleteListener(object : AuthCodeView.OnInputCompleteListener {

            // A null code or one shorter than four characters is ignored, so a request is only
            // made once at least four characters are present.
            override fun onCodeChanged(code: String?) {
                if (code == null || code.length < 4) return
                when (verifyType) {
                    "0" -> {
                        // 绑定 -手机
                        viewModel.setPhone(code, bindData).observe(this@BIndVerificationCodeActivity) {
                            // The screen closes first, then the edit-info route opens. Any emitted
                            // value counts as success here.
                            finish()
                            ARouter.getInstance().build("/minefragment/EdittextInfoactivity").navigation()
                        }
                    }
                    "1" -> {
                        // 绑定 - 邮箱
                        viewModel.setEmail(code, bindData).observe(this@BIndVerificationCodeActivity) {
                            finish()
                            ARouter.getInstance().build("/minefragment/EdittextInfoactivity").navigation()
                        }
                    }
                    "2" -> {
                        // 修改手机号，校验旧手机验证码
                        viewModel.checkSmsCode(
                            0, //0旧手机
                            "",
                            bindData,
                            code
                        ).observe(this@BIndVerificationCodeActivity) { bind ->
                            if (bind) {
                                // true means the old phone's code was accepted. This screen closes
                                // and the bind screen opens in phone mode (state 0).
                                finish()
                                ARouter.getInstance()
                                    .build("/minefragment/BindPhoneAndEmailActivity")
                                    .withInt("state", 0)
                                    .navigation()

                            } else {
                                // On false the screen stays open so the user can type the code
                                // again.
                                ToastUtils2.show(
                                    this@BIndVerificationCodeActivity,
                                    "验证码错误"
                                )
                            }
                        }
                    }
                    "3" -> {
                        // Email check: the mode 1 goes first, and the email goes in the first
                        // string slot instead of the second.
                        viewModel.checkSmsCode(
                            1, //1用邮箱
                            bindData,
                            "",
                            code
                        ).observe(this@BIndVerificationCodeActivity) { bind ->
                            if (bind) {
                                // An accepted email code opens the bind screen in email mode
                                // (state 1).
                                finish()
                                ARouter.getInstance()
                                    .build("/minefragment/BindPhoneAndEmailActivity")
                                    .withInt("state", 1)
                                    .navigation()
                            } else {
                                ToastUtils2.show(
                                    this@BIndVerificationCodeActivity,
                                    "验证码错误"
                                )
                            }
                        }
                    }
                    else -> {

                    }
                }

            }

            override fun onInputComplete() {
            }
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the self-rescheduling tick so it stops after the activity is destroyed.
        countdownHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Set as the layout's click variable. It only gives the layout a reference to this activity.
     */
    inner class ClickHandler {
        @JvmField
        val activity = this@BIndVerificationCodeActivity
    }
}
