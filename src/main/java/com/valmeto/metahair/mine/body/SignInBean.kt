/*
 * Holds a continuous-day count and an integer isToday value for sign-in.
 */
package com.valmeto.metahair.mine.body

data class SignInBean(
    val continuousDay: Int,
    val isToday: Int
)
