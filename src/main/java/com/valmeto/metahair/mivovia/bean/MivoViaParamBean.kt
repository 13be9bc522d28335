/*
 * Holds one model or template entry; modelUrl is its only nullable field, and personCount gives
 * how many people the model needs.
 */
package com.valmeto.metahair.mivovia.bean

data class MivoViaParamBean(
    val id: Int,
    val modelName: String,
    val modelUrl: String?,
    val paramName: String,
    val paramType: Int,
    val sort: Int,
    /**
     * 模特需要的人数
     */
    val personCount: Int,
    /**
     * 模特图/模特视频图/模板等图片
     */
    val modelImgUrl: String
)
