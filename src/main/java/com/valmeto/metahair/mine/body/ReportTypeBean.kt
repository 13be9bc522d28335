/*
 * Holds one selectable report type value with a mutable selection flag.
 */
package com.valmeto.metahair.mine.body

data class ReportTypeBean(
    val id: Int,
    val typeValue: String,
    var isSelected:Boolean
)
