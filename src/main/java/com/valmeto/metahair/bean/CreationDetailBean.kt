/*
 * Groups detail entries under one classification name; each entry carries several integer ids and
 * an imgUrl string.
 */
package com.valmeto.metahair.bean

data class CreationDetailBean(
    val classificationName: String,
    val detailList: List<Detail>
) {
    data class Detail(
        val classificationId: Int,
        val classificationName: String,
        val creationId: Int,
        val detailId: Int,
        val id: Int,
        val imgUrl: String
    )
}
