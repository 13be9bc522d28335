/*
 * Holds one page of collection records as plain data, with paging counts beside the records list.
 */
package com.valmeto.metahair.bean

data class CollectionListBean(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    /**
     * Record needs sex and the nullable hairArtGenerateDetailId; id, userId, from and isRepeat
     * stay mutable after construction.
     */
    data class Record(
        var id: String="",
        val img: String="",
        val aiSourceImg: String="",
        val coefficient: String="",
        val createTime: String="",
        val video: String="",
        val modelId: String="",
        var userId: String="",
        var from: String="",
        var isRepeat:Boolean=false,
        val sex: Int,
        val hairArtGenerateDetailId: String?
    )
}
