/*
 * Models a demand that groups characters, each holding selectable details. Detail implements
 * MultiItemEntity so a multi-type adapter can choose a layout from itemType, and its isSelected
 * flag can be changed in place.
 */
package com.valmeto.metahair.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HairDressingBean(
    val characters: List<Character>,
    val demand: Int,
    val demandName: String
) {
    data class Character(
        val characterDemand: Int,
        val characterName: String,
        val details: List<Detail>,
        val id: Int
    )

    data class Detail(
        val characterId: Int,
        val detailName: String,
        val id: Int = 0,
        override val itemType: Int,
        var isSelected: Boolean = false
    ) : MultiItemEntity
}
