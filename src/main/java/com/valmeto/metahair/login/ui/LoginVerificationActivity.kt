/*
 * Shows the screen where a user types a code sent to a phone number or e-mail address, either to
 * log in or to check the code before a password change. The intent extras type, send, check and
 * phoneType pick the channel and the scene. onCreate shows the target, binds the resend click
 * handler and starts a 60-second resend countdown run by a main-looper Handler. loginByCode and
 * checkSms send a typed code to the view model and pass its result to small callback classes. A
 * login result stores the session and closes the screen; a passed check opens
 * UpdatePasswordActivity.
 */
package com.valmeto.metahair.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ktx.immersionBar
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.UserInfoBean
import com.valmeto.metahair.databinding.ActivityLoginVerificationBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.valmeto.metahair.mine.body.UserInfoBody
import com.valmeto.metahair.util.SPUtils
import com.sysania.metastyle.R
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2
import app.tracking.Tracker

//登录前验证
class LoginVerificationActivity :
    BaseActivity<ActivityLoginVerificationBinding, LoginVM>(LoginVM::class.java) {
    /** 登录类型：[phone]:手机,[email]:邮箱 **/
    @get:JvmName("loginTypeValue")
    private val loginType by lazy {
        // A missing extra or missing extras bundle still gives a string, because toString() on
        // null yields the text "null" rather than an empty string.
        intent?.extras?.getString("type").toString()
    }
    /** 发送验证码的 手机号或者邮箱号 **/
    @get:JvmName("sendTargetValue")
    private val sendTarget by lazy {
        intent?.extras?.getString("send").toString()
    }

    /** 验证场景：[login]:登录 **/
    val checkMode by lazy {
        // Only the value "login" selects the login resend endpoints in ProxyClick; any other
        // value, including "null", selects the reset endpoints.
        intent?.extras?.getString("check").toString()
    }
    /** 手机号类型 **/
    private val phoneType by lazy {
        // Read once on first use; with a bundle present but no key it is -1, and callers assert it
        // non-null with !!.
        intent?.extras?.getInt("phoneType", -1)
    }

    /**
     * Shared by the resend callbacks, which set it back to 60, and by CountdownHandler, which
     * counts it down; both run on the main thread.
     */
    private var countdownSeconds = 60

    /** This screen's name for the binding. */
    private val mBinding get() = binding
    override fun hasToolbar() = false

    override fun getTitleText(): String = ""

    /** 获取当前登录的类型 **/
    fun getLoginType() = loginType

    /** 获取当前的 手机号或者邮箱号 **/
    fun getSendTarget() = sendTarget

    companion object {
        private const val DEFAULT_ZERO = 0
        internal fun openUpdatePassword(activity: LoginVerificationActivity, smsCode: String) {
            val bundle = Bundle()
            bundle.putString("type", activity.getLoginType())
            bundle.putString("send", activity.getSendTarget())
            bundle.putString("smsCode", smsCode)
            activity.navigateWithBundle(UpdatePasswordActivity::class.java, bundle)
            activity.finish()
        }

        /**
         * Lets the companion and the inner handler reach the private binding through an instance.
         */
        internal fun getBinding(activity: LoginVerificationActivity) = activity.mBinding

        /**
         * Stores token and user id first, since both are asserted non-null here and later steps
         * assume a stored session.
         */
        internal fun saveUserInfoAndLogin(activity: LoginVerificationActivity, it: UserInfoBean) {
            SPUtils.getInstance().setToken(it.token!!)
            SPUtils.getInstance().setUserId(it.userId!!)
            // 登录的时候 将这个年龄 和 性别 提交到服务器
            if (it.age <= -1 && it.sex == DEFAULT_ZERO) {
                if (App.getSpUtils()
                        .getAge() != -1 && App.getSpUtils()
                        .getSex() != DEFAULT_ZERO
                ) {
                    val body = UserInfoBody()
                    body.sex = App.getSpUtils().getSex()
                    body.age = App.getSpUtils().getAge()
                    it.sex = App.getSpUtils().getSex()
                    it.age = App.getSpUtils().getAge()
                    // The update result is observed but ignored; the bean already holds the local
                    // age and sex.
                    activity.viewModel.modifyUserInfo(body).observe(activity, Observer {

                    })
                }

            }
            activity.viewModel.uploadDeviceToken()
            Tracker.setUserId(it.userId!!)
            // Other screens learn of the login through this EventBus message before this activity
            // finishes.
            EventBus.getDefault().post(EventMessage("login_from_main"))
            activity.finish()
        }
    }

    /** 验证码登录: runs once the four digits are typed, by phone or by e-mail as the code was sent. **/
    fun loginByCode(code: String?) {
        // Null or shorter-than-four codes are dropped without a request; longer codes still go
        // through.
        if (code == null || code.length < 4) return
        if (getLoginType() == "phone") {
            // Phone logins also send phoneType; e-mail logins send only the address and code.
            viewModel.loginBySmsCode(getSendTarget(), code, phoneType!!).observe(this) { LoginByCodeCallbackOne(this).invoke(it) }
        } else {
            viewModel.loginByEmailCode(getSendTarget(), code).observe(this) { LoginByCodeCallbackTwo(this).invoke(it) }
        }
    }

    /** 修改密码前校验验证码: once the four digits are typed; a right code opens UpdatePasswordActivity. **/
    fun checkSms(code: String?) {
        if (code == null || code.length < 4) return
        if (getLoginType() == "phone") {
            // The first argument is the channel flag: 0 puts the target in the phone slot (third),
            // 1 in the e-mail slot (second).
            viewModel.checkSmsCode(0, "", getSendTarget(), code).observe(this) { CheckSmsCallbackOne(this, code).invoke(it) }
        } else {
            viewModel.checkSmsCode(1, getSendTarget(), "", code).observe(this) { CheckSmsCallbackTwo(this, code).invoke(it) }
        }
    }

    /**
     * Set as the layout's click variable in onCreate; its one action resends a code through an
     * endpoint picked by checkMode and the login type.
     */
    inner class ProxyClick {
        /** 重新获取验证码 **/
        fun onSendSmsClick() {

            // 如果是走的登录页面 进来的
            if (checkMode == "login") {
                // 这里传入手机号码或者 邮箱
                if (getLoginType() == "phone") {
                    // Each send, once its result is observed, restarts the countdown from 60 by
                    // posting message 1 again.
                    viewModel.sendPhoneCode(phoneType!!, getSendTarget())
                        .observe(this@LoginVerificationActivity) {
                            ToastUtils2.show(this@LoginVerificationActivity, "发送成功")
                            countdownSeconds = 60
                            countdownHandler.sendEmptyMessage(1)
                        }
                } else {
                    viewModel.sendEmailCode(getSendTarget()).observe(
                        this@LoginVerificationActivity
                    ) {
                        ToastUtils2.show(this@LoginVerificationActivity, "发送成功")
                        countdownSeconds = 60
                        countdownHandler.sendEmptyMessage(1)
                    }
                }

            } else {
                if (getLoginType() == "phone") {
                    // Reset endpoint for non-login scenes: phone passes phoneType and flag 0;
                    // e-mail passes 0 as phone type and flag 1.
                    viewModel.resetSmsCode("", getSendTarget(), phoneType!!, 0)
                        .observe(this@LoginVerificationActivity) {
                            ToastUtils2.show(this@LoginVerificationActivity, "\u53d1\u9001\u6210\u529f")
                            countdownSeconds = 60
                            countdownHandler.sendEmptyMessage(1)
                        }
                } else {
                    viewModel.resetSmsCode(getSendTarget(), "", 0, 1)
                        .observe(this@LoginVerificationActivity) {
                            ToastUtils2.show(this@LoginVerificationActivity, "\u53d1\u9001\u6210\u529f")
                            countdownSeconds = 60
                            countdownHandler.sendEmptyMessage(1)
                        }
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bars take the screen background colour with light status text.
        immersionBar {
            statusBarColorInt(getBackgroundColor())
            navigationBarColorInt(getBackgroundColor())
            statusBarDarkFont(false)
        }
        // Closes before the binding is used when the type is empty.
        if (TextUtils.isEmpty(getLoginType())) {
            finish()
            return
        }
        mBinding.click = ProxyClick()

        if (getLoginType() == "phone") {
            // Eleven-character numbers are split 3-4-4, e.g. "12345678901" shows as "123 4567
            // 8901"; any other length is shown as given.
            if (getSendTarget().length == 11)
                mBinding.tvLoginValue.text =
                    "${getSendTarget().substring(0, 3)} ${getSendTarget().substring(3, 7)} ${
                        getSendTarget().substring(
                            7,
                            11
                        )
                    }"
            else
                mBinding.tvLoginValue.text = getSendTarget()
        } else {
            mBinding.tvLoginValue.text = getSendTarget()
        }


        // Starts the first countdown at once, since the code was already sent before this screen
        // opened.
        countdownHandler.sendEmptyMessage(1)

        // Input completion is handed to VerificationCodeListener, which is given this activity.
        mBinding.acvCode.setOnInputCompleteListener(VerificationCodeListener(this))
    }


    inner class CountdownHandler(looper: Looper) : Handler(looper) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // Clamps to 0..60 first, then takes off one second, so a tick starting at 60
                    // shows 59.
                    if (countdownSeconds > 60)
                        countdownSeconds = 60
                    else if (countdownSeconds < 0)
                        countdownSeconds = 0
                    countdownSeconds -= 1
                    // While time remains the resend text is grey and disabled, and the next tick
                    // is posted 1000 ms later; starting from 60, sixty ticks reach 0.
                    if (countdownSeconds > 0) {
                        getBinding(this@LoginVerificationActivity).tvSendSms.text =
                            "${countdownSeconds}s后重新发送验证码"
                        getBinding(this@LoginVerificationActivity).tvSendSms.setTextColor(
                            ContextCompat.getColor(
                                this@LoginVerificationActivity,
                                R.color.color7D7D7D
                            )
                        )
                        getBinding(this@LoginVerificationActivity).tvSendSms.isEnabled = false

                        sendEmptyMessageDelayed(1, 1000)
                    } else {
                        // At zero the counter is set back to 60, so the next resend starts a full
                        // countdown.
                        countdownSeconds = 60;
                        if (getLoginType() == "phone")
                            getBinding(this@LoginVerificationActivity).tvSendSms.text =
                                "重新获取短信验证码"
                        else
                            getBinding(this@LoginVerificationActivity).tvSendSms.text =
                                "重新获取邮箱验证码"
                        getBinding(this@LoginVerificationActivity).tvSendSms.setTextColor(
                            ContextCompat.getColor(
                                this@LoginVerificationActivity,
                                R.color.colorDB98FF
                            )
                        )
                        // Resend is clickable again only after the countdown ends, so a second
                        // countdown chain cannot start while one runs.
                        getBinding(this@LoginVerificationActivity).tvSendSms.isEnabled = true
                    }
                }
            }
        }
    }

    /**
     * Created while the activity is constructed, before onCreate runs, so the first post in
     * onCreate has a handler.
     */
    private val countdownHandler = CountdownHandler(Looper.getMainLooper())
    override fun onDestroy() {
        super.onDestroy()
        // Drops pending ticks so no delayed message touches the binding after the screen is
        // destroyed.
        countdownHandler.removeCallbacksAndMessages(null)
    }


    internal class LoginByCodeCallbackOne(private val activity: LoginVerificationActivity) :
        (Any?) -> Unit {

        override fun invoke(it: Any?) {
            // saveUserInfoAndLogin calls finish(), but finish() only schedules closing, so the
            // phone is still stored afterwards.
            saveUserInfoAndLogin(activity, it as UserInfoBean)
            SPUtils.getInstance().setPhone(activity.getSendTarget())
        }
    }

    internal class LoginByCodeCallbackTwo(private val activity: LoginVerificationActivity) :
        (Any?) -> Unit {
        override fun invoke(it: Any?) {
            saveUserInfoAndLogin(activity, it as UserInfoBean)
            SPUtils.getInstance().setEmail(activity.getSendTarget())
        }
    }

    internal class CheckSmsCallbackOne(
        private val activity: LoginVerificationActivity,
        private val smsCode: String
    ) : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            // The check result is cast to Boolean; false only shows an error toast and keeps the
            // screen open for another try.
            val data = it as Boolean
            if (data)
                openUpdatePassword(activity, smsCode)
            else ToastUtils2.show(activity, "验证码错误")
        }
    }

    internal class CheckSmsCallbackTwo(
        private val activity: LoginVerificationActivity,
        private val smsCode: String
    ) : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            val data = it as Boolean
            // Same as the phone check: the typed code is passed on so UpdatePasswordActivity gets
            // it as smsCode.
            if (data)
                openUpdatePassword(activity, smsCode)
            else ToastUtils2.show(activity, "验证码错误")
        }
    }
}
