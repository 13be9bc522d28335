package com.valmeto.metahair.bean

/**
 * One row of the follow and fans lists. relation: 0 none, 1 following, 2 mutual, 3 follower;
 * lastRelation keeps the relation before an unfollow so a follow can restore it.
 */
data class FansListBean(
    var followUserId: Int = 0,
    var followUserNickName: String? = null,
    var followUserHeadUrl: String? = null,
    var relation: Int = 0,
    var lastRelation: Int = 0
)
