/*
 * Holds one selectable page theme with a mutable selection flag.
 */
package com.valmeto.metahair.mine.body

data class PageStyleBean(
    val id:Int,
    val themeName:String,
    val themeImg:String,
    val themeCode:String,
    var isSelected:Boolean
)
