/*
 * Sign-in screen where the user enters a phone number or email, the input is checked, the view
 * model sends a verification code, and the verification screen opens with that target. The tab
 * layout and the device language choose which input group is shown. A country event swaps the
 * phone input filters and sets viewModel.loginTab (1 for +86, 2 for +1), which the phone checks
 * and the code request read later. WeChat sign-in arrives as event-bus messages: a code triggers a
 * token request, and an openid triggers a third-party login that stores the token and user id and
 * then finishes. Login taps and agreement-link taps share one debounce timestamp.
 */
package com.valmeto.metahair.login.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.braverex.mvvm.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.WechatUserInfo
import com.valmeto.metahair.databinding.ActivityLoginBinding
import com.valmeto.metahair.login.viewmodel.LoginVM
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.util.isShallowSkin
import com.sysania.metastyle.R
import com.sysania.metastyle.wxapi.WXEntryActivity
import debounce.ClickDebounce
import event.EventMessage
import login.LoginAgreementSpanOne
import login.LoginAgreementSpanTwo
import login.LoginActivityLengthFilter
import login.LoginPhoneLengthFilter
import login.LoginTabListener
import login.SwitchableLengthFilter
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils2
import app.tracking.Tracker
import java.util.Locale

@Route(path = "/minefragment/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginVM>(LoginVM::class.java) {

    companion object {
        /**
         * onLoginClick compares viewModel.retryCount against this value, and a match shows the
         * agree-first toast instead of sending a code.
         */
        const val defaultIndex = 0

        @JvmStatic
        fun viewModelOf(activity: LoginActivity) = activity.viewModel
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun applySkin() {
        super.applySkin()
    }

    // 切换登录方式
    fun switchLoginWay(i: Int) {
        // Only 0 selects the phone group, and any other value selects email. The hidden field is
        // cleared so only one target keeps text, and INVISIBLE keeps the hidden group's layout
        // space.
        if (i == 0) {
            viewModel.email.set("")
            binding.sllPhoneGroup.visibility = View.VISIBLE
            binding.sllEmailGroup.visibility = View.INVISIBLE
            binding.etLoginPhone.requestFocus()
        } else {
            viewModel.phone.set("")
            binding.sllPhoneGroup.visibility = View.INVISIBLE
            binding.sllEmailGroup.visibility = View.VISIBLE
            binding.etLoginEmail.requestFocus()
        }
    }

    override fun handleEvent(message: EventMessage) {
        // Any message type not listed here is ignored.
        when (message.type) {
            "login_from_main" -> finish()
            "wechat_login_code" -> WXEntryActivity().requestAccessToken(message.content)
            "wechat_login_openid" -> {
                // The cast is to a non-null type, so a missing or differently typed
                // "wechatUserInfo" entry throws here.
                val wechatUserInfo =
                    message.bundle.getSerializable("wechatUserInfo") as WechatUserInfo
                val nickName: String = wechatUserInfo.getNickname()
                val openid: String = wechatUserInfo.getOpenid()
                //微信登陆
                viewModel.thirdPartyLogin(
                    ModelParams.OtherLogin("", nickName, openid, 2, 1)
                ).observe(this) { modelLogin ->
                    SPUtils.getInstance().setToken(modelLogin.token!!)
                    SPUtils.getInstance().setUserId(modelLogin.userId!!)
                    // Posts the same "login_from_main" type this handler answers with finish(), so
                    // other listeners can close too.
                    EventBus.getDefault().post(EventMessage("login_from_main"))

                    viewModel.uploadDeviceToken()

                    Tracker.setUserId(modelLogin.userId!!)
                    finish()
                }
            }
            "login_select_country" -> {
                // Code 1 selects +86 with an 11-character cap and loginTab 1. Any other code
                // selects +1 with a 10-character cap and loginTab 2.
                if (message.code == 1) {
                    //点击选择了国家
                    binding.ivCountry.setImageResource(R.drawable.icon_china)
                    binding.tvCountry.setText("+86")
                    viewModel.loginTab = 1
                    // setFilters replaces the whole filter array, including the
                    // LoginPhoneLengthFilter set in onCreate.
                    binding.etLoginPhone.setFilters(
                        arrayOf(
                            InputFilter.LengthFilter(11),
                            SwitchableLengthFilter(this, 0)
                        )
                    )
                    // Text already typed is not cut by a new filter, so it is trimmed here: for
                    // example, 13 characters are cut to the first 11.
                    if (viewModel.phone.get().length > 11) {
                        viewModel.phone.set(
                            viewModel.phone.get().substring(0, 11)
                        )
                    }
                } else {
                    binding.ivCountry.setImageResource(R.drawable.icon_america)
                    binding.tvCountry.setText("+1")
                    viewModel.loginTab = 2
                    binding.etLoginPhone.setFilters(
                        arrayOf(
                            InputFilter.LengthFilter(10),
                            LoginActivityLengthFilter(this)
                        )
                    )
                    // This branch writes the EditText directly, then puts the cursor at the length
                    // read back from the view model.
                    if (viewModel.phone.get().length >= 10) {
                        binding.etLoginPhone.setText(
                            viewModel.phone.get().substring(0, 10)
                        )
                        binding.etLoginPhone.setSelection(viewModel.phone.get().length)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both system bars are tinted to the screen background, with light status-bar icons.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColorInt(getBackgroundColor())
        immersionBar.navigationBarColorInt(getBackgroundColor())
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()
        // viewLight is hidden when isShallowSkin() is true.
        binding.viewLight.visibility = if (isShallowSkin()) View.GONE else View.VISIBLE
        binding.setViewModel(viewModel)
        binding.setClick(ProxyClick())

        val language = Locale.getDefault().language
        // The language code is upper-cased, so "zh" becomes "ZH" and selects the phone tab. Any
        // other language, such as "en", selects the email tab.
        val localCountry = language.uppercase(Locale.getDefault())
        if (localCountry == "ZH") {
            binding.tlLoginWay.selectTab(binding.tlLoginWay.getTabAt(0))
            switchLoginWay(0)
        } else {
            binding.tlLoginWay.selectTab(binding.tlLoginWay.getTabAt(1))
            switchLoginWay(1)
        }
        // This is the default phone filter until a country-selection event replaces it.
        binding.etLoginPhone.setFilters(
            arrayOf<InputFilter>(
                LoginPhoneLengthFilter(
                    this@LoginActivity
                )
            )
        )

        binding.titleViewLogin.setOnMenuClickListener {
            val intent = Intent(this, AgreementWebActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        binding.titleViewLogin.setOnBackClickListener {
            finish()
        }

        // The listener is added after the initial selectTab call, so it is not notified of that
        // first selection.
        binding.tlLoginWay.addOnTabSelectedListener(LoginTabListener(this))

        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvAgreement.setClickable(true)
        // A transparent highlight keeps the tapped link text from showing a colored background.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT)
        var mitText = App.AppHolder.getInstance().getResources().getString(R.string.app_agreement)
        var spanString = SpannableString(mitText)
        val purColor = ForegroundColorSpan(ContextCompat.getColor(App.AppHolder.getInstance(), R.color.tc_pink))

        // Span offsets are absolute indices into the app_agreement string: characters 16–21 and
        // 23–28. setSpan throws if the resolved string is shorter than 29 characters.
        spanString.setSpan(LoginAgreementSpanOne(this), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(LoginAgreementSpanTwo(this), 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvAgreement.text = spanString
    }

    /**
     * type is passed through as the "type" extra of AgreementWebActivity, in the same way the
     * title-bar menu passes 1.
     */
    fun openAgreementPage(type: Int) {
        // Shares ClickDebounce.lastClickTime with onLoginClick, so a login tap within 1000 ms of
        // opening an agreement page is ignored, and the reverse as well.
        if (System.currentTimeMillis() - ClickDebounce.lastClickTime <= 1000) return
        ClickDebounce.lastClickTime = System.currentTimeMillis()
        val bundle = Bundle().apply {
            putInt("type", type)
        }
        navigateWithBundle(AgreementWebActivity::class.java, bundle)
    }

    inner class ProxyClick {
        @JvmField
        val activity = this@LoginActivity

        /**
         * After the debounce check, the keyboard is hidden, the agreement flag is checked, and the
         * phone or email input is validated before a code is requested. Only retryCount values 0
         * and 1 lead anywhere; any other value does nothing.
         */
        fun onLoginClick() {
            if (System.currentTimeMillis() - ClickDebounce.lastClickTime <= 1000) {
                // 快速点击不做处理
                return
            }
            ClickDebounce.lastClickTime = System.currentTimeMillis()
            val etLoginPhone: View = binding.etLoginPhone
            // windowToken is null when the view is not attached, and then there is no window to
            // hide the keyboard from.
            if (etLoginPhone.windowToken != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etLoginPhone.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            // 0 表示尚未勾选同意协议
            if (viewModel.retryCount == defaultIndex) {
                ToastUtils2.show(
                    this@LoginActivity,
                    "请勾选同意后再进行登录"
                )
            } else if (viewModel.retryCount == 1) {
                // Tab 0 is the phone tab; every other position uses the email path.
                if (binding.tlLoginWay.selectedTabPosition == 0) {
                    // 直接触发验证码
                    val phone = viewModel.phone.get()
                    if (phone.isEmpty()) {
                        ToastUtils2.show(this@LoginActivity, "手机号不能为空")
                    } else if (viewModel.loginTab == 1 && phone.length < 11) {
                        ToastUtils2.show(this@LoginActivity, "请输入正确手机号")
                    } else if (viewModel.loginTab == 1 && !phone.startsWith("1")) {
                        ToastUtils2.show(this@LoginActivity, "请输入正确手机号")
                    } else if (viewModel.loginTab == 2 && phone.length < 10) {
                        ToastUtils2.show(this@LoginActivity, "请输入正确手机号")
                    } else {
                        // The observer runs on each value the returned LiveData emits, and each
                        // run opens the verification screen again.
                        viewModel.sendPhoneCode(viewModel.loginTab, phone).observe(this@LoginActivity) {
                            LogUtils.dTag("LoginActivity", it)
                            ToastUtils2.show(this@LoginActivity, "发送成功")
                            // The verification screen reads "type", "check", "phoneType" and
                            // "send" to learn which channel and target the code went to.
                            val bundle = Bundle()
                            bundle.putString("type", "phone")
                            bundle.putString("check", "login")
                            bundle.putInt("phoneType", viewModel.loginTab)
                            bundle.putString("send", phone)

                            navigateWithBundle(LoginVerificationActivity::class.java, bundle)
                        }
                    }
                } else {
                    val email = viewModel.email.get()
                    if (email.isEmpty()) {
                        ToastUtils2.show(this@LoginActivity, "请输入正确邮箱")
                    } else if (!email.contains("@")) {
                        ToastUtils2.show(this@LoginActivity, "请输入正确邮箱")
                    } else {
                        viewModel.sendEmailCode(email).observe(this@LoginActivity) {
                            ToastUtils2.show(this@LoginActivity, "发送成功")
                            val bundle = Bundle()
                            bundle.putString("type", "email")
                            bundle.putString("check", "login")
                            // phoneType -1 takes the place of loginTab for the email channel.
                            bundle.putInt("phoneType", -1)
                            bundle.putString("send", email)

                            navigateWithBundle(LoginVerificationActivity::class.java, bundle)
                        }
                    }
                }
            }
        }
    }
}
