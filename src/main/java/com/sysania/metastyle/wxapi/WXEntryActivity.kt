/*
 * Receives the WeChat SDK's callback intents and turns login results into an EventBus message.
 * onCreate registers the app id and gives the launching intent to the SDK, which reports back
 * through onResp on this activity. An approved login posts the auth code as an EventMessage keyed
 * "wechat_login_code" and closes the screen. requestAccessToken is a separate step: it exchanges
 * such a code by an asynchronous GET to apiHost(), and LoginCallback handles the reply.
 */
package com.sysania.metastyle.wxapi

import okhttp3.internal.connection.RealCall
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.StringUtils
import com.valmeto.metahair.App
import com.sysania.metastyle.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import qb.LoginCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import logging.DebugLog.log
import event.EventMessage

/**
 * 接收微信客户端回调的入口Activity
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        /** WeChat's OAuth host: the metastyle.wechatApi system property when set (e.g. a stand-in on this machine), else WeChat's. */
        @JvmStatic
        fun apiHost(): String = System.getProperty("metastyle.wechatApi")?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: "https://api.weixin.qq.com"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appId = StringUtils.getString(R.string.tx_wechat_appId)
        //注册微信
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, null)
        // createWXAPI was given null, so this call is where the app id reaches the SDK, and it has
        // to come before handleIntent dispatches the intent.
        api.registerApp(appId)
        // This activity is passed as the handler, so the SDK's response arrives in onResp below.
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(baseResp: BaseResp?) {
        // A null response returns without calling finish.
        if (baseResp == null) return

        // Types other than 1 and 4 match no branch, so finish is not called for them.
        when (baseResp.type) {
            1 -> {
                //登陆回调
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        //用户同意
                        val code = (baseResp as SendAuth.Resp).code
                        log("登陆成功回调")
                        val message = EventMessage("wechat_login_code", code)
                        // The code leaves this activity only through this post, and finish
                        // follows, so subscribers have to be registered elsewhere.
                        EventBus.getDefault().post(message)
                        finish()
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        //用户取消
                        log("登陆取消回调")
                        finish()
                    }
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                        //用户拒绝授权
                        log("登陆失败回调")
                        finish()
                    }
                    else -> finish()
                }
            }
            4 -> {
                //分享回调
                if (!TextUtils.isEmpty(baseResp.transaction)) {
                    when (baseResp.errCode) {
                        BaseResp.ErrCode.ERR_OK -> log("分享成功")
                        BaseResp.ErrCode.ERR_USER_CANCEL -> log("分享取消")
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> log("分享失败")
                    }
                    finish()
                }
            }
        }
    }

    /**
     * The query is built from the app id and secret in string resources, the given code and
     * grant_type=authorization_code. Each call builds a new OkHttpClient.
     */
    fun requestAccessToken(code: String) {
        val url =
            apiHost() + "/sns/oauth2/access_token?appid=" + App.AppHolder.getInstance()
                .getString(R.string.tx_wechat_appId) + "&secret=" + App.AppHolder.getInstance()
                .getString(R.string.tx_wechat_secret) +
                "&code=" + code + "&grant_type=authorization_code"
        val client = OkHttpClient()
        val request: Request = Request.Builder().url(url).build()
        // RealCall is built directly with forWebSocket false, as client.newCall(request) would
        // build it. enqueue returns at once, and OkHttp runs LoginCallback on one of its own
        // threads.
        RealCall(client, request, false).enqueue(LoginCallback(this))
    }
}
