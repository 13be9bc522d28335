/*
 * Builds the account settings screen: it shows the bound phone, e-mail and WeChat state, the cache
 * size and the agreement links, and routes each row tap to a bind screen, a confirm dialog or a
 * WeChat flow. loadSettings reads the phone, e-mail and user info from preferences into the three
 * fields, which every later branch consults. It runs from onCreate and again from onRestart, so
 * returning from another screen refreshes the labels. Binding WeChat is split across calls:
 * toggleWechatBinding sends the authorization request, and the result comes back as events that
 * onMainEventThread turns into a server call and a saved nickname.
 */
package com.valmeto.metahair.mine.ui

import android.os.Bundle
import android.os.Environment
import android.view.View
import app.mine.callbacks.SettingsClearCacheConfirm
import app.mine.callbacks.SettingsDeleteAccountConfirm
import app.mine.callbacks.SettingsLogoutConfirm
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.braverex.mvvm.BaseActivity
import com.valmeto.metahair.App
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.UserInfoBean
import com.valmeto.metahair.bean.WechatUserInfo
import com.valmeto.metahair.databinding.ActivitySettingsBinding
import com.valmeto.metahair.login.ui.AgreementWebActivity
import com.valmeto.metahair.login.ui.CheckSmsActivity
import com.valmeto.metahair.mine.viewmodel.MineVM
import com.valmeto.metahair.util.SPUtils
import com.valmeto.metahair.widght.WarningDialog
import com.sysania.metastyle.R
import com.sysania.metastyle.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import event.EventMessage
import app.image.FileUtils2
import imageloader.ImageHelper
import toast.ToastUtils2
import java.math.BigDecimal
import skin.support.content.res.SkinCompatResources

@Route(path = "/minefragment/SettingsActivity")
class SettingsActivity : BaseActivity<ActivitySettingsBinding,MineVM>(MineVM::class.java),
    View.OnClickListener {
    companion object {
        /** The value the callbacks of this screen read as its default. */
        const val DEFAULT_TYPE = 0
    }


    /**
     * Cached copies of the stored account, refreshed by each loadSettings call; an empty phone or
     * e-mail means that item is unbound, which decides whether a tap opens the bind screen or the
     * change dialog.
     */
    var userInfo: UserInfoBean? = null
    var email = ""
    var phone = ""

    override fun getBackgroundColor(): Int {
        return SkinCompatResources.getColor(this, R.color.common_bg_second)
    }

    override fun getTitleText(): String {
        return "设置"
    }

    /**
     * Must run after the binding exists, because it writes labels and visibility straight into
     * binding views.
     */
    fun loadSettings() {
        email = SPUtils.getInstance().userPrefs.getString("email", "")!!
        phone = SPUtils.getInstance().userPrefs.getString("phone", "")!!
        userInfo = SPUtils.getInstance().getUserInfo()
        ImageHelper.instance().init(this)
        // Every listed row reports to onClick, with repeated taps within the debounce window
        // dropped.
        ClickUtils.applySingleDebouncing(
            arrayOf<View>(
                binding.itemPhone, binding.itemEmail, binding.itemWechat,
                binding.itemFacebook, binding.itemChangePsd, binding.itemClearCache,
                binding.itemUserAgreement, binding.itemPriveAgreement, binding.tvOut, binding.tvDestory
            ),this)
        // The size is the internal cache folder plus the external cache folder, and the external
        // one counts only when external storage is mounted.
        var cacheSize = FileUtils2.getFolderSize(cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += FileUtils2.getFolderSize(externalCacheDir)
        }
        // The unit steps up by 1024 until the value is below 1 in the next unit, then rounds
        // half-up to two decimals; for example 3,670,016 bytes is 3584 KB, then 3.5 MB, shown as
        // "3.50MB", while anything under 1024 bytes shows "0KB".
        val sizeKb = cacheSize / 1024.0
        val cacheLabel: String
        if (sizeKb < 1) {
            cacheLabel = "0KB"
        } else {
            val sizeMb = sizeKb / 1024.0
            if (sizeMb < 1) {
                cacheLabel = BigDecimal(sizeKb.toString()).setScale(2, 4).toPlainString() + "KB"
            } else {
                val sizeGb = sizeMb / 1024.0
                if (sizeGb < 1) {
                    cacheLabel = BigDecimal(sizeMb.toString()).setScale(2, 4).toPlainString() + "MB"
                } else {
                    val sizeTb = sizeGb / 1024.0
                    if (sizeTb < 1) {
                        cacheLabel = BigDecimal(sizeGb.toString()).setScale(2, 4).toPlainString() + "GB"
                    } else {
                        cacheLabel = BigDecimal(sizeTb).setScale(2, 4).toPlainString() + "TB"
                    }
                }
            }
        }
        binding.itemClearCache.setRight(cacheLabel)
        if (phone.isNotEmpty()) {
            binding.itemPhone.setRight(FileUtils2.maskPhone(phone))
        }
        if (email.isNotEmpty()) {
            // Hide the middle of the address's local part
            binding.itemEmail.setRight(email.replace("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)".toRegex(), "$1****$3$4"))
        }
        // WeChat counts as bound only when the stored nickname is non-null and non-empty, the same
        // test toggleWechatBinding uses.
        if (userInfo?.wxNickname?.isNotEmpty() == true) {
            binding.itemWechat.setRight("已绑定")
        }
        // When no one is logged in, every account-specific row and both account buttons are
        // hidden, leaving cache and agreement rows.
        if (!App.spUtils.isLoggedIn()) {
            binding.itemPhone.setVisibility(View.GONE)
            binding.itemEmail.setVisibility(View.GONE)
            binding.itemWechat.setVisibility(View.GONE)
            binding.itemFacebook.setVisibility(View.GONE)
            binding.itemChangePsd.setVisibility(View.GONE)
            binding.tvOut.setVisibility(View.GONE)
            binding.tvDestory.setVisibility(View.GONE)
        }
    }

    /**
     * Type 0 stands for the phone and any other value for the e-mail, matching the state values
     * onClick passes to the bind screen.
     */
    fun showBindDialog(type: Int) {
        val message = if (type == 0) {
            "当前绑定的手机号" + FileUtils2.maskPhone(phone)
        } else {
            "当前绑定的邮箱号" + email.replace("(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)".toRegex(), "$1****$3$4")
        }
        WarningDialog.Factory.newInstance("是否更改绑定", message, supportFragmentManager).listener = object :
            WarningDialog.OnConfirmListener {
            override fun onConfirm(dialog: WarningDialog) {
                if (type == 0) {
                    // The phone is sent with flag 1 and an empty e-mail, the e-mail case does the
                    // reverse with flag 0, and type is passed through to the view model unchanged.
                    val vm = viewModel
                    // Once the code is sent, the code screen (type "2", "3" for the e-mail) checks it before the bind screen.
                    vm.resetPassword("", phone, 1, type).observe(this@SettingsActivity, MultiActionListener(this@SettingsActivity, 0))
                } else {
                    val vm = viewModel
                    vm.resetPassword(email, "", 0, type).observe(this@SettingsActivity, MineSwitchHandler(this@SettingsActivity, 1))
                }
            }
        }
    }

    /**
     * Requires userInfo to be loaded; an empty nickname starts WeChat authorization, otherwise it
     * asks to unbind.
     */
    fun toggleWechatBinding() {
        if (userInfo!!.wxNickname == null || userInfo!!.wxNickname!!.isEmpty()) {
            // The app id is registered before sendReq, and the reply is expected back through
            // onMainEventThread.
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_login"
            val appId = StringUtils.getString(R.string.tx_wechat_appId)
            val api = WXAPIFactory.createWXAPI(this, null)
            api.registerApp(appId)
            api.sendReq(req)
        } else {
            WarningDialog.Factory.newInstance("是否解除绑定","解除后，可以绑定新的微信账号",supportFragmentManager).listener = object : WarningDialog.OnConfirmListener {
                override fun onConfirm(dialog: WarningDialog) {
                    viewModel.unbindThirdAccount("WECHAT").observe(this@SettingsActivity) {
                        // Clearing the in-memory nickname makes the next tap take the
                        // authorization branch again.
                        userInfo!!.wxNickname = null
                        ToastUtils2.show(this@SettingsActivity, "解绑成功")
                        binding.itemWechat.setRight("未绑定")
                    }
                }
            }
        }
    }

    /**
     * Handles the two WeChat steps in order: a code event triggers the token request, and an
     * openid event carries the WechatUserInfo in its extras under "wechatUserInfo".
     */
    override fun onMainEventThread(event: EventMessage) {
        when (event.type) {
            "wechat_login_code" -> {
                WXEntryActivity().requestAccessToken(event.content)
            }
            "wechat_login_openid" -> {
                val wechatUserInfo = event.extras.getSerializable("wechatUserInfo") as WechatUserInfo
                val nickname = wechatUserInfo.nickname
                val openid = wechatUserInfo.openid
                // The nickname and openid go to the server as a third-party bind; only when the
                // returned data emits are the local user info updated, persisted and relabelled.
                val otherLogin = ModelParams.OtherLogin("", nickname, openid, 2, 1)
                val liveData = viewModel.otherLogin(otherLogin)
                liveData.observe(this) {
                    userInfo!!.wxNickname = wechatUserInfo.nickname
                    SPUtils.getInstance().saveUserInfo(userInfo)
                    ToastUtils2.show(this@SettingsActivity, "绑定成功")
                    binding.itemWechat.setRight("已绑定")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here does nothing.
        when (view?.id) {
            R.id.item_phone -> {
                if (phone.isEmpty()) {
                    ARouter.getInstance().build("/minefragment/BindPhoneAndEmailActivity").withInt("state", 0).navigation()
                } else {
                    showBindDialog(0)
                }
            }
            R.id.item_email -> {
                if (email.isEmpty()) {
                    ARouter.getInstance().build("/minefragment/BindPhoneAndEmailActivity").withInt("state", 1).navigation()
                } else {
                    showBindDialog(1)
                }
            }
            // Both ids lead into the same WeChat bind or unbind flow.
            R.id.item_wechat, R.id.item_feedback -> {
                toggleWechatBinding()
            }
            // Password change goes through the code check screen with type 0 and a title string,
            // while the two agreement rows reuse AgreementWebActivity with types 1 and 2.
            R.id.item_change_psd -> {
                val args = Bundle()
                args.putInt("type", 0)
                args.putString("text", "修改密码")
                navigateWithBundle(CheckSmsActivity::class.java, args)
            }
            // The three destructive actions only open a WarningDialog here, and the work happens
            // in the attached confirm listener, which receives this activity.
            R.id.item_clear_cache -> {
                WarningDialog.Factory.newInstance("清除缓存","确定要清除缓存？",supportFragmentManager).listener = SettingsClearCacheConfirm(this)
            }
            R.id.tv_out -> {
                WarningDialog.Factory.newInstance("退出登录","确定要退出登录？",supportFragmentManager).listener = SettingsLogoutConfirm(this)
            }
            R.id.tv_destory -> {
                WarningDialog.Factory.newInstance("注销账号","账号注销后，一切信息将无法找回，是否确认注销账号？",supportFragmentManager).listener = SettingsDeleteAccountConfirm(this)
            }
            R.id.item_user_agreement -> {
                val args = Bundle()
                args.putInt("type", 1)
                navigateWithBundle(AgreementWebActivity::class.java, args)
            }
            R.id.item_prive_agreement -> {
                val args = Bundle()
                args.putInt("type", 2)
                navigateWithBundle(AgreementWebActivity::class.java, args)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        loadSettings()
    }

    /**
     * Reloading here picks up phone, e-mail or login changes made on screens opened from this one.
     */
    override fun onRestart() {
        super.onRestart()
        loadSettings()
    }
}
