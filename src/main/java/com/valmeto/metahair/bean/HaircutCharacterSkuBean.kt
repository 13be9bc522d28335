/*
 * Holds a demand count together with a list of integer lists named details.
 */
package com.valmeto.metahair.bean

data class HaircutCharacterSkuBean(
    val demand: Int,
    val details: List<ArrayList<Int>>
)
