/*
 * Holds one page of records along with the paging values current, pages, size and total.
 */
package com.valmeto.metahair.bean

data class HobbyListBean(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    /**
     * A record's likeNum and likeState are mutable, and likeState defaults to true when omitted.
     */
    data class Record(
        val generateNum: Int,
        val hairEnglishName: String,
        val hairName: String,
        val imgUrl: String,
        var likeNum: Int,
        val storehouseId: Int,
        var likeState: Boolean = true,
    )
}
