/*
 * Holds the input state of the login, registration, password-change and profile screens and
 * derives from it the button-enabled and clear-button visibility flags the layouts bind to. It
 * also starts each account request. Each derived ObservableBoolean or ObservableInt is built with
 * its source fields as dependencies, so data binding calls its get() again whenever one of them
 * changes. Each request method makes a new MutableLiveData, sets the shared loading flag in most
 * cases, and subscribes the API call through AppRepository. It then returns that LiveData, so the
 * caller must observe the object from that call to see the result.
 */
package com.valmeto.metahair.login.viewmodel

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.bridge.BaseViewModel
import app.bridge.AppRepository
import com.braverex.mvvm.BaseRepository
import com.valmeto.metahair.App
import com.valmeto.metahair.BuildConfig
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.SendDeviceTokenBean
import com.valmeto.metahair.bean.UpdateBean
import com.valmeto.metahair.bean.UserInfoBean
import com.valmeto.metahair.mine.body.UserInfoBody
import com.valmeto.metahair.util.StringObservableField
import network.ApiCreator

class LoginVM : BaseViewModel<ApiCreator>(ApiCreator.getInstance()) {

    companion object {
        /**
         * 切换密码显示状态
         *
         * @param et
         * @param hide true 显示密码,false 隐藏密码
         */
        @JvmStatic
        fun togglePasswordVisible(et: EditText, hide: Boolean) {
            if (hide) {
                et.transformationMethod = HideReturnsTransformationMethod.getInstance() // 显示密码
            } else {
                et.transformationMethod = PasswordTransformationMethod.getInstance() // 隐藏密码
            }
            // Moves the cursor to the end of the text after the switch, so typing continues after
            // the last character and not at the start.
            val text = et.text.toString()
            et.setSelection(text.length)
        }
    }

    @JvmField
    var retryCount = 0

    /**
     * 登录页面
     */
    // 勾选与未勾选登录协议状态
    @JvmField
    val agreementChecked = ObservableInt()
    // 邮箱
    @JvmField
    val account = StringObservableField()
    // 点击登录按钮可用状态
    @JvmField
    val splashBtnClickable: ObservableBoolean = object : ObservableBoolean(
        agreementChecked, account
    ) {
        // Enabled only when the agreement holds any non-zero value and the account is non-empty.
        // For example, agreementChecked 1 with account "a" gives true, and agreementChecked 0
        // gives false whatever the account is.
        override fun get(): Boolean {
            return agreementChecked.get() != 0 &&
                    account.valueOrEmpty.length > 0
        }
    }

    // 注册页面
    @JvmField
    val phone = StringObservableField()
    // 邮箱
    @JvmField
    val email = StringObservableField()
    /**
     * Plain field, not observable, so bindings do not refresh when it changes.
     */
    @JvmField
    var loginTab = 1
    // 清除手机号按钮状态
    @JvmField
    val isShowClearPhone: ObservableInt = object : ObservableInt(phone) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the input does not
        // shift when the first character is typed.
        override fun get(): Int {
            return if (phone.valueOrEmpty.length > 0) View.VISIBLE else View.INVISIBLE
        }
    }
    // 清除邮箱按钮状态
    @JvmField
    val isShowClearEmail: ObservableInt = object : ObservableInt(email) {
        override fun get(): Int {
            return if (email.valueOrEmpty.length > 0) View.VISIBLE else View.INVISIBLE
        }
    }
    // 点击发送验证按钮可用状态
    @JvmField
    val loginBtnClickable: ObservableBoolean = object : ObservableBoolean(
        phone, email
    ) {
        // Only checks that either field is non-empty; the text's format is not checked.
        override fun get(): Boolean {
            return phone.valueOrEmpty.isNotEmpty() || email.valueOrEmpty.isNotEmpty()
        }
    }

    /**
     * 账号密码登录
     */
    // 登录密码手机号
    @JvmField
    val loginPwdPhone = StringObservableField()
    // 登录密码
    @JvmField
    val loginPassword = StringObservableField()
    // 是否显示清除按钮手机号
    @JvmField
    val isShowLoginPasswordClearPhone: ObservableInt = object : ObservableInt(loginPwdPhone) {
        override fun get(): Int {
            return if (loginPwdPhone.valueOrEmpty.length > 0) View.VISIBLE else View.INVISIBLE
        }
    }
    // 登录密码手机号已输入
    @JvmField
    val loginPhoneInput: ObservableBoolean = object : ObservableBoolean(loginPwdPhone) {
        // Same condition as the clear-button flag above, exposed as a Boolean.
        override fun get(): Boolean {
            return loginPwdPhone.valueOrEmpty.length > 0
        }
    }

    // 登录密码邮箱
    @JvmField
    val loginPwdEmail = StringObservableField()
    // 是否显示清除按钮邮箱
    @JvmField
    val isShowLoginPasswordClearEmail: ObservableInt = object : ObservableInt(loginPwdEmail) {
        override fun get(): Int {
            return if (loginPwdEmail.valueOrEmpty.length > 0) View.VISIBLE else View.INVISIBLE
        }
    }
    // 点击输入密码按钮可用状态
    @JvmField
    val loginWithPwdBtnClickable: ObservableBoolean = object : ObservableBoolean(
        loginPwdPhone, loginPassword, loginPwdEmail
    ) {
        // Needs a phone or an email plus a password longer than 7 characters. For example,
        // "abcdefg" (7) stays disabled and "abcdefgh" (8) enables the button.
        override fun get(): Boolean {
            return (loginPwdPhone.valueOrEmpty.length > 0 || loginPwdEmail.valueOrEmpty.length > 0) &&
                    loginPassword.valueOrEmpty.isNotEmpty() &&
                    loginPassword.valueOrEmpty.length > 7
        }
    }


    /**
     * 验证码登录
     */
    // 验证码手机号
    @JvmField
    val smsPhone = StringObservableField()
    // 验证码邮箱
    @JvmField
    val smsCode = StringObservableField()
    // 是否显示清除按钮手机号
    @JvmField
    val isShowClearPhoneWithSendSms: ObservableInt = object : ObservableInt(smsPhone) {
        override fun get(): Int {
            return if (smsPhone.valueOrEmpty.length > 0) View.VISIBLE else View.INVISIBLE
        }
    }
    // 是否显示清除按钮邮箱
    @JvmField
    val isShowClearEmailWithSendSms: ObservableInt = object : ObservableInt(smsCode) {
        // Visibility follows smsCode, the same field the send button below checks for 4 or more
        // characters.
        override fun get(): Int {
            return if (smsCode.valueOrEmpty.length > 0) View.VISIBLE else View.INVISIBLE
        }
    }
    // 点击发送验证按钮可用状态
    @JvmField
    val sendSmsBtnClickable: ObservableBoolean = object : ObservableBoolean(
        smsPhone, smsCode
    ) {
        // Either condition is enough. A 10-character phone with an empty code gives false; an
        // 11-character phone, or a 4-character code, gives true.
        override fun get(): Boolean {
            return smsPhone.valueOrEmpty.length >= 11 ||
                    smsCode.valueOrEmpty.length >= 4
        }
    }


    /**
     * 修改密码
     */
    @JvmField
    val updatePwdInput = StringObservableField()
    @JvmField
    val updatePwdBtnClickable: ObservableBoolean = object : ObservableBoolean(updatePwdInput) {
        // Any non-empty input enables the button; there is no length rule here.
        override fun get(): Boolean {
            return updatePwdInput.valueOrEmpty.length > 0
        }
    }

    /**
     * 年龄与性别页面: the chosen sex (1 or 2; 0 = none yet)
     */
    @JvmField
    val sex = ObservableInt()

    /**
     * 手机号密码登录 (phoneType: 1 China, 2 USA)
     */
    fun loginByPhonePwd(phone: String, pwd: String, phoneType: Int): MutableLiveData<UserInfoBean> {
        val data = MutableLiveData<UserInfoBean>()
        loading.value = true
        // phoneType goes into the request as an Int here, while loginBySmsCode sends it as a
        // string.
        AppRepository.subscribe(source.api.loginByPhonePwd(ModelParams.LoginByPhonePwd(phone, pwd, phoneType, 1)), ResultObserver(data, -1))
        return data
    }

    /**
     * 邮箱密码登录
     */
    fun loginByPhoneEmail(email: String, pwd: String): MutableLiveData<UserInfoBean> {
        val data = MutableLiveData<UserInfoBean>()
        loading.value = true
        AppRepository.subscribe(source.api.loginByEmailPwd(ModelParams.LoginByEmailPwd(email, pwd, 1)), ResultObserver(data, -1))
        return data
    }

    /**
     * 手机号验证码登录
     */
    fun loginBySmsCode(phone: String, smsCode: String, phoneType: Int): MutableLiveData<UserInfoBean> {
        val data = MutableLiveData<UserInfoBean>()
        loading.value = true
        // phoneType is converted to text, so 2 is sent as "2".
        AppRepository.subscribe(source.api.loginBySms(ModelParams.LoginByPhoneWithCode(1, phone, smsCode, phoneType.toString())), ResultObserver(data, -1))
        return data
    }

    /**
     * 邮箱验证码登录
     */
    fun loginByEmailCode(email: String, smsCode: String): MutableLiveData<UserInfoBean> {
        val data = MutableLiveData<UserInfoBean>()
        loading.value = true
        AppRepository.subscribe(source.api.loginByEmail(ModelParams.LoginByEmailWithCode(1, email, smsCode)), ResultObserver(data, -1))
        return data
    }

    /**
     * 提交年龄、性别等用户信息
     */
    fun modifyUserInfo(body: UserInfoBody): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        // Unlike the other requests, this one does not set loading.
        AppRepository.subscribe(source.api.submitUserInfo(body), ResultObserver(data, -1))
        return data
    }

    /**
     * 发送邮箱验证码
     */
    fun sendEmailCode(email: String): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        loading.value = true
        //邮箱验证码
        AppRepository.subscribe(source.api.sendEmailSms(ModelParams.SendEmailCode(email)), ResultObserver(data, -1))
        return data
    }

    /**
     * 发送手机验证码
     */
    fun sendPhoneCode(type: Int, phone: String): MutableLiveData<Any> {
        val data = MutableLiveData<Any>()
        loading.value = true
        AppRepository.subscribe(
                source.api.sendSms(ModelParams.SendPhoneCode(type, phone)),
                ResultObserver(
                        data,
                        -1
                )
        )
        return data
    }

    /**
     * 上传设备token
     */
    fun uploadDeviceToken() {
        // The LiveData only feeds ResultObserver and is not returned, and loading is not set, so
        // callers get no result back from this call.
        val data = MutableLiveData<Any>()
        AppRepository.subscribe(source.api.uploadDeviceToken(SendDeviceTokenBean()), ResultObserver(data, -1))
    }

    /**
     * 版本检查: the newer version to offer, or null when this build is the latest (errors stay silent)
     */
    fun checkVersion(): MutableLiveData<UpdateBean?> {
        val data = MutableLiveData<UpdateBean?>()
        // Sends the installed build's VERSION_CODE. It uses NoLoadingResultListener instead of
        // ResultObserver and does not set loading, so the check runs without a spinner.
        AppRepository.subscribe(source.api.checkVersion(BuildConfig.VERSION_CODE), NoLoadingResultListener(data))
        return data
    }

    /**
     * 校验验证码
     */
    fun checkSmsCode(type: Int, email: String, phone: String, smsCode: String?): MutableLiveData<Any?> {
        val data = MutableLiveData<Any?>()
        loading.value = true
        // smsCode may be null and is passed through unchanged inside CheckSms.
        AppRepository.subscribe(
                source.api.checkSms(ModelParams.CheckSms(
                        email,
                        phone,
                        smsCode,
                        type
                )),
                ResultObserver(data, -1)
        )
        return data
    }

    /**
     * 修改密码
     */
    fun changePassword(email: String,
                       password: String?,
                       phone: String,
                       smsCode: String,
                       type: Int): MutableLiveData<String?> {
        val data = MutableLiveData<String?>()
        loading.value = true
        // password may be null and is passed into ChangePassword as given.
        AppRepository.subscribe(
                source.api.changePassword(ModelParams.ChangePassword(
                        email,
                        password,
                        phone,
                        smsCode,
                        type
                )),
                ResultObserver(data, -1)
        )
        return data
    }

    /**
     * 重置密码
     */
    fun resetSmsCode(email: String,
                     phone: String,
                     pwdType: Int,
                     type: Int): MutableLiveData<Any?> {
        val data = MutableLiveData<Any?>()
        loading.value = true
        AppRepository.subscribe(
                source.api.resetSms(ModelParams.ResetSms(
                        email,
                        phone,
                        pwdType,
                        type
                )),
                ResultObserver(data, -1)
        )
        return data
    }

    /**
     * 第三方登录
     */
    fun thirdPartyLogin(login: ModelParams.OtherLogin): MutableLiveData<UserInfoBean> {
        val data = MutableLiveData<UserInfoBean>()
        loading.value = true
        AppRepository.subscribe(source.api.loginByThird(login), ResultObserver(data, -1))
        return data
    }

    /**
     * 设备登录: signs in with the device id when no user is signed in yet, and keeps the returned user
     * (token, user id) as the app's user state. Not disposed with this view model: the splash screen
     * that starts it closes at once.
     */
    fun loginByDevice(deviceId: String): MutableLiveData<UserInfoBean?> {
        val data = MutableLiveData<UserInfoBean?>()
        // With a stored session, the saved user is set synchronously and no request is made, so an
        // observer attached right after the call gets it at once.
        if (App.spUtils.isLoggedIn()) {
            data.value = App.spUtils.getUserInfo()
            return data
        }
        // Uses its own ResultListener instead of ResultObserver and never touches loading.
        AppRepository.subscribe(
                source.api.loginByDevice(ModelParams.LoginByDevice(deviceId)),
                object : BaseRepository.ResultListener<UserInfoBean?> {
                    override fun onSuccess(result: UserInfoBean?) {
                        // A null result is not saved but is still posted, so observers must handle
                        // null.
                        result?.let { App.spUtils.saveUserInfo(it) }
                        data.value = result
                    }

                    override fun onError(e: Throwable) {
                        // Failures go only to errorLiveData with code -1; data gets no value, so
                        // its observers see nothing on error.
                        errorLiveData.value = Pair(-1, e)
                    }
                })
        return data
    }
}
