/*
 * Plain data classes for market responses: a paged list of recommended records, each with a
 * publishId, and a detail bean for one published creation. The classes hold values only and
 * contain no logic.
 */
package com.valmeto.metahair.bean

class MarketResponse {

    /**
     * Page wrapper: records holds the entries, and each Order pairs a column name with an asc
     * flag.
     */
    data class Recommend(
        val current: Int,
        val hitCount: Boolean,
        val optimizeCountSql: Boolean,
        val orders: List<Order>,
        val pages: Int,
        val records: List<Record>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
    ) {
        data class Order(
            val asc: Boolean,
            val column: String
        )

        data class Record(
            val creationName: String,
            val imgUrl: String,
            val likeCount: String,
            val nickname: String,
            val publishId: Int,
            val headUrl: String,
            val resolution: String?,
            val exquisite: Int
        )
    }

    /**
     * Only likeCount, likeStatus and shareCount are var, so a held instance can change those in
     * place while every other field stays fixed.
     */
    data class CreationPublishDetailBean(
            val createTime: String,
            val createUser: Int,
            val disableDownload: Int,
            val followStatus: Int,
            val headUrl: String,
            val id: Int,
            val imgUrl: String,
            //点赞数量
            var likeCount: String,
            //点赞状态
            var likeStatus: Boolean,
            var shareCount: String,
            val modelName: String,
            val negPrompt: String,
            val nickname: String,
            val prompt: String,
            val resolution: String,
            val styleList: String
    )
}
