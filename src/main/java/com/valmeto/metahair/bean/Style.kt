package com.valmeto.metahair.bean

/**
 * One style of a creation style class (classification/list styleList); isSelected marks a chosen style. modelName is
 * the name the creation request carries for the style: its styleName.
 */
data class Style(
    val id: Int,
    val styleName: String,
    val imgUrl: String,
    val classificationId: Int,
    var isSelected: Boolean = false
) {
    val modelName: String
        get() = styleName
}
