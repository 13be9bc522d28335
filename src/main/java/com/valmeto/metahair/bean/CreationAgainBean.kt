/*
 * Groups the data classes for creating again: CreationAgainParams holds the request fields, and
 * CreationAgainResponse holds the reply, which nests one Detail per image.
 */
package com.valmeto.metahair.bean

class CreationAgainBean {
    data class CreationAgainResponse(
        val amount: Int,
        val createTime: String,
        val details: List<Detail>,
        val id: Int,
        val opDir: String,
        val opName: String,
        val pushState: Int,
        val sex: Int,
        val state: Int,
        val styleList: String,
        val timeConsume: Int,
        val timeConsumed: Int
    )

    /**
     * Each Detail links back to its parent through creationId.
     */
    data class Detail(
        val classificationId: Int,
        val classificationName: String,
        val creationId: Int,
        val id: Int,
        val imgUrl: String
    )

    /**
     * Every field has a default. All are vars except terminalType, a val fixed at 1 unless set in
     * the constructor.
     */
    data class CreationAgainParams(
        var amount: Int = 0,
        var deviceToken: String = "",
        var id: Int = 0,
        var styleList: String = "",
        var styleIdList: String = "",
        val terminalType: Int = 1
    )
}
