package com.valmeto.metahair.bean

/**
 * One picture size a magic-script creation can be made in ("W*H"); isSelected marks the chosen one.
 */
data class CreationResolutionListBean(
    val id: Int,
    val resolution: String,
    var isSelected: Boolean = false
)
