/*
 * Drives a login screen where the user signs in with a phone number or an email address plus a
 * password, or through a WeChat flow carried by EventBus messages. onCreate picks the starting tab
 * from the device language, shows third-party entries according to which packages are installed,
 * and builds the clickable agreement text. ProxyClick.onLoginClick checks the agreement flag and
 * the input of the active tab, then calls the view model; both direct login paths end in
 * onLoginSuccess. handleEvent reacts to country choices, WeChat steps and the "login_from_main"
 * message, which onLoginSuccess itself posts after a successful login.
 */
package com.valmeto.metahair.login.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.UserInfoBean
import com.valmeto.metahair.bean.WechatUserInfo
import com.valmeto.metahair.databinding.ActivityLoginPasswordBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.isShallowSkin
import com.sysania.metastyle.R
import com.sysania.metastyle.wxapi.WXEntryActivity
import debounce.ClickDebounce
import app.tracking.Tracker
import login.LoginPasswordAgreementSpanOne
import login.LoginPasswordAgreementSpanTwo
import login.LoginPasswordDigitFilter
import login.LoginPasswordLengthFilter
import login.LoginPasswordTabListener
import login.PasswordCharFilter
import login.SwitchableLengthFilter
import org.greenrobot.eventbus.EventBus
import event.EventMessage
import toast.ToastUtils2
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @description: 密码登录页面
 */
class LoginPasswordActivity : BaseActivity<ActivityLoginPasswordBinding, LoginVM>(LoginVM::class.java) {

    /**
     * 手机号登录时的国家序号 1-中国 2-美国
     */
    var countryIndex = 1

    @JvmField
    var selectedTab = 1

    /**
     * 协议勾选状态
     */
    @JvmField
    var agreementChecked = DEFAULT_AGREEMENT

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun applySkin() {
        super.applySkin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewLight is shown only when isShallowSkin() returns false.
        binding.viewLight.visibility = if (isShallowSkin()
        ) View.GONE
        else
            View.VISIBLE

        binding.run {
            // Hands the view model and a ProxyClick to the layout's binding variables, so the
            // layout can reach onLoginClick through click.
            viewModel = this@LoginPasswordActivity.viewModel
            click = ProxyClick()
        }

        // The language is upper-cased, so a Chinese locale gives "ZH" and opens tab 0 (phone); any
        // other language, such as "EN", opens tab 1 (email).
        val language = Locale.getDefault().language.uppercase(Locale.getDefault())
        val position = if (language == "ZH") {
            0
        } else {
            1
        }
        binding.tlLoginWay.getTabAt(position).let {
            binding.tlLoginWay.selectTab(it)
            // switchLoginWay is called directly here because the tab listener is only added at the
            // end of onCreate and does not see this first selection.
            switchLoginWay(position)
        }


        val isWxInstalled: Boolean
        var info: PackageInfo? = null
        try {
            info = App.getInstance().packageManager.getPackageInfo("com.tencent.mm", 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        // A NameNotFoundException leaves info null, so a missing package counts as not installed
        // instead of crashing.
        isWxInstalled = info != null

        val isFbInstalled: Boolean
        var info1: PackageInfo? = null
        try {
            info1 = App.getInstance().packageManager.getPackageInfo("com.facebook.katana", 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        isFbInstalled = info1 != null

        if (isWxInstalled) {
            //显示分组
            binding.linearOtherLoginGroup.visibility = View.VISIBLE
        } else {
            //隐藏
            binding.linearOtherLoginGroup.visibility = View.INVISIBLE
        }

        if (isWxInstalled) {
            //显示微信
            binding.tvLoginWechat.visibility = View.VISIBLE
        } else {
            //隐藏微信
            binding.tvLoginWechat.visibility = View.GONE
        }

        //屏蔽Facebook登录方式
        if (isFbInstalled) {
            //隐藏Facebook登录
            binding.tvLoginFacebook.visibility = View.GONE
        } else {
            //隐藏Facebook登录
            binding.tvLoginFacebook.visibility = View.GONE
        }

        binding.titleViewLogin.setOnMenuClickListener { finish() }
        // This filter array is replaced in full when a country is picked, so after that the digit
        // filter is no longer on the field.
        binding.etLoginPhone.filters = arrayOf(LoginPasswordDigitFilter(this))
        binding.etLoginPhonePassword.filters = arrayOf(PasswordCharFilter(0))
        // Without LinkMovementMethod, the clickable spans set below would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        //使文字链接可点击
        binding.tvAgreement.isClickable = true
        //设置超链接的点击事件发生时的背景色为透明色；如果不设置，点击后，背景色默认为灰色。
        binding.tvAgreement.highlightColor = Color.TRANSPARENT

        val contentString = App.getInstance().resources.getString(R.string.app_agreement)
        val contentSpannable = SpannableString(contentString)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.tc_pink))
        // The offsets 16–22 and 23–29 index into the localized agreement string, so each
        // translation of that string must be at least 29 characters long, or setSpan throws.
        contentSpannable.setSpan(
            LoginPasswordAgreementSpanOne(this), 16, 22,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentSpannable.setSpan(colorSpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSpannable.setSpan(
            LoginPasswordAgreementSpanTwo(this), 23, 29,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentSpannable.setSpan(colorSpan, 23, 29, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.text = contentSpannable

        binding.tlLoginWay.addOnTabSelectedListener(LoginPasswordTabListener(this))
    }

    /**
     * 返回该页面title
     */
    override fun getTitleText(): String {
        return ""
    }

    override fun handleEvent(message: EventMessage) {
        when (message.type) {
            "login_from_main" -> {
                finish()
            }
            //微信登录拿到微信授权码之后
            "wechat_login_code" -> {
                // The authorization code is passed on, and the result comes back later as a
                // "wechat_login_openid" message.
                WXEntryActivity().requestAccessToken(message.content)
            }
            //拿到微信用户信息之后
            "wechat_login_openid" -> {
                val wechatUserInfo = message.extras.getSerializable("wechatUserInfo") as WechatUserInfo
                val headPic = ""
                val nickName = wechatUserInfo.nickname
                val openId = wechatUserInfo.openid
                // The head picture is always sent empty; only nickname and openid come from the
                // WeChat data.
                val otherLogin = ModelParams.OtherLogin(headPic, nickName, openId, 2, 1)
                viewModel.thirdPartyLogin(otherLogin).observe(this, Observer {
                    // Unlike onLoginSuccess, this path does not upload the device token or call
                    // Tracker.
                    SPUtils.getInstance().setToken(it.token!!)
                    SPUtils.getInstance().setUserId(it.userId!!)
                    val event = EventMessage("login_from_main")
                    EventBus.getDefault().post(event)
                    finish()
                })
            }
            "login_password_select_country" -> {
                if (message.flag == 1) {
                    binding.ivCountry.setImageResource(R.drawable.icon_china)
                    binding.tvCountry.text = "+86"
                    countryIndex = 1
                    binding.etLoginPhone.filters = arrayOf(InputFilter.LengthFilter(11), LoginPasswordLengthFilter(this))
                    // A value longer than 11 characters is cut to its first 11.
                    if (viewModel.loginPwdPhone.value!!.length > 11) {
                        viewModel.loginPwdPhone.value = viewModel.loginPwdPhone.value!!.substring(0, 11)
                    }
                } else {
                    binding.ivCountry.setImageResource(R.drawable.icon_america)
                    binding.tvCountry.text = "+1"
                    countryIndex = 2
                    binding.etLoginPhone.filters = arrayOf(InputFilter.LengthFilter(10), SwitchableLengthFilter(this, 1))
                    // Here the view itself is rewritten, and the cursor moved to the end. For
                    // example, "12345678901" becomes "1234567890". A value of exactly 10
                    // characters is also reset, which leaves it unchanged.
                    if (viewModel.loginPwdPhone.value!!.length >= 10) {
                        binding.etLoginPhone.setText(viewModel.loginPwdPhone.value!!.substring(0, 10))
                        binding.etLoginPhone.setSelection(binding.etLoginPhone.text.length)
                    }
                }
            }
        }
    }

    //region:UI

    inner class ProxyClick {
        @JvmField
        val activity = this@LoginPasswordActivity

        fun onLoginClick() {
            // ClickDebounce.lastClickTime is shared state. A second tap 600 ms after the first
            // returns here without doing anything, and it does not reset the timer.
            if ((System.currentTimeMillis() - ClickDebounce.lastClickTime) > 1000) {
                ClickDebounce.lastClickTime = System.currentTimeMillis()
            }else{
                return
            }
            //关闭键盘
            val v = binding.etLoginPhonePassword
            // The keyboard is only hidden while the password field is attached to a window, since
            // a null token leaves nothing to hide.
            if (v.windowToken != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // An agreementChecked value other than 0 or 1 falls through without a login or a
            // toast.
            if (agreementChecked == 1) {
                if (binding.tlLoginWay.selectedTabPosition == 0) {
                    val phone = viewModel.loginPwdPhone.value
                    var passWord = viewModel.loginPassword.value
                    var flag = true
                    if (phone!!.isEmpty()) {
                        flag = false
                        ToastUtils2.show(this@LoginPasswordActivity, "手机号不能为空")
                    } else if (countryIndex == 1 && phone.length < 11) {
                        flag = false
                        ToastUtils2.show(this@LoginPasswordActivity, "请输入正确手机号")
                    } else if (countryIndex == 1 && !phone.startsWith("1", false)) {
                        flag = false
                        ToastUtils2.show(this@LoginPasswordActivity, "请输入正确手机号")
                    } else if (countryIndex == 2 && phone.length < 10) {
                        flag = false
                        ToastUtils2.show(this@LoginPasswordActivity, "请输入正确手机号")
                    }
                    if (flag) {
                        // The password is not checked for emptiness on either path; it is sent as
                        // it stands.
                        viewModel.loginByPhonePwd(phone, passWord!!, countryIndex).observe(this@LoginPasswordActivity,
                            Observer {
                                ToastUtils2.show(this@LoginPasswordActivity, "登录成功")
                                onLoginSuccess(it)
                                SPUtils.getInstance().setPhone(viewModel.loginPwdPhone.value)
                            })
                    }

                } else {
                    val email = viewModel.loginPwdEmail.value!!
                    //邮箱正则表达式
                    val p1 = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}")
                    val m1: Matcher = p1.matcher(email)
                    val ifEmailMatch = m1.matches()

                    if (ifEmailMatch) {
                        val password = viewModel.loginPassword.value!!
                        viewModel.loginByPhoneEmail(email, password).observe(this@LoginPasswordActivity, Observer {
                            ToastUtils2.show(this@LoginPasswordActivity, "登录成功")
                            onLoginSuccess(it)
                            SPUtils.getInstance().setEmail(viewModel.loginPwdEmail.value)
                        })
                    } else {
                        ToastUtils2.show(this@LoginPasswordActivity, "请输入正确邮箱")
                    }

                }

            } else if (agreementChecked == 0) {
                ToastUtils2.show(this@LoginPasswordActivity, "请勾选同意后再进行登录")
            }

        }

    }

    /**
     * The token and user id are stored before the login event is posted and before
     * uploadDeviceToken runs. finish() comes last, so each step runs while the activity is still
     * alive.
     */
    fun onLoginSuccess(it: UserInfoBean) {
        SPUtils.getInstance().setToken(it.token!!)
        SPUtils.getInstance().setUserId(it.userId)
        val event = EventMessage("login_from_main")
        EventBus.getDefault().post(event)
        viewModel.uploadDeviceToken()
        Tracker.setUserId(it.userId!!)
        finish()
    }

    /**
     * 选择登录方式
     *
     * @param index 0 手机 1 邮箱
     */
    fun switchLoginWay(index: Int) {
        // Switching tabs clears the other mode's field and the shared password, so no half-entered
        // credential carries over. Any index other than 0 is treated as email.
        if (index == 0) {
            //重置邮箱相关信息
            viewModel.loginPwdEmail.value = ""
            viewModel.loginPassword.value = ""
            binding.sllPhoneGroup.visibility = View.VISIBLE
            binding.sllEmailGroup.visibility = View.INVISIBLE
            binding.etLoginPhone.requestFocus()
        } else {
            //重置手机号相关信息
            viewModel.loginPwdPhone.value = ""
            viewModel.loginPassword.value = ""
            binding.sllPhoneGroup.visibility = View.INVISIBLE
            binding.sllEmailGroup.visibility = View.VISIBLE
            binding.etLoginEmail.requestFocus()
        }

    }

    //endregion

    companion object {
        const val DEFAULT_AGREEMENT = 0
    }
}
