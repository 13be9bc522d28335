/*
 * Describes one template: its lock, picture, sex and platform settings, its cover and name, and
 * its list of styles; it is Serializable so a whole Template can be put into an Intent or Bundle.
 */
package com.valmeto.metahair.newhome.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Template(
    val id: Int = 0,
    val lockMode: Int = 0,
    val lockValue: Int = 0,
    val picMode: Int = 0,
    val sex: Int = 0,
    val showPlatform: String = "",
    val templateCover: String = "",
    val templateName: String = "",
    val veinModeMap: List<TemplateStyle> = listOf(),
    val picRequire: Int = 0
) : Serializable
