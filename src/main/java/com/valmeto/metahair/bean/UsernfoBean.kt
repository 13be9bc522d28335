/*
 * Holds one user's profile fields; `age` is the only `var`, so it alone can be reassigned after
 * construction.
 */
package com.valmeto.metahair.bean

data class UsernfoBean(
        var age: Int,
        val facebookNickname: String,
        val headUrl: String,
        val id: Int,
        val isShare: Int,
        val nickname: String,
        val sex: Int,
        val userCode: String,
        val wxNickname: String,
        val email:String,
        val phone:String
)
