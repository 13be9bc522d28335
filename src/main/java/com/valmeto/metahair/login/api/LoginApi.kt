/*
 * Declares the login and account endpoints as a Retrofit interface. Each method maps to one HTTP
 * path and sends its ModelParams or bean argument as the request body through @Body. It returns an
 * RxJava Single wrapping KJResponse<T>, so the request runs only once the Single is subscribed,
 * and it delivers one result or one error. The leading slash on every path makes Retrofit resolve
 * it from the host root, ignoring any path segment in the base URL.
 */
package com.valmeto.metahair.login.api

import com.braverex.mvvm.KJResponse
import com.valmeto.metahair.bean.ModelParams
import com.valmeto.metahair.bean.SendDeviceTokenBean
import com.valmeto.metahair.bean.UpdateBean
import com.valmeto.metahair.bean.UserInfoBean
import com.valmeto.metahair.bean.UsernfoBean
import com.valmeto.metahair.mine.body.UserInfoBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {
    @POST("/app/v1/user/update-user-individual")
    fun submitUserInfo(@Body userInfoBody: UserInfoBody): Single<KJResponse<String>>

    @POST("/app/v1/login/send-sms")
    fun sendSms(@Body data: ModelParams.SendPhoneCode): Single<KJResponse<String>>

    @POST("/app/v1/login/send-email-sms")
    fun sendEmailSms(@Body data: ModelParams.SendEmailCode): Single<KJResponse<String>>

    /**
     * Every login call here yields KJResponse<UserInfoBean>, so one listener type serves all of
     * them. getUserInfo instead yields UsernfoBean.
     */
    @POST("/app/v1/login/login-by-sms")
    fun loginBySms(@Body data: ModelParams.LoginByPhoneWithCode): Single<KJResponse<UserInfoBean>>

    @POST("/app/v1/login/login-by-email")
    fun loginByEmail(@Body data: ModelParams.LoginByEmailWithCode): Single<KJResponse<UserInfoBean>>

    @GET("/app/v1/user/user-info")
    fun getUserInfo(): Single<KJResponse<UsernfoBean>>

    @POST("/app/v1/user/change-password")
    fun changePassword(@Body data: ModelParams.ChangePassword): Single<KJResponse<String>>

    /**
     * checkSms yields a Boolean. resetSms below carries Any, so its data is not typed.
     */
    @POST("/app/v1/user/check-reset-send-phone-sms")
    fun checkSms(@Body data: ModelParams.CheckSms): Single<KJResponse<Boolean>>

    @POST("/app/v1/user/reset-send-sms")
    fun resetSms(@Body data: ModelParams.ResetSms): Single<KJResponse<Any>>

    @POST("/app/v1/login/login-by-email-pwd")
    fun loginByEmailPwd(@Body data: ModelParams.LoginByEmailPwd): Single<KJResponse<UserInfoBean>>

    @POST("/app/v1/login/login-by-third-id")
    fun loginByThird(@Body data: ModelParams.OtherLogin): Single<KJResponse<UserInfoBean>>

    @POST("/app/v1/login/login-by-phone-pwd")
    fun loginByPhonePwd(@Body data: ModelParams.LoginByPhonePwd): Single<KJResponse<UserInfoBean>>

    @POST("/app/v1/user/update-user")
    fun updateUser(@Body data: ModelParams.UpdateUserInfo): Single<KJResponse<Any>>

    /**
     * The agreement and privacy calls take no parameters and return their content as a plain
     * String.
     */
    @GET("/app/v1/sys-dict/get-user-agreement")
    fun getUserAgreement():Single<KJResponse<String>>

    @GET("/app/v1/sys-dict/get-user-privacy")
    fun getUserPrivacy():Single<KJResponse<String>>

    @POST("/app/v1/user/loginByDevice")
    fun loginByDevice(@Body data: ModelParams.LoginByDevice): Single<KJResponse<UserInfoBean>>

    @POST("/app/v1/user/device-token")
    fun uploadDeviceToken(@Body data: SendDeviceTokenBean): Single<KJResponse<Any>>

    /** The newer version for an app of this version code; data is null when the app is the latest. */
    @GET("/app/v1/app-version/check")
    fun checkVersion(@Query("versionCode") versionCode: Int): Single<KJResponse<UpdateBean?>>
}
