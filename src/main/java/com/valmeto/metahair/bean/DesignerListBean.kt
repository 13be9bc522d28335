package com.valmeto.metahair.bean

/**
 * A stylist of the modeling design screen: name, portrait, profile and classic works (relations).
 */
data class DesignerListBean(
    val id: Int,
    val designerName: String?,
    val designerProfile: String?,
    val imgUrl: String?,
    val relations: List<Work>?
) {
    /** One classic work of the stylist. */
    data class Work(
        val id: Int,
        val imgUrl: String?
    )
}
