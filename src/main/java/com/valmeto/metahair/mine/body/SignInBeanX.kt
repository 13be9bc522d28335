/*
 * Holds one sign-in entry: its id, date string and continuous-day count.
 */
package com.valmeto.metahair.mine.body

data class SignInBeanX(
    val continuousDay: Int,
    val id: Int,
    val signDate: String
)
