/*
 * Groups three plain data holders under one stateless outer class: add parameters, a response
 * record, and start parameters.
 */
package com.valmeto.metahair.bean

/**
 *  description : 创作请求参数与响应
 */
class CreationAddBean {
    /**
     * Every field has a default, so this can be built empty and filled in later; terminalType
     * stays 1 unless passed.
     */
    data class CreationAddParams(
        var amount: Int = 0,
        var sex: Int = 0,
        var styleList: String = "",
        var styleIdList: String = "",
        var deviceToken: String = "",
        val terminalType: Int = 1,
    )

    /**
     * No field has a default, so each one must be supplied.
     */
    data class CreationResponse(
        val amount: Int,
        val createTime: String,
        val id: Int,
        val opDir: String,
        val opName: String,
        val pushState: Int,
        val sex: Int,
        val state: Int,
        val styleList: String,
        val timeConsume: Int,
        val timeConsumed: Int,
    )

    /**
     * Only id is required.
     */
    data class CrationStartParams(
        val id: Int,
        val creationModelId: String = "",
        val opName: String = "",
    )
}
