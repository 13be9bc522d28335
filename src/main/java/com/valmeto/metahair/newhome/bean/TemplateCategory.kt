/*
 * Groups a list of templates under one category key with two description strings, all fields
 * defaulting to empty.
 */
package com.valmeto.metahair.newhome.bean

import androidx.annotation.Keep

@Keep
data class TemplateCategory(
    val aiCategory: String = "",
    val aiCategoryDesc: String = "",
    val aiCategoryEnDesc: String = "",
    val templateList: List<Template> = listOf()
)
