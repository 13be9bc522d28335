package com.valmeto.metahair.bean

import java.io.Serializable

/**
 * The WeChat user of a sign-in (sns/userinfo): the open id and the nickname, carried in the
 * "wechat_login_openid" event.
 */
data class WechatUserInfo(
    var openid: String? = null,
    var nickname: String? = null
) : Serializable
