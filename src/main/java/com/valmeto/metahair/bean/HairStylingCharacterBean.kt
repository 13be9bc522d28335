/*
 * Pairs a detail's name and ID with its character ID, and the ID defaults to 0.
 */
package com.valmeto.metahair.bean

data class HairStylingCharacterBean(
    val characterId: Int,
    val detailName: String,
    val id: Int =0
)
