/*
 * Groups styles under one named classification, with its id and sort value.
 */
package com.valmeto.metahair.bean

data class SketchListBean(
    val classificationName: String,
    val id: Int,
    val sort: Int,
    val styles: List<Style>
) {
    data class Style(
        val classificationId: Int,
        val genCount: Int,
        val id: Int,
        val imgUrl: String,
        val modelName: String,
        val sort: Int,
        val styleName: String,
        var isSelected: Boolean
    )
}
