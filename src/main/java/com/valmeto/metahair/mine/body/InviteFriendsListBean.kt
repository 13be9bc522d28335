/*
 * Holds one page of invited friends plus paging counters; each nested Record carries phone,
 * avatar, invite state and energy consumed.
 */
package com.valmeto.metahair.mine.body

data class InviteFriendsListBean(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
) {
    data class Record(
        val energyConsume: Int,
        val headUrl: String,
        val id: Int,
        val inviteState: Int,
        val phone: String
    )
}
