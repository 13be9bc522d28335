/*
 * Chains two WeChat requests: this callback reads access_token and openid from the token answer
 * and, only when both are present, enqueues the user-info request on a new OkHttpClient. The inner
 * callback fills a WechatUserInfo and posts it on the default EventBus from OkHttp's background
 * thread. Network failures and a missing token are only logged, so the login screens then receive
 * no event.
 */
package qb

import android.os.Bundle
import com.sysania.metastyle.wxapi.WXEntryActivity
import com.valmeto.metahair.bean.WechatUserInfo
import event.EventMessage
import logging.DebugLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.IOException

/**
 * Answer of WeChat's access-token request (WXEntryActivity.requestAccessToken): with the token and
 * openid it asks WeChat for the user, and posts "wechat_login_openid" with that WechatUserInfo
 * (bundle key "wechatUserInfo") for the login screens.
 */
class LoginCallback(val activity: WXEntryActivity) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        DebugLog.log("微信登录失败：${e.message}")
    }

    override fun onResponse(call: Call, response: Response) {
        // A missing body parses as an empty object, so it takes the missing-token path below
        // instead of failing on null.
        val json = JSONObject(response.body?.string() ?: "{}")
        val accessToken = json.optString("access_token")
        val openid = json.optString("openid")
        if (accessToken.isEmpty() || openid.isEmpty()) {
            DebugLog.log("微信登录失败：$json")
            return
        }
        val request = Request.Builder()
            .url("${WXEntryActivity.apiHost()}/sns/userinfo?access_token=$accessToken&openid=$openid")
            .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                DebugLog.log("微信用户信息获取失败：${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                val user = JSONObject(response.body?.string() ?: "{}")
                val info = WechatUserInfo()
                // Falls back to the openid of the token answer when the user-info answer has none;
                // an absent nickname becomes an empty string.
                info.openid = user.optString("openid", openid)
                info.nickname = user.optString("nickname")
                val bundle = Bundle()
                bundle.putSerializable("wechatUserInfo", info)
                EventBus.getDefault().post(EventMessage(com.braverex.tools.event.EventAction.ACTION_OK, "wechat_login_openid", bundle))
            }
        })
    }
}
