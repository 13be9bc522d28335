package com.valmeto.metahair.bean

/**
 * One choice of how many pictures a photo-set creation makes (amount/list); isSelected marks the chosen one.
 */
data class CreationQuantityBean(
    val amount: Int,
    var isSelected: Boolean
)
