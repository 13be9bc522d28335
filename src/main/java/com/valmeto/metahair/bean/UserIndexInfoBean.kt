package com.valmeto.metahair.bean

/**
 * A user's public profile (index/info): counts as the server sends them (strings), and the relation
 * of the caller to that user (0 none, 1 following, 2 mutual, 3 follower).
 */
data class UserIndexInfoBean(
    var likeCount: String? = null,
    var followCount: String? = null,
    var fansCount: String? = null,
    var headUrl: String? = null,
    var nickname: String? = null,
    var relation: Int = 0,
    var personalSignature: String = ""
)
