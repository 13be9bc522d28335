package com.valmeto.metahair.mine.body

//*签到数据list*/
data class SignInDayBean(val value: Int, val stateName: String, val isSignIn: Boolean)
