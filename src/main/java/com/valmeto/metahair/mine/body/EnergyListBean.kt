/*
 * Describes one energy task: its type, reward value, notes, sort order and sign-in flag.
 */
package com.valmeto.metahair.mine.body

data class EnergyListBean(
    val energyType: Int,
    val energyValue: Int,
    val id: Int,
    val notes: String,
    val sort: Int,
    val isSignIn : Boolean,
    val completed: Int//完成标识（0:进行中 1:待领取 2:已完成）
)
