/*
 * Wraps record and column-order lists with integer and boolean counters, none checked against the
 * lists.
 */
package com.valmeto.metahair.bean

data class CreationModelPersonalBean(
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

    /**
     * expireTime stays a raw string beside the separate isExpire flag.
     */
    data class Record(
        val expireTime: String,
        val id: Int,
        val isExpire: Boolean,
        val modelName: String,
        val opName: String
    )
}
