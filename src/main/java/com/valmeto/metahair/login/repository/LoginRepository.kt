/*
 * Forwards login and account requests to the server. For each request the LoginRepository object,
 * built on BaseRepository with the LoginApi class, calls the matching apiService method to get a
 * Single. It passes that Single and the caller's ResultListener to getData, so results reach the
 * caller only through that listener. As a Kotlin object it has one instance shared by every
 * caller. Each listener's type argument equals the data type of the LoginApi method it wraps.
 */
package com.valmeto.metahair.login.repository

import com.braverex.mvvm.BaseRepository
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.UserInfoBean
import com.valmeto.metahair.bean.UsernfoBean
import com.valmeto.metahair.login.api.LoginApi
import com.valmeto.metahair.mine.body.UserInfoBody

object LoginRepository : BaseRepository<LoginApi>(LoginApi::class.java) {

    /**
     * submitUserInfo sends a UserInfoBody from the mine package rather than a ModelParams type,
     * and reports a String.
     */
    fun submitUserInfo(userInfoBody: UserInfoBody, resultListener: ResultListener<String>) {
        getData(apiService.submitUserInfo(userInfoBody), resultListener)
    }

    /**
     * sendSms and sendEmailSms differ only in their request type and endpoint, and both report a
     * String.
     */
    fun sendSms(data: ModelParams.SendPhoneCode, resultListener: ResultListener<String>) {
        getData(apiService.sendSms(data), resultListener)
    }

    fun sendEmailSms(data: ModelParams.SendEmailCode, resultListener: ResultListener<String>) {
        getData(apiService.sendEmailSms(data), resultListener)
    }

    /**
     * The login methods take UserInfoBean listeners, while getUserInfo takes
     * UsernfoBean. A listener type must match the LoginApi declaration or the call does not
     * compile.
     */
    fun loginByEmail(data: ModelParams.LoginByEmailWithCode, resultListener: ResultListener<UserInfoBean>) {
        getData(apiService.loginByEmail(data), resultListener)
    }

    fun loginBySms(data: ModelParams.LoginByPhoneWithCode, resultListener: ResultListener<UserInfoBean>) {
        getData(apiService.loginBySms(data), resultListener)
    }

    fun getUserInfo(resultListener: ResultListener<UsernfoBean>) {
        getData(apiService.getUserInfo(), resultListener)
    }

    fun changePassword(data: ModelParams.ChangePassword, resultListener: ResultListener<String>) {
        getData(apiService.changePassword(data), resultListener)
    }

    /**
     * The listener receives the Boolean data of the check response.
     */
    fun checkSms(data: ModelParams.CheckSms, resultListener: ResultListener<Boolean>) {
        getData(apiService.checkSms(data), resultListener)
    }

    fun resetSms(data: ModelParams.ResetSms, resultListener: ResultListener<Any>) {
        getData(apiService.resetSms(data), resultListener)
    }

    fun loginByEmailPwd(data: ModelParams.LoginByEmailPwd, resultListener: ResultListener<UserInfoBean>) {
        getData(apiService.loginByEmailPwd(data), resultListener)
    }

    fun loginByThird(data: ModelParams.OtherLogin, resultListener: ResultListener<UserInfoBean>) {
        getData(apiService.loginByThird(data), resultListener)
    }

    fun loginByPhonePwd(data: ModelParams.LoginByPhonePwd, resultListener: ResultListener<UserInfoBean>) {
        getData(apiService.loginByPhonePwd(data), resultListener)
    }

    fun updateUser(data: ModelParams.UpdateUserInfo, resultListener: ResultListener<Any>) {
        getData(apiService.updateUser(data), resultListener)
    }

    /**
     * getUserAgreement and getUserPrivacy take only a listener, because their requests carry no
     * parameters.
     */
    fun getUserAgreement(resultListener: ResultListener<String>) {
        getData(apiService.getUserAgreement(), resultListener)
    }

    fun getUserPrivacy(resultListener: ResultListener<String>) {
        getData(apiService.getUserPrivacy(), resultListener)
    }
}
