package com.valmeto.metahair.bean

/**
 * The signed-in user as the login and user-info calls return it; SPUtils keeps it (as JSON) with its
 * token and user id.
 */
data class UserInfoBean(
    var token: String? = null,
    var userId: String? = null,
    var id: Int = 0,
    var age: Int = -1,
    var sex: Int = 0,
    var nickname: String? = null,
    var headUrl: String = "",
    var phone: String? = null,
    var email: String? = null,
    var wxNickname: String? = null,
    var facebookNickname: String? = null,
    var userCode: String? = null,
    var isShare: Int = 0
)
