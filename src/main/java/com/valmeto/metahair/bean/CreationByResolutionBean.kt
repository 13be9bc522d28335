/*
 * Groups a request keyed by creation id, record id and resolution with a flat single-image
 * response. Every field is a required val with no default.
 */
package com.valmeto.metahair.bean

class CreationByResolutionBean {
    data class CreationByResolutionResponse(
        val classificationId: Int,
        val classificationName: String,
        val creationId: Int,
        val detailId: Int,
        val id: Int,
        val imgUrl: String
    )

    data class CreationByResolutionParams(
        val creationId: Int,
        val id: Int,
        val resolution: String
    )
}
